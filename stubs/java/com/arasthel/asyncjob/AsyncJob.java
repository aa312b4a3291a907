// Stand-in for AsyncJob (com.arasthel:asyncjob-library), which the registry does not serve:
// the two static helpers the app calls, a background job and a job posted to the main thread.
package com.arasthel.asyncjob;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncJob {

    // Jobs may block on network or disk, so they get a growing pool rather than a fixed one.
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnBackgroundJob {
        void doOnBackground();
    }

    public interface OnMainThreadJob {
        void doInUIThread();
    }

    public static void doInBackground(final OnBackgroundJob job) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                job.doOnBackground();
            }
        });
    }

    /**
     * Runs the job right away when called on the main thread, otherwise posts it there.
     */
    public static void doOnMainThread(final OnMainThreadJob job) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            job.doInUIThread();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    job.doInUIThread();
                }
            });
        }
    }
}
