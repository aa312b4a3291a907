// Stand-in for Play services Nearby Messages (not served): options of a subscribe call.
package com.google.android.gms.nearby.messages;

public class SubscribeOptions {

    private final Strategy strategy;

    private SubscribeOptions(Strategy strategy) {
        this.strategy = strategy;
    }

    public static class Builder {
        private Strategy strategy;

        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public SubscribeOptions build() {
            return new SubscribeOptions(strategy);
        }
    }
}
