// Stand-in for Play services Nearby Messages (not served): options of a publish call.
package com.google.android.gms.nearby.messages;

public class PublishOptions {

    private final Strategy strategy;

    private PublishOptions(Strategy strategy) {
        this.strategy = strategy;
    }

    public static class Builder {
        private Strategy strategy;

        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public PublishOptions build() {
            return new PublishOptions(strategy);
        }
    }
}
