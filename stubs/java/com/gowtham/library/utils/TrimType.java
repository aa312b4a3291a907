// Stand-in for android-video-trimmer (com.gowtham.library, not served): how the trim length is limited.
package com.gowtham.library.utils;

public enum TrimType {
    /** the cut must last between a minimum and a maximum number of seconds */
    MIN_MAX_DURATION
}
