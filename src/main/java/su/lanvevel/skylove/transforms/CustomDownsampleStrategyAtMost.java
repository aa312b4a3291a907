package su.lanvevel.skylove.transforms;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Downsamples so the longer side of the decoded image is at most maxSide px, whatever size the
 * target asks for; smaller images are kept as they are. Keeps big photos from filling memory.
 */
public class CustomDownsampleStrategyAtMost extends DownsampleStrategy {

    private final int maxSide;

    public CustomDownsampleStrategyAtMost(int maxSide) {
        this.maxSide = maxSide;
    }

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        int longerSide = Math.max(sourceWidth, sourceHeight);
        if (longerSide <= maxSide || maxSide <= 0) {
            return 1f;
        }
        return maxSide / (float) longerSide;
    }

    @Override
    public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        // MEMORY rounds to the smaller size, so the result never exceeds maxSide.
        return SampleSizeRounding.MEMORY;
    }
}
