// Stand-in for android-video-trimmer (com.gowtham.library, not served): the output encoding asked for.
package com.gowtham.library.utils;

public class CompressOption {

    private final int frameRate;
    private final String bitRate;
    private final int width;
    private final int height;

    public CompressOption(int frameRate, String bitRate, int width, int height) {
        this.frameRate = frameRate;
        this.bitRate = bitRate;
        this.width = width;
        this.height = height;
    }
}
