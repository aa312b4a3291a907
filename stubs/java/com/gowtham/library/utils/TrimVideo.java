// Stand-in for android-video-trimmer (com.gowtham.library, not served). The trimmer screen itself
// (a player with a range bar, cutting and re-encoding with FFmpeg) is not available, so the
// builder's options are accepted but nothing is cut: the started screen (ui.TrimmedVideoActivity)
// hands back the picked video itself as a local file, and getTrimmedVideoPath reads its path.
package com.gowtham.library.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.gowtham.library.ui.TrimmedVideoActivity;

public class TrimVideo {

    public static ActivityBuilder activity(String uri) {
        return new ActivityBuilder(uri);
    }

    /** The file path in a result of the trim screen, or null if there is none. */
    public static String getTrimmedVideoPath(Intent intent) {
        return intent.getStringExtra(TrimmedVideoActivity.EXTRA_VIDEO_PATH);
    }

    public static class ActivityBuilder {

        private final String uri;

        ActivityBuilder(String uri) {
            this.uri = uri;
        }

        public ActivityBuilder setTitle(String title) {
            return this;
        }

        public ActivityBuilder setCompressOption(CompressOption compressOption) {
            return this;
        }

        public ActivityBuilder setAccurateCut(boolean accurateCut) {
            return this;
        }

        public ActivityBuilder setTrimType(TrimType trimType) {
            return this;
        }

        public ActivityBuilder setMinToMax(int minSeconds, int maxSeconds) {
            return this;
        }

        public void start(Activity activity, ActivityResultLauncher<Intent> launcher) {
            launcher.launch(new Intent(activity, TrimmedVideoActivity.class)
                    .putExtra(TrimmedVideoActivity.EXTRA_VIDEO_URI, uri));
        }
    }
}
