/*
 * Holds the item width and height in px and the fan flag that FanLayoutManager reads. A Builder
 * takes the display density when created and collects sizes in dp (120 by 160 unless set). build()
 * passes the Builder to the private constructor, which converts dp to px once, so the settings
 * cannot change afterwards.
 */
package su.lanvevel.skylove.tools.FanLayoutManager;

import android.content.Context;

/**
 * Item size and shape of a FanLayoutManager; built with newBuilder(context)...build().
 */
public class FanLayoutManagerSettings {

    private final float viewWidthPx;
    private final float viewHeightPx;
    private final boolean fanRadius;

    private FanLayoutManagerSettings(Builder builder) {
        // A density of 2.0 turns the default 120 dp width into 240 px; FanLayoutManager rounds
        // this and keeps it at least 1.
        viewWidthPx = builder.viewWidthDp * builder.density;
        viewHeightPx = builder.viewHeightDp * builder.density;
        fanRadius = builder.fanRadius;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public float getViewWidthPx() {
        return viewWidthPx;
    }

    public float getViewHeightPx() {
        return viewHeightPx;
    }

    /** true lays the items along an arc, each tilted like a card in a fanned hand. */
    public boolean isFanRadius() {
        return fanRadius;
    }

    public static final class Builder {
        private final float density;
        private float viewWidthDp = 120f;
        private float viewHeightDp = 160f;
        private boolean fanRadius = false;

        private Builder(Context context) {
            // The density is read once here, so build() uses it even if the configuration changes
            // later.
            density = context.getResources().getDisplayMetrics().density;
        }

        public Builder withViewWidthDp(float viewWidthDp) {
            this.viewWidthDp = viewWidthDp;
            return this;
        }

        public Builder withViewHeightDp(float viewHeightDp) {
            this.viewHeightDp = viewHeightDp;
            return this;
        }

        public Builder withFanRadius(boolean fanRadius) {
            this.fanRadius = fanRadius;
            return this;
        }

        public FanLayoutManagerSettings build() {
            return new FanLayoutManagerSettings(this);
        }
    }
}
