// Stand-in for Play services Nearby Messages (not served): client options (which radios may be used).
package com.google.android.gms.nearby.messages;

public class MessagesOptions {

    private final int permissions;

    private MessagesOptions(int permissions) {
        this.permissions = permissions;
    }

    public static class Builder {
        private int permissions; // 0: any medium

        public Builder setPermissions(int permissions) {
            this.permissions = permissions;
            return this;
        }

        public MessagesOptions build() {
            return new MessagesOptions(permissions);
        }
    }
}
