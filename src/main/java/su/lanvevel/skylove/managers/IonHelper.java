/*
 * Sends HTTP requests to the app's API through the Ion library and routes each reply to an
 * OnRequestListener. sendRequest builds the address from a configured base plus a method path,
 * adds device, version, language and optional token headers, and places parameters according to
 * the HTTP method. It then parses the string body as JSON and dispatches on its numeric "error"
 * field to success, a ban dialog, a suspicious-activity dialog or onError. After that dispatch it
 * reads the HTTP status, reporting 5xx replies through sendRequestCustomURL and showing a dialog
 * on 401. sendRequestCustomURL is a leaner variant for full URLs, and state shared across calls
 * lives in preferences and in a static flag on App.
 */
package su.lanvevel.skylove.managers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.koushikdutta.ion.builder.Builders;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.StartActivity;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.tools.Preferences;

@Deprecated
public class IonHelper {

    /**
     * Used both to build every Ion request and as the host of dialogs and started Activities.
     */
    Context context;
    /**
     * One field per instance. Each request made with the wait flag overwrites it, and its
     * completing callback dismisses the dialog that was stored when that request was made.
     */
    private OnlyProgressBarCustomAlertDialog waitForServerRequestDialog;

    /**
     * Receives the outcome of a request. Ban replies and the suspicious-activity case call neither
     * method, and a listener that throws from onSuccess is then also handed onError with that
     * exception.
     */
    public interface OnRequestListener {
        void onSuccess(JsonObject response);

        /**
         * API errors arrive with e null and the numeric code; transport and parse failures arrive
         * with e set, an empty description, and a null message and code.
         */
        void onError(Exception e, String api_error, String api_error_message, Integer code);
    }

    /**
     * A non-Activity context still sends requests, but the wait, suspicious-activity, error and
     * 401 dialogs are skipped for it.
     */
    public IonHelper(Context mContext) {
        context = mContext;
    }

    /**
     * Shows the ban message as HTML in a custom layout. Its close button dismisses the dialog,
     * wipes all preferences, stores banned=true, starts StartActivity over a cleared back stack
     * and finishes the current Activity. Only the button runs that path: the dismiss listener is
     * empty, so a dialog dismissed any other way leaves preferences and navigation as they were.
     */
    private void showBannedDialog(String message) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_prototype, null);
        TextView view1 = view.findViewById(R.id.dialog_text);
        view1.setText(Html.fromHtml(message));
        view1.setTextColor(Color.parseColor("#f87c70"));
        final Button button = view.findViewById(R.id.dialog_prototype_btn_positive);
        button.setText(context.getString(R.string.global_button_close));
        view.forceLayout();

        final AlertDialog fullDialog = new AlertDialog.Builder(context, R.style.DialogDark)
                .setView(view).create();
        fullDialog.show();
        fullDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.dialog_prototype_btn_positive) {
                    fullDialog.dismiss();
                    // clear() runs first so that the banned flag written next survives the wipe;
                    // reversing the two would erase it.
                    new Preferences(App.getAppContext()).clear();
                    new Preferences(App.getAppContext()).setValue("banned", true);
                    // CLEAR_TOP together with SINGLE_TOP reuses an existing StartActivity in the
                    // task and removes the screens above it instead of stacking a new copy.
                    Intent intent = new Intent(context, StartActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                    try {
                        // The cast throws for a non-Activity context; that exception is caught and
                        // printed.
                        Activity activity = (Activity) context;
                        activity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Shows the no-connection toast at most once per run of failures: showing it turns the
     * preference flag off, and only a successful sendRequest turns it back on. For example, three
     * failed requests in a row give one toast, and after a success the next failure gives another.
     */
    private void showUnableToResolveHostToast() {
        Preferences prefer = new Preferences(App.getAppContext());
        if (prefer.getValue("can_show_unable_to_resolve_host_toast", true)) {
            App.makeToastText(App.getAppContext(), App.getAppContext().getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_LONG);
            prefer.setValue("can_show_unable_to_resolve_host_toast", false);
        }
    }

    /**
     * Called only on a reply with error 0 or 12 that has a listener, so failures without a
     * listener and sendRequestCustomURL successes never re-enable the toast.
     */
    private void resetUnableToResolveHostToastAvailability() {
        Preferences prefer = new Preferences(App.getAppContext());
        prefer.setValue("can_show_unable_to_resolve_host_toast", true);
    }

    /**
     * Turns a parameter value into its wire text. Doubles and Floats are formatted without
     * exponent or grouping, with at most seven fraction digits and with '.' as separator whatever
     * the device locale: 3.0 becomes "3", 1.0E7 becomes "10000000" and 55.123456789 becomes
     * "55.1234568". A null value becomes an empty string, and any other object uses toString, so
     * Integer 5 gives "5" and Boolean true gives "true".
     */
    private String convertObjectValueToString(Object value) {
        if (value instanceof Double) {
            DecimalFormat formatter = new DecimalFormat("#");
            formatter.setMaximumFractionDigits(7);
            // The symbols are replaced because the pattern constructor takes the device locale's,
            // which could make the separator a comma.
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
            symbols.setDecimalSeparator('.');
            formatter.setDecimalFormatSymbols(symbols);
            return formatter.format(value);
        } else if (value instanceof Float) {
            DecimalFormat formatter = new DecimalFormat("#");
            formatter.setMaximumFractionDigits(7);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
            symbols.setDecimalSeparator('.');
            formatter.setDecimalFormatSymbols(symbols);
            return formatter.format(value);
        } else {
            return (value != null) ? value.toString() : "";
        }
    }

    /**
     * Shorthand with no wait dialog and the stored token.
     */
    public void sendRequest(String MethodType, final String urlMethod, HashMap<String, Object> params, boolean withUserToken, OnRequestListener listener) {
        sendRequest(MethodType, urlMethod, params, withUserToken, listener, false, "");
    }

    /**
     * Shorthand that uses the stored token.
     */
    public void sendRequest(String MethodType, final String urlMethod, HashMap<String, Object> params, boolean withUserToken, OnRequestListener listener, boolean showWaitDialog) {
        sendRequest(MethodType, urlMethod, params, withUserToken, listener, showWaitDialog, "");
    }

    //  MethodType: POST, GET, PUT, DELETE
    public void sendRequest(final String MethodType, final String urlMethod, HashMap<String, Object> params, boolean withUserToken, final OnRequestListener listener, final boolean showWaitForServerRequestDialog, String manual_token) {
        // With a null context the call returns at once: nothing is sent and the listener is never
        // called.
        if (context != null) {

            // The wait dialog is shown only over a live Activity; for a finishing or destroyed
            // one, or a non-Activity context, the request proceeds without it.
            if (showWaitForServerRequestDialog && context instanceof Activity && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                try {
                    waitForServerRequestDialog = new OnlyProgressBarCustomAlertDialog((Activity) context);
                    waitForServerRequestDialog.setDimBackground(false);
                    waitForServerRequestDialog.show();
                } catch (Exception e) {

                    // If construction or show() fails, the field is cleared so the callback below
                    // captures null and has nothing to dismiss.
                    if(waitForServerRequestDialog != null) {
                        waitForServerRequestDialog.dismiss();
                        waitForServerRequestDialog = null;
                    }
                    e.printStackTrace();
                }
            }

            final OnlyProgressBarCustomAlertDialog requestWaitDialog = waitForServerRequestDialog;
            String currentLocale = HelpFuncs.getCurrentLocale();

            String token;
            // An empty manual token falls back to the token stored in preferences; manual_token
            // itself must not be null, as equals is called on it.
            if (manual_token.equals("")) {
                token = new Preferences(App.getAppContext()).getValue("token", "");
            } else {
                token = manual_token;
            }

            // urlMethod is appended directly to the base returned here, and the same urlMethod
            // string is later matched against "login/", "profile/enter" and "profile/index" to
            // pick special handling.
            String basicAPIURL = su.lanvevel.skylove.network.retrofit.Api.serverUrl(context.getString(R.string.basic_api_url), "/api/");

            Builders.Any.B builder = Ion.with(context)
                    .load(MethodType, basicAPIURL + urlMethod);
            // The authentication header is added only when withUserToken is true, though the token
            // is read beforehand either way.
            if (withUserToken) {
                builder.addHeader("authentication", token);
            }
            // The stored device_id wins, but Java evaluates the fallback argument first, so
            // getDeviceID runs on every request even when a stored value exists.
            builder.addHeader("DeviceID", new Preferences(App.getAppContext()).getValue("device_id", App.getHelpFuncs().getDeviceID(App.getAppContext())))
                    .addHeader("X-sklapp-version", "Android/2.0.44")
                    .addHeader("X-sklapp-lang", currentLocale);

            // A plain-text record of every parameter, used only in error logs and the 5xx report.
            // Values of password and token parameters are masked, so no credential leaves in it.
            final StringBuilder sentParams = new StringBuilder("PARAMS:\n");

            // params must not be null, since its entry set is read directly; an empty map sends no
            // parameters and leaves the record with just its header line.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String param_name = entry.getKey().toString();
                String param_value = convertObjectValueToString(entry.getValue());
                // POST sends a multipart body, PUT a form body, and GET and DELETE a query string.
                // The match is exact and case-sensitive, so "post" or "PATCH" sends no parameters
                // at all, though each is still written to the record below; a null MethodType
                // throws here.
                switch (MethodType) {
                    case "POST":
                        builder.setMultipartParameter(param_name, param_value);
                        break;
                    case "PUT":
                        builder.setBodyParameter(param_name, param_value);
                        break;
                    case "GET":
                        builder.addQuery(param_name, param_value);
                        break;
                    case "DELETE":
                        builder.addQuery(param_name, param_value);
                        break;
                }

                // The name check is case-insensitive and matches anywhere in the name:
                // "new_Password" and "push_token" are masked as ***, while "user_id" shows its
                // value.
                sentParams.append(param_name).append(": ").append(param_name.matches("(?i).*(password|token).*") ? "***" : param_value).append("\n");
            }

            // Ion's timeout is in milliseconds, so a request fails after 40 seconds and reaches
            // the transport-failure branch below.
            builder.setTimeout(40000);
            builder.asString()
                    .withResponse()
                    .setCallback(new FutureCallback<Response<String>>() {
                        @Override
                        public void onCompleted(Exception e, Response<String> ResultWithResponse) {
                            // The flag check matters because the captured field may hold a dialog
                            // from an earlier request when this one did not ask for one; without
                            // it, this callback would dismiss the other request's spinner.
                            if (requestWaitDialog != null && showWaitForServerRequestDialog) {
                                requestWaitDialog.dismiss();
                            }

                            // e is null whenever a reply arrived, whatever its HTTP status; the
                            // body is dispatched here first and the status is examined only
                            // afterwards.
                            if (e == null) {
                                JsonObject response = null;
                                int error = 0;
                                try {
                                    Gson gson = new Gson();
                                    // A body Gson cannot parse, or one without a numeric "error",
                                    // is printed and leaves response null. An empty body also
                                    // yields null.
                                    JsonObject parsed = gson.fromJson(ResultWithResponse.getResult(), JsonObject.class);
                                    error = parsed.getAsJsonPrimitive("error").getAsInt();
                                    // Assigned only after "error" has been read, so a non-null
                                    // response below always comes with a parsed error code.
                                    response = parsed;
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                if (response != null) {
                                    String error_message = null;
                                    try {
                                        // error_message is optional; when absent or not a
                                        // primitive it stays null and is passed on as null to
                                        // onError.
                                        error_message = response.getAsJsonPrimitive("error_message").getAsString();
                                    }catch (Exception ee){

                                    }
                                    // On a successful profile/index reply the user's review, fb
                                    // and vk integers are saved to preferences before the listener
                                    // runs, so onSuccess already sees them stored. This step sits
                                    // before the try below, so a reply lacking these fields is not
                                    // handled by that try's catch.
                                    if (error == 0 && urlMethod.equals("profile/index")) {
                                        int review_state = response.getAsJsonObject("user").get("review").getAsInt();
                                        App.getPreferences().edit().putInt("review_state", review_state).putInt("fb", response.getAsJsonObject("user").get("fb").getAsInt()).putInt("vk", response.getAsJsonObject("user").get("vk").getAsInt()).apply();
                                    }

                                    try {
                                        // Codes 0 and 12 count as success, 403 is a ban, and every
                                        // other code falls to the default branch.
                                        switch (error) {
                                            case 0: //no errors
                                            case 12:
                                                // With no listener the toast flag is not reset
                                                // either, since both steps sit inside this check.
                                                if (listener != null) {
                                                    resetUnableToResolveHostToastAvailability();
                                                    listener.onSuccess(response);
                                                }
                                                break;
                                            case 403: //go to banned dialog
                                                // A 403 reply without a "message" key shows nothing
                                                // and calls no listener method, so the caller gets
                                                // no callback at all.
                                                if (response.has("message")) {
                                                    if (response.getAsJsonPrimitive("message").getAsString() != null) {
                                                        showBannedDialog(response.getAsJsonPrimitive("message").getAsString());
                                                    } else {
                                                        showBannedDialog("");
                                                    }
                                                }
                                                break;
                                            default:
                                                // Every code other than 425 reaches onError, and so
                                                // does 425 on paths containing "login/" or
                                                // "profile/enter". For example, 425 on "login/phone"
                                                // calls onError, while 425 on "chat/send" shows the
                                                // suspicious-activity dialog and the listener hears
                                                // nothing.
                                                if (urlMethod.contains("login/") || urlMethod.contains("profile/enter") || error != 425) {
                                                    if (listener != null) {
                                                        // The description comes from App's table for the
                                                        // code; error_message may be null here.
                                                        listener.onError(null, App.getGlobalErrorApiDescription(error), error_message, error);
                                                    }
                                                    // Logged even when no listener was passed.
                                                    App.getLogHelper().logError("IonHelper", "CustomError: [error #" + error + "] " + App.getGlobalErrorApiDescription(error) + ".\nRequest: " + urlMethod+" "+MethodType+"\nSent params: "+sentParams.toString());
                                                } else {
                                                    // The static App flag keeps a second copy from
                                                    // opening while one is visible; it is set after
                                                    // show() and cleared by the dialog's dismiss
                                                    // listener. If show() throws, the flag stays false,
                                                    // and with a non-Activity context nothing is shown
                                                    // and the flag is not touched.
                                                    if (!App.dialog_global_restore_code_sent_to_emailIsShowing) {
                                                        try {
                                                            if (context instanceof Activity) {
                                                                OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog((Activity) context, context.getString(R.string.dialog_chat_suspicious_activity_second_time));
                                                                dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                                                    @Override
                                                                    public void onDismiss() {
                                                                        App.dialog_global_restore_code_sent_to_emailIsShowing = false;
                                                                    }
                                                                });
                                                                dialog.setPositiveButtonText(context.getString(R.string.dialog_chat_suspicious_activity_second_time_btn_understood));
                                                                dialog.show();
                                                                App.dialog_global_restore_code_sent_to_emailIsShowing = true;
                                                            }
                                                        } catch (Exception e2) {
                                                            e2.printStackTrace();
                                                        }
                                                    }
                                                }
                                        }
                                    } catch (Exception e2) {
                                        // Any exception in the switch lands here, including one
                                        // thrown by the listener itself. An error dialog and
                                        // onError(e2) follow, and onSuccess is not called again.
                                        if (listener != null) {
                                            e2.printStackTrace();
                                            // The error dialog appears only for an Activity
                                            // context; onError below runs either way.
                                            if (context instanceof Activity) {
                                                OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog((Activity) context, "<font color='#FFFFFF'>" + context.getString(R.string.global_error_failed_to_process_server_data) + "</font><br><font color='#f87c70'>" + context.getString(R.string.global_error_please_check_connection_and_try_again) + "</font>");
                                                dialog.show();
                                            }
                                            // If onError itself throws, a short generic toast is
                                            // the last fallback, and a failure of that toast is
                                            // only printed.
                                            try {
                                                listener.onError(e2, "", null, null);
                                            } catch (Exception e4) {
                                                e4.printStackTrace();
                                                try {
                                                    App.makeToastText(context, context.getString(R.string.global_error_occurred), Toast.LENGTH_SHORT);
                                                } catch (Exception e5) {
                                                    e5.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // An empty or unparseable body is logged and reported to
                                    // onError.
                                    Log.e("IonHelper", "onCompleted: response is null");
                                    if (listener != null) {
                                        try {
                                            listener.onError(new Exception("Invalid server response"), "", null, null);
                                        } catch (Exception e4) {
                                            e4.printStackTrace();
                                        }
                                    }
                                }

                            } else {
                                // Transport failures reach onError with the exception. The
                                // no-connection toast is shown only when a listener was passed.
                                App.getLogHelper().logError("IonHelper", "Exception: " + e.getMessage());
                                e.printStackTrace();
                                if (listener != null) {
                                    try {
                                        // getMessage() can be null; the resulting exception is
                                        // caught below, and onError in the next try still runs.
                                        if (e.getMessage().contains("Unable to resolve host")) {
                                            showUnableToResolveHostToast();
                                        }
                                    } catch (Exception e6) {
                                        try {
                                            e6.printStackTrace();
                                        } catch (Exception e2) {
                                            e2.printStackTrace();
                                            try {
                                                App.makeToastText(context, context.getString(R.string.global_error_occurred), Toast.LENGTH_SHORT);
                                            } catch (Exception e3) {
                                                e3.printStackTrace();
                                            }
                                        }
                                    }
                                    // Kept in its own try so a failure in the toast step above
                                    // cannot stop the listener from hearing about the error.
                                    try {
                                        listener.onError(e, "", null, null);
                                    } catch (Exception e7) {
                                        e7.printStackTrace();
                                    }
                                }
                                // Logged for every transport failure, with or without a listener,
                                // using the timeout description and the masked parameter record.
                                App.getLogHelper().logError("IonHelper", "CustomError: [error - TIMEOUT] " + App.getGlobalErrorApiDescription(App.ERROR_CODE_TIMEOUT) + ".\nRequest: " + urlMethod+" "+MethodType+"\nSent params: "+sentParams.toString());
                            }

                            // The Response is checked for null before use, and these status checks
                            // run after whichever branch above was taken.
                            if (ResultWithResponse != null) {
                                if (ResultWithResponse.getHeaders() != null) {

                                    // The status counts as 5xx when its decimal text starts with
                                    // "5": 502 gives "502" and qualifies, while 404 does not. The
                                    // > 0 test skips a code of zero or below.
                                    if (ResultWithResponse.getHeaders().code() > 0 && Character.toString(Integer.toString(ResultWithResponse.getHeaders().code()).charAt(0)).equals("5")) {
                                        // Reporting stays on unless the
                                        // disableNetworkErrorReporting preference is true.
                                        if (!App.getPreferences().getBoolean("disableNetworkErrorReporting", false)) {
                                            // Method and path only: the request's text carries the
                                            // authentication header.
                                            String request = ResultWithResponse.getRequest().getMethod() + " " + ResultWithResponse.getRequest().getUri().getPath();
                                            if (request.equals("")) {
                                                request = "<NO REQUEST INFO>";
                                            }
                                            App.getLogHelper().logError("Api", "ERROR!!! Request: " + request + String.valueOf(sentParams));
                                            // The report carries the request path, the status code
                                            // and the parameter record Base64-encoded, so password
                                            // and token values appear in it only as ***.
                                            HashMap<String, Object> params = new HashMap<>();
                                            params.put("url", ResultWithResponse.getRequest().getUri().getPath());
                                            params.put("code", ResultWithResponse.getHeaders().code());
                                            params.put("bad_request_data", Base64.encodeToString(sentParams.toString().getBytes(), Base64.DEFAULT));
                                            // The report goes through a fresh helper on the
                                            // application context, with no listener and no token.
                                            // sendRequestCustomURL has no status check of its own,
                                            // so a failing report cannot trigger another report.
                                            IonHelper ionHelper = new IonHelper(App.getAppContext());
                                            ionHelper.sendRequestCustomURL("POST", su.lanvevel.skylove.network.retrofit.Api.serverUrl("https://report.service.example/500.php"), params, false, null);
                                        }
                                    }

                                    // A 401 on any path not containing "login/" shows a dialog
                                    // over an Activity context, and dismissing it opens this app's
                                    // system details settings screen.
                                    if (ResultWithResponse.getHeaders().code() == 401 && !urlMethod.contains("login/")) {
                                        if (context instanceof Activity) {
                                            OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog((Activity) context, "<font color='#FFFFFF'>" + context.getString(R.string.global_error_internet_connection_string1) + "</font><br><font color='#f87c70'>" + context.getString(R.string.global_error_internet_connection_string2) + "</font>");
                                            dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                                @Override
                                                public void onDismiss() {
                                                    Intent intent = new Intent();
                                                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts("package", "su.lanvevel.skylove", null);
                                                    intent.setData(uri);
                                                    context.startActivity(intent);
                                                }
                                            });
                                            dialog.show();
                                        }
                                    }
                                }
                            }
                        }
                    });
            // Runs right after the request is queued, not after it completes.
            System.out.println("requesting: " + MethodType + " " + urlMethod);
        }
    }

    /**
     * Sends to a full URL with leaner handling than sendRequest: no wait dialog, no 403, 425 or
     * profile/index handling, no toast logic and no 5xx or 401 check. Ion parses the body straight
     * to JSON, only error 0 counts as success, DELETE parameters go into the body rather than the
     * query, and no timeout is set here. The token, when used, always comes from preferences.
     */
    public void sendRequestCustomURL(String MethodType, String targetURL, HashMap<String, Object> params, boolean withUserToken, final OnRequestListener listener) {
        Log.d("http request", "sendRequestCustomURL: URL: " + targetURL);
        if (context != null) {
            String currentLocale = HelpFuncs.getCurrentLocale();

            String token = new Preferences(App.getAppContext()).getValue("token", "");

            Builders.Any.B builder;
            // The two branches differ only in the authentication header; the device, version and
            // language headers match sendRequest's.
            if (withUserToken) {
                builder = Ion.with(context).load(MethodType, targetURL)
                        .addHeader("authentication", token)
                        .addHeader("DeviceID", new Preferences(App.getAppContext()).getValue("device_id", App.getHelpFuncs().getDeviceID(App.getAppContext())))
                        .addHeader("X-sklapp-version", "Android/2.0.44")
                        .addHeader("X-sklapp-lang", currentLocale);
            } else {
                builder = Ion.with(context).load(MethodType, targetURL)
                        .addHeader("DeviceID", new Preferences(App.getAppContext()).getValue("device_id", App.getHelpFuncs().getDeviceID(App.getAppContext())))
                        .addHeader("X-sklapp-version", "Android/2.0.44")
                        .addHeader("X-sklapp-lang", currentLocale);
            }


            // Parameters are placed as in sendRequest except DELETE, whose parameters here go into
            // the form body; nothing is recorded for logs in this method.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String param_name = entry.getKey().toString();
                String param_value = convertObjectValueToString(entry.getValue());
                switch (MethodType) {
                    case "POST":
                        builder.setMultipartParameter(param_name, param_value);
                        break;
                    case "PUT":
                        builder.setBodyParameter(param_name, param_value);
                        break;
                    case "GET":
                        builder.addQuery(param_name, param_value);
                        break;
                    case "DELETE":
                        builder.setBodyParameter(param_name, param_value);
                        break;
                }
            }

            builder.asJsonObject()
                    .withResponse()
                    .setCallback(new FutureCallback<Response<JsonObject>>() {
                        @Override
                        public void onCompleted(Exception e, Response<JsonObject> ResultWithResponse) {
                            if (e == null) {
                                JsonObject response = ResultWithResponse.getResult();
                                try {
                                    int error = response.getAsJsonPrimitive("error").getAsInt();
                                    // Any nonzero code, 12 included, is an error here, unlike
                                    // sendRequest where 12 counts as success.
                                    if (error != 0) {
                                        if (listener != null) {
                                            // The description passed is built from the code and
                                            // the request's own string form, not from App's
                                            // description table.
                                            listener.onError(null, "CustomErrorCode: " + error + ". Request: " + ResultWithResponse.getRequest().toString(), null, error);
                                        }
                                        App.getLogHelper().logError("IonHelper - CustomURL", "CustomErrorCode: " + error);
                                    } else {
                                        if (listener != null) {
                                            listener.onSuccess(response);
                                        }
                                    }
                                } catch (Exception e2) {
                                    // A null body, a missing or non-numeric "error", or a throwing
                                    // listener all land here. An error dialog and onError(e2)
                                    // follow, and onSuccess is not called.
                                    if (listener != null) {
                                        e2.printStackTrace();
                                        if (context instanceof Activity) {
                                            OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog((Activity) context, "<font color='#FFFFFF'>" + context.getString(R.string.global_error_failed_to_process_server_data) + "</font><br><font color='#f87c70'>" + context.getString(R.string.global_error_please_check_connection_and_try_again) + "</font>");
                                            dialog.show();
                                        }
                                        try {
                                            listener.onError(e2, "", null, null);
                                        } catch (Exception e4) {
                                            e4.printStackTrace();
                                            try {
                                                App.makeToastText(context, context.getString(R.string.global_error_occurred), Toast.LENGTH_SHORT);
                                            } catch (Exception e5) {
                                                e5.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Transport failures here are logged but get no no-connection
                                // toast.
                                App.getLogHelper().logError("IonHelper - CustomURL", "Exception: " + e.getMessage());
                                // As in sendRequest, transport failures reach onError here with
                                // the exception.
                                if (listener != null) {
                                    try {
                                        // If onError throws, a generic toast follows, and a
                                        // failing toast is only printed.
                                        listener.onError(e, "", null, null);
                                    } catch (Exception e6) {
                                        e6.printStackTrace();
                                        try {
                                            App.makeToastText(context, context.getString(R.string.global_error_occurred), Toast.LENGTH_SHORT);
                                        } catch (Exception e2) {
                                            e2.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }
}
