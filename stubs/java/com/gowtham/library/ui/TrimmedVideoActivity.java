// Stand-in for android-video-trimmer's trim screen (com.gowtham.library, not served): no UI and
// no cutting. It turns the given video (a content:// or file:// URI, or a path) into a local file
// and finishes with RESULT_OK and that file's path, or RESULT_CANCELED if it can't be read.
// Needs <activity android:name="com.gowtham.library.ui.TrimmedVideoActivity"/> in the manifest.
package com.gowtham.library.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TrimmedVideoActivity extends Activity {

    public static final String EXTRA_VIDEO_URI = "com.gowtham.library.VIDEO_URI";
    public static final String EXTRA_VIDEO_PATH = "com.gowtham.library.TRIMMED_VIDEO_PATH";

    private static final String TAG = "TrimmedVideoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String source = getIntent().getStringExtra(EXTRA_VIDEO_URI);
        // copying a video can take a while; it is kept off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String path = toLocalFile(source);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (path != null) {
                            setResult(RESULT_OK, new Intent().putExtra(EXTRA_VIDEO_PATH, path));
                        } else {
                            setResult(RESULT_CANCELED);
                        }
                        finish();
                    }
                });
            }
        }).start();
    }

    private String toLocalFile(String source) {
        if (source == null || source.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(source);
        if (uri.getScheme() == null) {
            return new File(source).isFile() ? source : null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath() != null && new File(uri.getPath()).isFile() ? uri.getPath() : null;
        }
        // content:// and the like: the upload needs a real file, so the video is copied to the cache
        File target = new File(getCacheDir(), "trimmed_video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "can't read " + uri, e);
            target.delete();
            return null;
        }
    }
}
