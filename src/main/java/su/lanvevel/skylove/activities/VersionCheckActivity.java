/*
 * Blocks the screen with a wait dialog while VersionChecker asks whether the app must be updated.
 * If no update is needed, this screen finishes; if one is, the update dialog is shown. On error,
 * the app starts over from the splash screen in a fresh task. Back presses are ignored, so the
 * check cannot be skipped.
 */
package su.lanvevel.skylove.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.MessageProgressCustomAlertDialog;
import su.lanvevel.skylove.dialogs.PleaseUpdateCustomAlertDialog;
import su.lanvevel.skylove.tools.VersionChecker;

public class VersionCheckActivity extends AppCompatActivity {


    /**
     * Created once in onCreate and reused for each check on resume.
     */
    VersionChecker versionChecker;
    private MessageProgressCustomAlertDialog initializationMessageProgressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_check);

        versionChecker = new VersionChecker(this);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * The check runs on every resume, so it repeats each time this screen returns to the
     * foreground. Its wait dialog closes on pause and a new one opens here.
     */
    @Override
    protected void onResume() {
        super.onResume();

        initializationMessageProgressDialog = new MessageProgressCustomAlertDialog(VersionCheckActivity.this);
        // Not cancelable, so back or an outside touch cannot close it while the check runs.
        initializationMessageProgressDialog.setCancelable(false);
        initializationMessageProgressDialog.setMessage(getString(R.string.global_loading_wait));
        initializationMessageProgressDialog.show();

            versionChecker.checkAppVersion(new VersionChecker.AppVersionRequestListener() {
                @Override
                public void onSuccess(boolean needs_update) {
                    // A screen destroyed meanwhile (a rotation) leaves the answer to its new instance.
                    if (isDestroyed()) return;
                    initializationMessageProgressDialog.dismiss();
                    if (!needs_update) {
                        finish();
                    } else {
                        new PleaseUpdateCustomAlertDialog(VersionCheckActivity.this).show();
                    }
                }

                @Override
                public void onError() {
                    if (isDestroyed()) return;
                    // NEW_TASK with CLEAR_TASK removes every activity in the current task, this
                    // one included, and leaves the splash screen as the only one.
                    startActivity(new Intent(VersionCheckActivity.this, SplashActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    initializationMessageProgressDialog.dismiss();

                }
            });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume always creates the dialog, so it exists by the time of any pause; isShowing
        // avoids dismissing one that the callback already closed.
        if (initializationMessageProgressDialog.isShowing())
            initializationMessageProgressDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
