// Stand-in for Play services Nearby Messages (not served): discovery settings shared by publish
// and subscribe.
package com.google.android.gms.nearby.messages;

public class Strategy {

    public static final int DISTANCE_TYPE_DEFAULT = 0;

    private final int distanceType;

    private Strategy(int distanceType) {
        this.distanceType = distanceType;
    }

    public static class Builder {
        private int distanceType = DISTANCE_TYPE_DEFAULT;

        public Builder setDistanceType(int distanceType) {
            this.distanceType = distanceType;
            return this;
        }

        public Strategy build() {
            return new Strategy(distanceType);
        }
    }
}
