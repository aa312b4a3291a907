/*
 * Runs a feedback form where the user picks a subject, gives an email and a message, and may
 * attach one file before sending. The flow starts in onCreate, which wires the views, shows a FAQ
 * prompt dialog and asks the server for the profile email. A file attachment follows permission
 * check, chooser, onActivityResult, getFilePath and UploadFile; the content id returned by the
 * upload is kept in uploadedFileName. While that upload runs, uploadingState blocks sending. The
 * send click validates the form and calls Feedback, whose success path runs clear, and dismissing
 * the success dialog finishes the activity.
 */
package su.lanvevel.skylove.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.GenericTwoButtonMessageDialogFragment;
import su.lanvevel.skylove.dialogs.MessageProgressCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.MediaKind;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.feedback.FeedbackRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.BlockReason;
import su.lanvevel.skylove.network.retrofit.kotlinx.media.PostMediaUploadResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.NonScrollListView;

/**
 * Serves as the click listener for the two clear icons, the attach label, the attach/cancel icon
 * and the send button, dispatching on view id. It is also the TextWatcher for both edit fields,
 * but its three watcher callbacks are empty.
 */
public class SettingsFeedbackActivity
    extends BasicActivity
    implements View.OnClickListener, TextWatcher {
  private ImageView background;
  /**
   * Holds the content id returned by a successful upload. It is emptied by the cancel branch in
   * onClick. Feedback always sends it as a one-element list, so with no attachment that list holds
   * this empty string.
   */
  private String uploadedFileName = "";

  private String[] subjects;

  Context thisActivityContext;
  /**
   * Set to 1 just before the upload request is enqueued and back to 0 when it answers or fails;
   * the send click refuses to submit while it is not 0.
   */
  int uploadingState = 0;

  //views
  private NonScrollListView mThemeList;
  private EditText mEditEmail, mEditMessage;
  private ImageView mBtnFileClear;
  private TextView mBtnFile;
  private Button mBtnSend;

  private OneButtonMessageCustomAlertDialog sendingErrorDialog;

  //state
  private File file;

  private Preferences mPref;

  /**
   * Integer.MIN_VALUE marks "no subject chosen"; a list click replaces it with the chosen type's
   * reason code, which Feedback passes into BlockReason.
   */
  private int reason = Integer.MIN_VALUE;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings_feedback);

    thisActivityContext = this;
    // Resizing the window for the keyboard is what lets the delayed smoothScrollBy calls below
    // bring the edit fields into view.
    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    // Built once with empty text and reused: every failure path sets its own message text before
    // calling show.
    sendingErrorDialog = new OneButtonMessageCustomAlertDialog(this, "");
    subjects = getResources().getStringArray(R.array.settings_feedback_subjects);
    background = findViewById(R.id.background);
    loadBackground();

    //set toolbar title
    TextView toolbarTitle = findViewById(R.id.settings_toolbar_title);
    toolbarTitle.setText(getString(R.string.settings_feedback_title));

    //toolbar left button
    ImageButton toolbarBtnLeft = findViewById(R.id.settings_toolbar_btn_left);
    toolbarBtnLeft.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Runs the superclass back handling and then calls finish, so the activity closes even if
        // that handling would not.
        SettingsFeedbackActivity.super.onBackPressed();
        finish();
      }
    });

    ImageButton mRightBtn = findViewById(R.id.settings_toolbar_btn_right);
    mRightBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Hands RESULT_CODE_CLOSE_SETTINGS back to the starting activity before closing, unlike
        // the left button, which sets no result.
        setResult(SettingsActivity.RESULT_CODE_CLOSE_SETTINGS);
        finish();
      }
    });

    mThemeList = findViewById(R.id.settings_feedback_subjects_list);
    // The rows come from getFeedbackRequestTypesStrings, while the click listener indexes
    // getFeedbackRequestTypes with the same position, so both lists must stay in the same order
    // and length.
    mThemeList.setAdapter(
        new ArrayAdapter<String>(this, R.layout.item_dialog_list_single_choice,
            LocalizationCache.getFeedbackRequestTypesStrings()));

    mThemeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        reason = LocalizationCache.getFeedbackRequestTypes().get(position).getReason_code();
        // Any real reason code enables sending; the MIN_VALUE marker would disable it.
        mBtnSend.setEnabled(reason != Integer.MIN_VALUE);
      }
    });

    //fields
    mEditEmail = findViewById(R.id.settings_feedback_data_edit_email);
    mEditEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View editText, boolean yes) {
        // The listener fires on both focus gain and focus loss. The 300 ms delay gives the
        // keyboard time to open and the layout time to resize before scrolling. The scroll
        // distance is six times the email field height, so a 120 px field scrolls 720 px.
        editText.postDelayed(new Runnable() {
          @Override
          public void run() {
            NestedScrollView scroll = findViewById(R.id.main_scroll_view);

            scroll.smoothScrollBy(0, mEditEmail.getHeight() * 6);
          }
        }, 300);
      }
    });
    mEditMessage = findViewById(R.id.settings_feedback_data_edit_message);
    mEditMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View editText, boolean yes) {
        // Uses the email field's height too, so both fields scroll by the same amount.
        editText.postDelayed(new Runnable() {
          @Override
          public void run() {
            NestedScrollView scroll = findViewById(R.id.main_scroll_view);

            scroll.smoothScrollBy(0, mEditEmail.getHeight() * 6);
          }
        }, 300);
      }
    });
    mEditEmail.addTextChangedListener(this);
    mEditMessage.addTextChangedListener(this);
    //fields clear buttons
    ImageView emailClear = findViewById(R.id.settings_feedback_data_edit_email_btn_clear);
    emailClear.setOnClickListener(this);
    ImageView messageClear = findViewById(R.id.settings_feedback_data_edit_message_btn_clear);
    messageClear.setOnClickListener(this);

    mBtnFile = findViewById(R.id.settings_feedback_data_btn_file);
    mBtnFile.setOnClickListener(this);
    mBtnFileClear = findViewById(R.id.settings_feedback_data_btn_file_cancel);
    mBtnFileClear.setOnClickListener(this);

    //footer
    mBtnSend = findViewById(R.id.settings_feedback_data_btn_send);
    mBtnSend.setOnClickListener(this);
    // Send starts enabled, so the checks in onClick, not the button state, decide whether anything
    // is sent.
    mBtnSend.setEnabled(true);

    mPref = new Preferences(thisActivityContext);
    // The stored "email" preference fills the field at once; requestInfoFromServer may overwrite
    // it later with the server's value.
    mEditEmail.setText(mPref.getValue("email", ""));

    // Shown on every creation of the activity. The positive button opens SettingsFaqActivity and
    // finishes this screen, while the negative button only dismisses the dialog. The title reuses
    // the "see" button string.
    GenericTwoButtonMessageDialogFragment messageDialog = new GenericTwoButtonMessageDialogFragment();
    messageDialog.setTextTitle(getString(R.string.dialog_see_faq_before_feedback_btn_see));
    messageDialog.setTextSubtitle(HtmlCompat
        .fromHtml(getString(R.string.dialog_see_faq_before_feedback_text), HtmlCompat.FROM_HTML_MODE_LEGACY));
    messageDialog.setButtonNegativeText(getString(R.string.dialog_see_faq_before_feedback_btn_close));
    messageDialog.setButtonPositiveText(getString(R.string.dialog_see_faq_before_feedback_btn_see));
    messageDialog.setPositiveListener(v -> {
      Intent intent = new Intent(SettingsFeedbackActivity.this, SettingsFaqActivity.class);
      startActivity(intent);
      finish();
    });
    messageDialog.setNegativeListener(v -> messageDialog.dismiss());
    messageDialog.show(getSupportFragmentManager());

    // Asynchronous: if the reply arrives after the user has typed an email, it replaces what they
    // typed.
    requestInfoFromServer();
  }

  /**
   * Decodes the blurred drawable as RGB_565, which uses 2 bytes per pixel instead of 4. It passes
   * 30% of the screen height to CustomDownsampleStrategyAtMost; on a 2400 px tall screen that is
   * 720. Both listener methods return false, so Glide still delivers the result or error to the
   * ImageView as usual.
   */
  private void loadBackground() {
    Glide
        .with(this)
        .load(R.drawable.background_blur)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(new RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .centerCrop()
            .downsample(new CustomDownsampleStrategyAtMost((int) (getResources().getDisplayMetrics().heightPixels * 0.3f))))
        .listener(new RequestListener<Drawable>() {
          @Override public boolean onLoadFailed(@Nullable GlideException e, Object model,
              Target<Drawable> target, boolean isFirstResource) {
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
              DataSource dataSource, boolean isFirstResource) {
            return false;
          }
        })
        .into(background);
  }

  private void requestInfoFromServer() {
    // Sends the user_id stored in preferences together with three false flags.
    getApi().getProfile().postProfileInfo(
        new PostProfileInfoRequest(mPref.getValue("user_id", ""), false, false, false))
        .enqueue(new Callback<PostProfileInfoResponse>() {
          @Override
          public void onResponse(@NonNull Call<PostProfileInfoResponse> call,
              @NonNull Response<PostProfileInfoResponse> response) {
            // Only a 200 reply whose body reports ErrorCode.OK and carries data updates the email;
            // every other status is ignored without a message.
            if (response.code() == 200) {
              PostProfileInfoResponse body = response.body();
              if (body != null && body.getError() == ErrorCode.OK && body.getData() != null) {
                // Posts the update to the UI thread whatever thread the callback runs on.
                runOnUiThread(() -> mEditEmail.setText(body.getData().getEmail()));
              }
            }
          }

          @Override public void onFailure(@NonNull Call<PostProfileInfoResponse> call, @NonNull Throwable t) {
            // Only a transport failure produces user feedback here, as a short toast.
            runOnUiThread(() ->
                Toast.makeText(SettingsFeedbackActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT).show());
          }
        });
  }

  @Override public void
  onClick(@NonNull View view) {
    switch (view.getId()) {
      case R.id.settings_feedback_data_edit_email_btn_clear:
        mEditEmail.getText().clear();
        break;
      case R.id.settings_feedback_data_edit_message_btn_clear:
        mEditMessage.getText().clear();
        break;
      case R.id.settings_feedback_data_btn_file:
        // Request code 1 must match the check in onRequestPermissionsResult, which opens the
        // picker once the permission is granted.
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
          selectFile();
        }
        else {
          ActivityCompat.requestPermissions(
              this,
              new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
              1 /*PERMISSION CODE*/);
        }
        break;
      case R.id.settings_feedback_data_btn_file_cancel:
        // The icon acts as a second attach button while nothing is attached, running the same
        // permission-then-picker path. Once a file is attached, it drops the file and the uploaded
        // id and restores the default label, grey colour and attach icon.
        if (file == null) {
          permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
          if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            selectFile();
          }
          else {
            ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                1 /*PERMISSION CODE*/);
          }
        }
        else {
          file = null;
          uploadedFileName = "";
          mBtnFile.setText("Прикрепить файл");
          mBtnFile.setTextColor(0xFFA4A4A4);
          mBtnFileClear.setImageResource(R.mipmap.ic_file);
        }
        break;
      case R.id.settings_feedback_data_btn_send:
        if (mThemeList.getCheckedItemPosition() != -1 && isValidEmail(mEditEmail.getText().toString()) &&
            !mEditMessage.getText().toString().trim().isEmpty() && uploadingState == 0) {
          Feedback();
        }
        else {
          if (mThemeList.getCheckedItemPosition() == -1) {
            sendingErrorDialog.setMessageText(
                getString(R.string.dialog_feedback_error_not_sent) + " " + getString(
                    R.string.dialog_feedback_error_error1));
            sendingErrorDialog.show();
          }
          else if (!isValidEmail(mEditEmail.getText().toString())) {
            sendingErrorDialog.setMessageText(
                getString(R.string.dialog_feedback_error_not_sent) + " " + getString(
                    R.string.dialog_feedback_error_error2));
            sendingErrorDialog.show();
          }
          else if (mEditMessage.getText().toString().trim().isEmpty()) {
            sendingErrorDialog.setMessageText(
                getString(R.string.dialog_feedback_error_not_sent) + " " + getString(
                    R.string.dialog_feedback_error_error3));
            sendingErrorDialog.show();
          }
          else if (uploadingState != 0) {
            sendingErrorDialog.setMessageText(
                getString(R.string.dialog_feedback_error_not_sent) + " " + getString(
                    R.string.dialog_feedback_error_error4));
            sendingErrorDialog.show();
          }
          else {
            sendingErrorDialog.setMessageText(getString(R.string.dialog_feedback_error_not_sent));
            sendingErrorDialog.show();
          }
        }
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Code 0 is the one selectFile passes. A cancelled pick is ignored and keeps any earlier
    // attachment.
    if (resultCode == RESULT_OK && requestCode == 0) {
      file = getFilePath(this, data.getData());

      // A resolved file shows its name in dark text with the cancel icon, and its upload starts at
      // once.
      if (file != null) {
        mBtnFile.setText(file.getName());

        mBtnFile.setTextColor(0xFF414141);
        mBtnFileClear.setImageResource(R.mipmap.ic_file_cancel);

        UploadFile();
      }
      else {
        // An unresolved Uri resets the attach controls to their empty look and shows the uploading
        // error.
        mBtnFile.setText("Прикрепить файл");
        mBtnFile.setTextColor(0xFFA4A4A4);
        mBtnFileClear.setImageResource(R.mipmap.ic_file);
        sendingErrorDialog.setMessageText(
            "<font color='#FFFFFF'>" + getString(R.string.dialog_feedback_error_uploading_error) + "</font>");
        sendingErrorDialog.show();
      }
    }
  }

  @Override public void
  onRequestPermissionsResult(int requestCode, String[] permissionsStr, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissionsStr, grantResults);
    if (requestCode == 1) {
      // Only a grant of the first requested permission opens the picker; a denial does nothing
      // further.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        selectFile();
      }
    }
  }

  private boolean isValidEmail(CharSequence Target) {
    // The empty check comes first, so an empty field fails without running the pattern. The
    // pattern must match the whole text, not just part of it.
    return (!TextUtils.isEmpty(Target) && Patterns.EMAIL_ADDRESS.matcher(Target).matches());
  }

  @Override public void
  beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override public void
  onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override public void
  afterTextChanged(Editable editable) {
  }

  /**
   * Converts a picked Uri into a File through the MediaStore DATA column or the Uri path. It
   * returns null for schemes other than content and file, for document ids with no colon and for
   * queries that find no row.
   */
  public File getFilePath(Context context, Uri fileUri) {
    Uri uri = fileUri;
    String selection = null;
    String[] selectionArgs = null;
    // If Android 4.4 or higher and the image is a document
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        && DocumentsContract.isDocumentUri(context, fileUri)) {
      // A document id such as "image:42" splits into "image" and "42"; the part after the colon is
      // then looked up as _id=42 in the external images table.
      final String[] split = DocumentsContract.getDocumentId(fileUri).split(":");
      if (split.length < 2) {
        return null;
      }
      // Every document Uri is looked up in the images table, whatever the document's type.
      uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      selection = "_id=?";
      selectionArgs = new String[]{ split[1] };
    }
    if ("content".equalsIgnoreCase(uri.getScheme())) {
      String[] projection = { MediaStore.Images.Media.DATA };
      Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
          null);
      // Throws if the provider's result has no DATA column.
      int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
      // Only the first matching row is used. An empty result returns null.
      File result = cursor.moveToFirst() ? new File(cursor.getString(column_index)) : null;
      cursor.close();
      return result;
    }
    else if ("file".equalsIgnoreCase(uri.getScheme())) {
      return new File(uri.getPath());
    }
    return null;
  }

  private void selectFile() {
    Intent intent = new Intent();
    // Accepts any MIME type; the chooser result comes back in onActivityResult with request code
    // 0.
    intent.setType("*/*");
    intent.setAction(Intent.ACTION_GET_CONTENT);
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    startActivityForResult(Intent.createChooser(intent, "Select File"), 0);
  }

  /**
   * Shows a progress dialog and marks the upload as running. It then sends the file as an image
   * part with MediaKind.IMAGE, whatever type was picked.
   */
  private void UploadFile() {
    MessageProgressCustomAlertDialog uploading_progress_dialog = new MessageProgressCustomAlertDialog(SettingsFeedbackActivity.this);
    uploading_progress_dialog.setMessage(
        "<font color='#FFFFFF'>" + getString(R.string.dialog_feedback_upload_progress) + "...</font>");
    uploading_progress_dialog.show();

    uploadingState = 1;
    getApi().getMedia().postMediaUpload(NetworkExt.fileToPart(file, NetworkExt.mediaTypeImageAny()), MediaKind.IMAGE, false)
        .enqueue(new Callback<PostMediaUploadResponse>() {
          @Override
          public void onResponse(@NonNull Call<PostMediaUploadResponse> call,
              @NonNull Response<PostMediaUploadResponse> response) {
            // A successful status without body data shows an error, adding the body's error value
            // when a body exists. A successful status with data stores the content id and shows a
            // toast. An unsuccessful status shows no message at all.
            if (response.isSuccessful()) {
              if (response.body() == null || response.body().getData() == null) {
                runOnUiThread(
                    () -> new OneButtonMessageCustomAlertDialog(SettingsFeedbackActivity.this,
                        getString(R.string.global_error_uploading_file_to_server) + "."
                            + (response.body() != null ? " " + response.body().getError() : "")).show());
              }
              else {
                uploadedFileName = response.body().getData().getContent_id();
                runOnUiThread(() -> App.makeToastText(SettingsFeedbackActivity.this.thisActivityContext,
                    getString(R.string.dialog_feedback_upload_finished),
                    Toast.LENGTH_SHORT));
              }
            }

            // Runs for every HTTP reply, successful or not, so the send button is unblocked even
            // when no content id was stored.
            uploadingState = 0;
            runOnUiThread(uploading_progress_dialog::dismiss);
          }

          @Override public void onFailure(@NonNull Call<PostMediaUploadResponse> call, @NonNull Throwable t) {
            // A transport failure unblocks sending and reports the error on the UI thread.
            runOnUiThread(() -> {
              uploading_progress_dialog.dismiss();
              uploadingState = 0;
              new OneButtonMessageCustomAlertDialog(SettingsFeedbackActivity.this,
                  getString(R.string.global_error_uploading_file_to_server) + ".").show();
            });
          }
        });
  }

  /**
   * Runs only after the server accepts the feedback. It empties both fields, checks the first
   * subject row, drops the file and resets the attach controls. It then shows the confirmation
   * dialog, and dismissing that dialog finishes the activity.
   */
  private void clear() {
    mEditEmail.getText().clear();
    mEditMessage.getText().clear();
    mThemeList.setItemChecked(0, true);
    file = null;
    mBtnFile.setText("Прикрепить файл");
    mBtnFile.setTextColor(0xFFA4A4A4);
    mBtnFileClear.setImageResource(R.mipmap.ic_file);

    sendingErrorDialog.dismiss();

    OneButtonMessageCustomAlertDialog feedbackSentDialog = new OneButtonMessageCustomAlertDialog(
        SettingsFeedbackActivity.this, "<font color='#FFFFFF'>" + getString(R.string.dialog_feedback_text1) + "</font>" +
        "<br><font color='#A8CDD5'>" + getString(R.string.dialog_feedback_text2) + "</font>");
    feedbackSentDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
      @Override
      public void onDismiss() {
        SettingsFeedbackActivity.this.finish();
      };
    });
    feedbackSentDialog.show();
  }

  /**
   * Builds the request from the email text, the single-element list holding uploadedFileName and
   * the raw message text. It adds a BlockReason made of the trimmed message and the chosen reason
   * code.
   */
  private void Feedback() {
    MessageProgressCustomAlertDialog sending_progress_dialog = new MessageProgressCustomAlertDialog(SettingsFeedbackActivity.this);
    sending_progress_dialog.setMessage(
        "<font color='#FFFFFF'>" + getString(R.string.dialog_feedback_message_is_being_sent) + "...</font>");
    sending_progress_dialog.show();

    getApi().getFeedback()
        .sendFeedback(new FeedbackRequest(mEditEmail.getText().toString(),
            Collections.singletonList(uploadedFileName),
            mEditMessage.getText().toString(),
            new BlockReason(mEditMessage.getText().toString().trim(), reason)))
        .enqueue(new Callback<EmptyResponse>() {
          @Override public void onResponse(@NonNull Call<EmptyResponse> call, @NonNull Response<EmptyResponse> response) {
            // A successful status hides the progress dialog and runs clear; an unsuccessful status
            // or a transport failure instead shows the shared error dialog with the not-sent
            // message.
            if (response.isSuccessful()) {
              runOnUiThread(() -> {
                sending_progress_dialog.dismiss();
                clear();
              });
            }
            else {
              runOnUiThread(() -> {
                sending_progress_dialog.dismiss();
                sendingErrorDialog.setMessageText("<font color='#FFFFFF'>" + getString(R.string.dialog_feedback_error_not_sent) + "</font>");
                sendingErrorDialog.show();
              });
            }
          }

          @Override public void onFailure(@NonNull Call<EmptyResponse> call, @NonNull Throwable t) {
            runOnUiThread(() -> {
              sending_progress_dialog.dismiss();
              sendingErrorDialog.setMessageText("<font color='#FFFFFF'>" + getString(R.string.dialog_feedback_error_not_sent) + "</font>");
              sendingErrorDialog.show();
            });
          }
        });
  }
}
