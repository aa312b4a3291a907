/*
 * Persists one outgoing chat message as a Sugar ORM row while it waits to be sent. It also uploads
 * the message's local media file through the media API before sending. Each upload method posts a
 * local file, then handles the reply on the UI thread. On success it stores the returned content
 * id in file (or in videofileprew for a video preview), saves through App.saveQueuedMessage and
 * tells the listener. On failure it deletes the row and calls onError. isDeleted asks App whether
 * the message is still queued, and the uploading flag stops a second upload from starting on the
 * same object. A video takes two calls in order: uploadVideo runs the preview upload, and only
 * that upload's success starts uploadVideoFile.
 */
package su.lanvevel.skylove.models.db;

import android.widget.Toast;

import com.orm.SugarRecord;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.ChatActivity;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.ProgressRequestBody;
import su.lanvevel.skylove.network.retrofit.directs.MediaKind;
import su.lanvevel.skylove.network.retrofit.kotlinx.media.PostMediaUploadResponse;
import su.lanvevel.skylove.tools.AppExt;

/**
 * Holds the message content and upload state together, so one record can be saved and uploaded and
 * then reported back to ChatActivity listeners.
 */
public class QueuedOutgoingMessageDBModel extends SugarRecord {
    /**
     * Together with queue_sending_local_date and user_id, forms the lookup that isDeleted passes
     * to App.hasMessageInQueue.
     */
    private String chat_id;
    private String user_id;
    /**
     * Kept as given by setType; no code in this class branches on it.
     */
    private int type;
    private String messageText;
    private String audioTitle;
    private String musicTitle;
    private float latitude;
    private float longitude;
    private String musicLength;
    private String videoLength;
    /**
     * Local source file for the audio, image and video-file uploads; an empty string makes those
     * methods delete the record instead of uploading.
     */
    private String localAbsoluteFilePath;
    /**
     * After a successful audio, image or video-file upload, holds the content id the server
     * returned, replacing whatever was set before.
     */
    private String file;
    /**
     * Local preview image for a video message; uploadVideoPreview deletes the record when this is
     * empty.
     */
    private String localAbsoluteVideoPreviewFilePath;
    /**
     * Content id of the uploaded video preview; it starts as null, not an empty string like the
     * other text fields.
     */
    private String videofileprew;
    private int shared;
    private String queue_key;

    /**
     * Identifies the message within its chat for the queue lookup, and is passed back in every
     * onError call so the caller can match the failure to its message.
     */
    private long queue_sending_local_date;

    /**
     * Sugar ORM needs a no-argument constructor to build rows read from the database. Text fields
     * start as empty strings so the equals("") path checks cannot throw. queue_sending_local_date
     * stays 0.
     */
    public QueuedOutgoingMessageDBModel() {
        this.chat_id = "";
        this.user_id = "";
        this.type = 0;
        this.messageText = "";
        this.audioTitle = "";
        this.musicTitle = "";
        this.latitude = 0f;
        this.longitude = 0f;
        this.musicLength = "";
        this.videoLength = "";
        this.localAbsoluteFilePath = "";
        this.file = "";
        this.localAbsoluteVideoPreviewFilePath = "";
        this.videofileprew = null;
        this.shared = 0;

        this.queue_key = "";

        this.uploading = false;
    }

    /**
     * Used when queueing a new message: only the chat and the local send time are set, and user_id
     * stays empty, which then takes part in the isDeleted lookup.
     */
    public QueuedOutgoingMessageDBModel(String chat_id, long queue_sending_local_date) {
        this.user_id = "";
        this.type = 0;
        this.messageText = "";
        this.audioTitle = "";
        this.musicTitle = "";
        this.latitude = 0f;
        this.longitude = 0f;
        this.musicLength = "";
        this.videoLength = "";
        this.localAbsoluteFilePath = "";
        this.file = "";
        this.localAbsoluteVideoPreviewFilePath = "";
        this.videofileprew = null;
        this.shared = 0;

        this.queue_key = "";

        this.uploading = false;

        this.chat_id = chat_id;
        this.queue_sending_local_date = queue_sending_local_date;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getLocalAbsoluteFilePath() {
        return localAbsoluteFilePath;
    }

    public void setLocalAbsoluteFilePath(String localAbsoluteFilePath) {
        this.localAbsoluteFilePath = localAbsoluteFilePath;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getLocalAbsoluteVideoPreviewFilePath() {
        return localAbsoluteVideoPreviewFilePath;
    }

    public void setLocalAbsoluteVideoPreviewFilePath(String localAbsoluteVideoPreviewFilePath) {
        this.localAbsoluteVideoPreviewFilePath = localAbsoluteVideoPreviewFilePath;
    }

    public void setQueue_sending_local_date(long queue_sending_local_date) {
        this.queue_sending_local_date = queue_sending_local_date;
    }

    public long getQueue_sending_local_date() {
        return queue_sending_local_date;
    }

    public void setQueue_key(String queue_key) {
        this.queue_key = queue_key;
    }

    public String getQueue_key() {
        return queue_key;
    }

    public void setShared(int shared) {
        this.shared = shared;
    }

    public int getShared() {
        return shared;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public String getAudioTitle() {
        return audioTitle;
    }

    public void setMusicTitle(String musicTitle) {
        this.musicTitle = musicTitle;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setMusicLength(String musicLength) {
        this.musicLength = musicLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setVideofileprew(String videofileprew) {
        this.videofileprew = videofileprew;
    }

    public String getVideofileprew() {
        return videofileprew;
    }

    /**
     * Not about the database row: true as soon as App no longer reports this chat, time and user
     * combination in its queue. Every upload entry point and callback checks it, so a message
     * taken off the queue mid-upload is not reported as sent.
     */
    public boolean isDeleted() {

        return !App.hasMessageInQueue(chat_id, queue_sending_local_date, user_id);
    }

    //uploading
    private boolean uploading;

    public boolean isUploading() {
        return uploading;
    }

    /**
     * Saves through App only while the message is still queued, so a message taken off the queue
     * is not written back by a flag change.
     */
    public void setUploading(boolean uploading) {
        this.uploading = uploading;

        if(!isDeleted()){
            App.saveQueuedMessage(this);
        }
    }

    /**
     * Starts the two-stage video upload; the video file itself goes up only from the preview's
     * success callback.
     */
    public void uploadVideo(final ChatActivity.QueuedMessageUploadListener queuedMessageUploadListener) {
        uploadVideoPreview(queuedMessageUploadListener);
    }

    /**
     * Does nothing if the message is off the queue or an upload is running, so repeated calls
     * while in flight are ignored.
     */
    public void uploadVideoPreview(final ChatActivity.QueuedMessageUploadListener queuedMessageUploadListener) {
        if (!isDeleted() && !isUploading()) {

            // With no preview path there is nothing to attach, so the row is deleted without
            // calling the listener.
            if (!getLocalAbsoluteVideoPreviewFilePath().equals("")) {
                // Set before the request is enqueued so that a second call made before the reply
                // returns at the entry check.
                setUploading(true);

                File file = new File(getLocalAbsoluteVideoPreviewFilePath());
                // The preview goes as a plain file part with an image media type, so no progress
                // is reported for this stage.
                MultipartBody.Part uploadFile = NetworkExt.fileToPart(file, NetworkExt.mediaTypeImageAny());
                Api api = new Api();
                api.getMedia().postMediaUpload(uploadFile, MediaKind.IMAGE, false).enqueue(new Callback<PostMediaUploadResponse>() {
                    @Override
                    public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                        // The reply is handled on the UI thread because it shows Toasts and calls
                        // listener code from ChatActivity.
                        AppExt.runOnUIThread(() -> {
                            // Both an HTTP 200 and a parsed body are needed; anything else goes to
                            // the branch that reports only the HTTP code.
                            if (response.code() == 200 && response.body() != null) {
                                // The server can answer 200 yet report an error code or omit data;
                                // only ErrorCode.OK with data counts as a success.
                                if (response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                                    setVideofileprew(response.body().getData().getContent_id());
                                    // The flag must be cleared before chaining, because
                                    // uploadVideoFile returns at once while isUploading is still
                                    // true.
                                    setUploading(false);
                                    uploadVideoFile(queuedMessageUploadListener);
                                } else {
                                    setUploading(false);
                                    if (!isDeleted()) {
                                        delete();
                                        if (queuedMessageUploadListener != null) {
                                            queuedMessageUploadListener.onError("", String.valueOf(response.body().getError()), response.code(), "", QueuedOutgoingMessageDBModel.this.getQueue_sending_local_date());
                                        }
                                    }
                                }
                            } else {
                                // Non-200 or empty body: the error text is left empty and only the
                                // HTTP status identifies the failure.
                                setUploading(false);
                                if (!isDeleted()) {
                                    delete();
                                    if (queuedMessageUploadListener != null) {
                                        queuedMessageUploadListener.onError("", "", response.code(), "", QueuedOutgoingMessageDBModel.this.getQueue_sending_local_date());
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                        AppExt.runOnUIThread(() -> {
                            // A transport failure shows a no-connection Toast even if the message
                            // has already left the queue.
                            Toast.makeText(App.getAppContext(), R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                            if (!isDeleted()) {
                                delete();
                                if (queuedMessageUploadListener != null) {
                                    // -1 stands in the HTTP-code slot because no response exists;
                                    // the throwable message is passed as the detail.
                                    queuedMessageUploadListener.onError("", "", -1, t.getMessage(), QueuedOutgoingMessageDBModel.this.getQueue_sending_local_date());
                                }
                            }
                        });
                    }
                });

            } else {
                // Deletes the row here as well, without calling the listener.
                delete();
            }
        }
    }

    /**
     * Second video stage, also callable alone; it uploads localAbsoluteFilePath as video and
     * reports progress through the listener.
     */
    public void uploadVideoFile(final ChatActivity.QueuedMessageUploadListener queuedMessageUploadListener) {
        if (!isDeleted() && !isUploading()) {

            if (!getLocalAbsoluteFilePath().equals("")) {
                setUploading(true);

                File file = new File(getLocalAbsoluteFilePath());

                // The body streams the file from disk with a video media type; ProgressRequestBody
                // wraps it to count bytes as they are written.
                RequestBody requestBody = RequestBody.create(NetworkExt.mediaTypeVideoAny(), file);
                // Percentages are forwarded only when a listener was given; a null listener still
                // lets the upload run.
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, new ProgressRequestBody.ProgressListener() {
                    @Override
                    public void onProgress(int percent) {
                        if (queuedMessageUploadListener != null) {
                            queuedMessageUploadListener.onProgress(percent);
                        }
                    }
                });
                // The multipart part uses the local file's name as its filename.
                MultipartBody.Part uploadFile = NetworkExt.requestBodyToPart(progressRequestBody, file.getName());

                Api api = new Api();
                api.getMedia().postMediaUpload(uploadFile, MediaKind.VIDEO, false).enqueue(new Callback<PostMediaUploadResponse>() {
                    @Override
                    public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                        AppExt.runOnUIThread(() -> {
                            if (response.code() == 200 && response.body() != null) {
                                if (response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                                    // The video's own content id goes into file, while the preview
                                    // id stays in videofileprew from the first stage.
                                    setFile(response.body().getData().getContent_id());
                                    setUploading(false);

                                    // Saves the record again after the new content id is set, this
                                    // time without the isDeleted check that setUploading applies.
                                    App.saveQueuedMessage(QueuedOutgoingMessageDBModel.this);

                                    if (queuedMessageUploadListener != null) {
                                        // The listener receives only the video file's id; callers
                                        // needing the preview id read getVideofileprew.
                                        queuedMessageUploadListener.onUploaded(response.body().getData().getContent_id());
                                    }
                                } else {
                                    setUploading(false);
                                    if (!isDeleted()) {
                                        delete();
                                        if (queuedMessageUploadListener != null) {
                                            queuedMessageUploadListener.onError("", String.valueOf(response.body().getError()), response.code(), "", QueuedOutgoingMessageDBModel.this.getQueue_sending_local_date());
                                        }
                                    }
                                }
                            } else {
                                setUploading(false);
                                if (!isDeleted()) {
                                    delete();
                                    if (queuedMessageUploadListener != null) {
                                        queuedMessageUploadListener.onError("", "", response.code(), "", QueuedOutgoingMessageDBModel.this.getQueue_sending_local_date());
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                        AppExt.runOnUIThread(() -> {
                            Toast.makeText(App.getAppContext(), R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                            if (!isDeleted()) {
                                delete();
                                if (queuedMessageUploadListener != null) {
                                    queuedMessageUploadListener.onError("", "", -1, t.getMessage(), QueuedOutgoingMessageDBModel.this.getQueue_sending_local_date());
                                }
                            }
                        });
                    }
                });

            } else {
                delete();
            }
        }
    }

    /**
     * Works like uploadVideoFile but with an audio media type and MediaKind.AUDIO, and has no
     * preview stage.
     */
    public void uploadAudio(final ChatActivity.QueuedMessageUploadListener queuedMessageUploadListener) {
        if (!isDeleted() && !isUploading()) {

            if (!getLocalAbsoluteFilePath().equals("")) {
                setUploading(true);

                File file = new File(getLocalAbsoluteFilePath());
                RequestBody requestBody = RequestBody.create(NetworkExt.mediaTypeAudioAny(), file);
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, new ProgressRequestBody.ProgressListener() {
                    @Override
                    public void onProgress(int percent) {
                        if (queuedMessageUploadListener != null) {
                            queuedMessageUploadListener.onProgress(percent);
                        }
                    }
                });
                MultipartBody.Part uploadFile = NetworkExt.requestBodyToPart(progressRequestBody, file.getName());

                Api api = new Api();
                api.getMedia().postMediaUpload(uploadFile, MediaKind.AUDIO, false).enqueue(new Callback<PostMediaUploadResponse>() {
                    @Override
                    public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                        AppExt.runOnUIThread(() -> {
                            if (response.code() == 200 && response.body() != null) {
                                if (response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                                    // The audio content id replaces the local reference in file;
                                    // the local path stays in localAbsoluteFilePath.
                                    setFile(response.body().getData().getContent_id());
                                    setUploading(false);

                                    // Saves the record again after the new content id is set, with
                                    // no isDeleted check here.
                                    App.saveQueuedMessage(QueuedOutgoingMessageDBModel.this);

                                    if (queuedMessageUploadListener != null) {
                                        queuedMessageUploadListener.onUploaded(response.body().getData().getContent_id());
                                    }
                                } else {
                                    setUploading(false);
                                    if (!isDeleted()) {
                                        delete();
                                        if (queuedMessageUploadListener != null) {
                                            queuedMessageUploadListener.onError("", String.valueOf(response.body().getError()), response.code(), "", QueuedOutgoingMessageDBModel.this.getQueue_sending_local_date());
                                        }
                                    }
                                }
                            } else {
                                setUploading(false);
                                if (!isDeleted()) {
                                    delete();
                                    if (queuedMessageUploadListener != null) {
                                        queuedMessageUploadListener.onError("", "", response.code(), "", QueuedOutgoingMessageDBModel.this.getQueue_sending_local_date());
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                        AppExt.runOnUIThread(() -> {
                            Toast.makeText(App.getAppContext(), R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                            if (!isDeleted()) {
                                delete();
                                if (queuedMessageUploadListener != null) {
                                    queuedMessageUploadListener.onError("", "", -1, t.getMessage(), QueuedOutgoingMessageDBModel.this.getQueue_sending_local_date());
                                }
                            }
                        });
                    }
                });

            } else {
                delete();
            }
        }
    }

    /**
     * Uploads localAbsoluteFilePath as an image with progress. Unlike the audio and video paths,
     * it checks the queue again before storing the returned id.
     */
    public void uploadImage(final ChatActivity.QueuedMessageUploadListener queuedMessageUploadListener) {
        if (!isDeleted() && !isUploading()) {

            if (!getLocalAbsoluteFilePath().equals("")) {
                setUploading(true);

                File file = new File(getLocalAbsoluteFilePath());
                RequestBody requestBody = RequestBody.create(NetworkExt.mediaTypeImageAny(), file);
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, new ProgressRequestBody.ProgressListener() {
                    @Override
                    public void onProgress(int percent) {
                        if (queuedMessageUploadListener != null) {
                            queuedMessageUploadListener.onProgress(percent);
                        }
                    }
                });
                MultipartBody.Part uploadFile = NetworkExt.requestBodyToPart(progressRequestBody, file.getName());

                Api api = new Api();
                api.getMedia().postMediaUpload(uploadFile, MediaKind.IMAGE, false).enqueue(new Callback<PostMediaUploadResponse>() {
                    @Override
                    public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                        AppExt.runOnUIThread(() -> {
                            if (response.code() == 200 && response.body() != null) {
                                if (response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                                    // The flag is cleared first; the content id is stored, saved
                                    // and reported only if the message is still queued.
                                    setUploading(false);
                                    if (!isDeleted()) {
                                        setFile(response.body().getData().getContent_id());
                                        App.saveQueuedMessage(QueuedOutgoingMessageDBModel.this);

                                        if (queuedMessageUploadListener != null) {
                                            queuedMessageUploadListener.onUploaded(response.body().getData().getContent_id());
                                        }
                                    }
                                } else {
                                    // Deletes the row and reports the server error code, but only
                                    // while the message is still queued.
                                    if (!isDeleted()) {
                                        delete();
                                        if (queuedMessageUploadListener != null) {
                                            queuedMessageUploadListener.onError("", String.valueOf(response.body().getError()), response.code(), "", QueuedOutgoingMessageDBModel.this.getQueue_sending_local_date());
                                        }
                                    }
                                }
                            } else {
                                // A non-200 reply or an empty body is reported with the HTTP code
                                // alone.
                                if (!isDeleted()) {
                                    delete();
                                    if (queuedMessageUploadListener != null) {
                                        queuedMessageUploadListener.onError("", "", response.code(), "", QueuedOutgoingMessageDBModel.this.getQueue_sending_local_date());
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                        AppExt.runOnUIThread(() -> {
                            // A no-connection Toast is shown on every transport failure, before
                            // the queue check.
                            Toast.makeText(App.getAppContext(), R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                            if (!isDeleted()) {
                                delete();
                                if (queuedMessageUploadListener != null) {
                                    queuedMessageUploadListener.onError("", "", -1, t.getMessage(), QueuedOutgoingMessageDBModel.this.getQueue_sending_local_date());
                                }
                            }
                        });
                    }
                });

            } else {
                // Deletes the row here as well, with no listener call.
                delete();
            }
        }
    }

    /**
     * Durations are kept as the strings passed to the setters; no parsing or formatting happens
     * here.
     */
    public String getVideoLength() {
        return videoLength;
    }

    public String getMusicLength() {
        return musicLength;
    }

    public String getMusicTitle() {
        return musicTitle;
    }

    /**
     * May be empty for messages built with the two-argument constructor, and that empty value
     * still takes part in the isDeleted lookup.
     */
    public String getUser_id() {
        return user_id;
    }
}
