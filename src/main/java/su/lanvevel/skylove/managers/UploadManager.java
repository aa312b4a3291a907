/*
 * Uploads one file as a multipart POST through Ion, started from the constructor, and reports the
 * outcome through an OnFileUploadListener. The token comes from the caller or, when empty, from
 * stored preferences. The completion callback checks the HTTP status and JSON body step by step;
 * only a 200 response whose "error" is "0" and whose "file" is a non-empty string counts as
 * success, and every other branch records its reason in errorInfo before reaching one shared error
 * report.
 */
package su.lanvevel.skylove.managers;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;
import com.koushikdutta.ion.Response;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.tools.Preferences;

/**
 * Each instance performs exactly one upload, since the upload methods are private and called only
 * from the constructors.
 */
@Deprecated
public class UploadManager {

    /**
     * Read by the progress and completion callbacks, which is why both constructors assign it
     * before starting the upload.
     */
    private OnFileUploadListener onFileUploadListener;

    public UploadManager(File mediaFile, final OnFileUploadListener onFileUploadListener) {
        this.onFileUploadListener = onFileUploadListener;
        uploadFileIntoServer(mediaFile);
    }

    /**
     * token must be non-null, since it is compared with equals; an empty string falls back to the
     * saved token.
     */
    public UploadManager(File mediaFile, final OnFileUploadListener onFileUploadListener, String token) {
        this.onFileUploadListener = onFileUploadListener;
        uploadFileIntoServer(mediaFile, token);
    }

    private void uploadFileIntoServer(final File mediaFile) {
        uploadFileIntoServer(mediaFile, "");
    }

    private void uploadFileIntoServer(final File mediaFile, String token) {

        String upload_url = su.lanvevel.skylove.network.retrofit.Api.serverUrl(App.getAppContext().getString(R.string.basic_upload_url), "/api/upload");

        // The saved value under "token" itself defaults to empty when none is stored.
        if (token.equals("")) {
            Preferences preferences = new Preferences(App.getAppContext());
            token = preferences.getValue("token", "");
        }

        // Sends the file as field "file" with the token in an "authentication" header, forwards
        // byte progress, times out after 30000 ms, and keeps the response so the status stays
        // readable beside the parsed JSON.
        Ion.with(App.getAppContext())
                .load("POST", upload_url)
                .uploadProgress(new ProgressCallback() {
                    @Override
                    public void onProgress(long downloaded, long total) {
                        onFileUploadListener.onProgress(downloaded, total);
                    }
                })
                .setTimeout(30000)
                .addHeader("authentication", token)
                .setMultipartFile("file", mediaFile)
                .asJsonObject()
                .withResponse()
                .setCallback(new FutureCallback<Response<JsonObject>>() {
                    @Override
                    public void onCompleted(Exception e, Response<JsonObject> result) {

                        // These defaults describe the no-response case: a null result keeps status
                        // ERROR_CODE_TIMEOUT and an empty server code, which maps to the timeout
                        // message.
                        String error = "";
                        int status_code = App.ERROR_CODE_TIMEOUT;
                        String errorInfo = "no result / " + (e != null ? e.getMessage() : "internal Exception e is null");

                        if (result != null) {

                            if (result.getHeaders() != null) {

                                status_code = result.getHeaders().code();
                                if (status_code == 200) {

                                    if (result.getResult() != null && result.getResult().has("error")) {

                                        if (result.getResult().get("error").isJsonPrimitive()) {

                                            error = result.getResult().getAsJsonPrimitive("error").getAsString();
                                            // error keeps the server's code for the report even
                                            // when not "0": {"error":"5"} gives error "5", status
                                            // 200 and an empty description, because 200 has no
                                            // case in getDefaultErrorDescription.
                                            switch (error) {

                                                case "0":

                                                    if (result.getResult().has("file")) {

                                                        if (result.getResult().get("file").isJsonPrimitive()) {

                                                            JsonObject response = result.getResult();
                                                            String filename = result.getResult().getAsJsonPrimitive("file").getAsString();
                                                            // The server-side name goes to onUploaded and return
                                                            // skips the shared error report; an empty name
                                                            // counts as failure.
                                                            if (filename != null && !filename.equals("")) {
                                                                App.getLogHelper().logInfo("UploadManager", "Файл успешно загружен на сервер: " + filename);
                                                                Log.d("UploadManager", "onCompleted: " + response.toString());
                                                                onFileUploadListener.onUploaded(mediaFile, filename);
                                                                return;
                                                            } else
                                                                errorInfo = "Incorrect filename / " + (e != null ? e.getMessage() : "internal Exception e is null");

                                                        } else
                                                            errorInfo = "\"file\" element in Json response is not primitive / " + (e != null ? e.getMessage() : "internal Exception e is null");

                                                    } else
                                                        errorInfo = "no \"file\" element in Json response / " + (e != null ? e.getMessage() : "internal Exception e is null");

                                                    break;

                                                default:
                                                    errorInfo = "error code: " + error + " / " + (e != null ? e.getMessage() : "internal Exception e is null");
                                                    break;

                                            }

                                        } else
                                            errorInfo = "\"error\" element in Json response is not primitive / " + (e != null ? e.getMessage() : "internal Exception e is null");

                                    } else
                                        errorInfo = "no \"error\" element in Json response / " + (e != null ? e.getMessage() : "internal Exception e is null");

                                } else
                                    errorInfo = "Bad status code: " + status_code + " / " + (e != null ? e.getMessage() : "internal Exception e is null");

                            } else {

                                errorInfo = "no headers / " + (e != null ? e.getMessage() : "internal Exception e is null");
                                // -1 has no mapped description, so the listener receives an empty
                                // error_description.
                                status_code = -1;

                            }

                        }

                        // Every non-success branch ends here and calls onError once with the
                        // description, the server code (empty unless one was read), the status and
                        // the reason.
                        App.getLogHelper().logError("UploadManager", "Ошибка загрузки файла на сервер: " + mediaFile.getAbsolutePath() + " Причина: " + errorInfo);

                        onFileUploadListener.onError(mediaFile, getDefaultErrorDescription(App.getAppContext(), status_code), error, status_code, errorInfo);

                        Log.d("upload_file", "onCompleted: getDefaultErrorDescription: " + getDefaultErrorDescription(App.getAppContext(), status_code));
                        Log.d("upload_file", "onCompleted: error_code: " + error);
                        Log.d("upload_file", "onCompleted: status_code: " + status_code);
                        Log.d("upload_file", "onCompleted: errorInfo: " + errorInfo);
                        if (e != null) {
                            StringWriter sw = new StringWriter();
                            e.printStackTrace(new PrintWriter(sw));
                            Log.d("upload_file", "onCompleted: exception stack trace: \n" + sw.toString());
                        }

                    }
                });
    }

    /**
     * Maps the timeout code and HTTP 400, 401, 403 and 413 to localized strings, e.g. 413 to the
     * file-too-large text; any other code, including 200 and -1, gives "". ERROR_CODE_TIMEOUT must
     * be a constant distinct from these four for the switch to compile.
     */
    public String getDefaultErrorDescription(Context context, int status_code) {

        switch (status_code) {

            case App.ERROR_CODE_TIMEOUT:
                return context.getString(R.string.global_error_request_timeout); //Плохой интернет
            case 403:
                return context.getString(R.string.global_error_access_denied); //Доступ к серверу закрыт
            case 413:
                return context.getString(R.string.global_error_file_too_large); //Файл слишком большой
            case 400:
                return context.getString(R.string.global_error_file_didnt_upload); //Ошибка загрузки файла на сервер
            case 401:
                return context.getString(R.string.global_error_auth_error); //Ошибка авторизации

        }

        return "";

    }

    /**
     * onProgress reports byte counts while sending; each completion calls either onUploaded or
     * onError, never both.
     */
    public interface OnFileUploadListener {
        void onUploaded(File mediaFile, String uploadedServerPath);
        /**
         * error_code is the server's "error" value, status_code the HTTP or internal code, and
         * description the diagnostic reason.
         */
        void onError(File file,
                     String error_description,
                     String error_code,
                     int status_code,
                     String description);
        void onProgress(long uploaded, long total);
    }

}
