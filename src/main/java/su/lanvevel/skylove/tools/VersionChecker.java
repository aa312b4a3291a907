package su.lanvevel.skylove.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.kotlinx.versionCheck.VersionCheckRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.versionCheck.VersionCheckResponse;

/**
 * Asks the server (v1/app/version/check/) whether this build must be updated before use.
 */
public class VersionChecker {

    private static final String PLATFORM = "android";

    private final Context context;
    /** Callers show dialogs and start screens from the answer, so it is handed over here. */
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public VersionChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Answers on the main thread: onSuccess with the server's "update" flag, or onError when the
     * request fails, the reply is not 2xx, has no body or carries a non-zero error code.
     */
    public void checkAppVersion(final AppVersionRequestListener listener) {
        new Api().getVersionCheck()
                .checkAppVersion(new VersionCheckRequest(PLATFORM, getVersionName()))
                .enqueue(new Callback<VersionCheckResponse>() {
                    @Override
                    public void onResponse(Call<VersionCheckResponse> call, Response<VersionCheckResponse> response) {
                        VersionCheckResponse body = response.body();
                        if (response.isSuccessful() && body != null && body.getError() == ErrorCode.OK) {
                            mainThread.post(() -> listener.onSuccess(body.getUpdate()));
                        } else {
                            mainThread.post(listener::onError);
                        }
                    }

                    @Override
                    public void onFailure(Call<VersionCheckResponse> call, Throwable t) {
                        mainThread.post(listener::onError);
                    }
                });
    }

    private String getVersionName() {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public interface AppVersionRequestListener {
        void onSuccess(boolean needs_update);

        void onError();
    }
}
