/*
 * Persists one queued outgoing group-chat message as a Sugar ORM record and uploads its media.
 * Queue membership is tracked in App by chat id plus local send date. isDeleted checks it, so
 * removing the entry there makes every later step stop. For video, uploadVideo first sends the
 * preview file through UploadManager and stores the returned URL, then calls upload for the main
 * file. upload posts the main file to the media API, stores the returned content id in file, saves
 * the record through App and notifies the listener. The uploading flag keeps a second call from
 * starting while one is running, and every change to it is saved while the message is still
 * queued.
 */
package su.lanvevel.skylove.models.db;

import com.orm.SugarRecord;

import java.io.File;

import okhttp3.MediaType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.activities.GroupChatActivity;
import su.lanvevel.skylove.managers.UploadManager;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.MediaKind;
import su.lanvevel.skylove.network.retrofit.directs.MessageContentType;
import su.lanvevel.skylove.network.retrofit.kotlinx.media.PostMediaUploadResponse;

public class QueuedOutgoingGroupChatMessageDBModel extends SugarRecord {

    private String chat_id = "";
    private String user_id = "";
    private int type = MessageContentType.IMAGE;
    private String messageText = "";
    private String audioTitle = "";
    private String musicTitle = "";
    /**
     * Together with chat_id this is the key App uses to find this message in its queue.
     */
    private long queue_sending_local_date;
    private float latitude = 0;
    private float longitude = 0;
    private String musicLength = "";
    private String videoLength = "";
    /**
     * An empty value means there is nothing to send, and upload deletes the record.
     */
    private String localAbsoluteFilePath = "";
    /**
     * Receives the server content id after a successful upload.
     */
    private String file = "";
    private String localAbsoluteVideoPreviewFilePath = "";
    /**
     * Receives the preview URL returned by UploadManager in uploadVideo.
     */
    private String videofileprew = "";
    private int shared = 0;
    private String queue_key = "";

    private boolean uploading = false;

    public QueuedOutgoingGroupChatMessageDBModel() {}

    public QueuedOutgoingGroupChatMessageDBModel(String groupChatId, long date) {
        this.chat_id = groupChatId;
        this.queue_sending_local_date = date;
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

    public void setShared(int shared) { this.shared = shared; }

    public int getShared() { return shared; }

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

    public void setMessageText(String text) {
        this.messageText = text;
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

    /**
     * Returns true once App no longer holds an entry for this chat id and date.
     */
    public boolean isDeleted() {
        return !App.hasGroupChatMessageInQueue(chat_id, queue_sending_local_date);
    }

    public boolean isUploading() {
        return uploading;
    }

    /**
     * Skips the save once the message has left the queue, so a finished callback cannot re-add a
     * removed message.
     */
    public void setUploading(boolean uploading) {
        this.uploading = uploading;
        if (!isDeleted()) {
            App.saveQueuedGroupChatMessage(this);
        }
    }

    /**
     * Returns without notifying the listener if the message is gone or already uploading. An empty
     * preview path deletes the record instead.
     */
    public void uploadVideo(final GroupChatActivity.QueuedMessageUploadListener listener) {
        if (isDeleted()) return;
        if (isUploading()) return;
        if (getLocalAbsoluteVideoPreviewFilePath().equals("")) {
            delete();
            return;
        }
        // Marked before the request starts so a repeated call hits the isUploading guard.
        setUploading(true);
        new UploadManager(new File(getLocalAbsoluteVideoPreviewFilePath()), new UploadManager.OnFileUploadListener() {
            @Override
            public void onUploaded(File file, String url) {
                QueuedOutgoingGroupChatMessageDBModel.this.setVideofileprew(url);
                // The flag must be cleared before calling upload, or upload's own isUploading
                // check would return at once.
                QueuedOutgoingGroupChatMessageDBModel.this.setUploading(false);
                QueuedOutgoingGroupChatMessageDBModel.this.upload(listener);
            }

            @Override
            public void onError(File file, String errorMessage, String code, int statusCode, String responseBody) {
                QueuedOutgoingGroupChatMessageDBModel.this.setUploading(false);
                // A message removed while uploading ends silently, with no listener call.
                if (QueuedOutgoingGroupChatMessageDBModel.this.isDeleted()) {
                    return;
                }
                // keep the message queued when the failure is only a missing network
                if (!responseBody.contains("Unable to resolve host")) {
                    QueuedOutgoingGroupChatMessageDBModel.this.delete();
                }
                // The send date is passed so the caller can tell which queued message failed.
                if (listener != null) {
                    listener.onError(errorMessage, code, statusCode, responseBody,
                            QueuedOutgoingGroupChatMessageDBModel.this.getQueue_sending_local_date());
                }
            }

            @Override
            public void onProgress(long progress, long size) {

            }
        });
    }

    public void upload(final GroupChatActivity.QueuedMessageUploadListener listener) {
        if (isDeleted()) return;
        if (isUploading()) return;
        // Same guards as uploadVideo: a removed or busy message is skipped, and an empty file path
        // deletes the record.
        if (getLocalAbsoluteFilePath().equals("")) {
            delete();
            return;
        }

        MediaType mediaType = null;
        int kind = -1;
        // AUDIO and MUSIC share the audio media type. Any other type leaves kind at -1, and the
        // method returns without marking upload, deleting or notifying, so the message stays
        // queued.
        switch (getType()) {
            case MessageContentType.IMAGE:
                mediaType = NetworkExt.mediaTypeImageAny();
                kind = MediaKind.IMAGE;
                break;
            case MessageContentType.VIDEO:
                mediaType = NetworkExt.mediaTypeVideoAny();
                kind = MediaKind.VIDEO;
                break;
            case MessageContentType.AUDIO:
            case MessageContentType.MUSIC:
                mediaType = NetworkExt.mediaTypeAudioAny();
                kind = MediaKind.AUDIO;
                break;
            default:
                break;
        }

        if (mediaType == null || kind == -1) return;

        setUploading(true);

        Api api = new Api();
        api.getMedia().postMediaUpload(NetworkExt.fileToPart(new File(
                getLocalAbsoluteFilePath()), mediaType), MediaKind.IMAGE, false)
                .enqueue(new Callback<PostMediaUploadResponse>() {
                    @Override
                    public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                        // Cleared first on every response, so later calls are not blocked whatever
                        // the outcome.
                        QueuedOutgoingGroupChatMessageDBModel.this.setUploading(false);
                        // Success needs HTTP 200, a body, ErrorCode.OK and non-null data. Anything
                        // else leaves file unchanged and calls no listener, and the message stays
                        // queued for another try.
                        if (response.code() == 200) {
                            if ((response.body() != null) && (response.body().getError() == ErrorCode.OK) && (response.body().getData() != null)) {
                                String uploadedFile = response.body().getData().getContent_id();
                                QueuedOutgoingGroupChatMessageDBModel.this.setFile(uploadedFile);
                                // Saved before the listener runs, so the stored copy already holds
                                // the content id.
                                App.saveQueuedGroupChatMessage(QueuedOutgoingGroupChatMessageDBModel.this);
                                if (listener != null) {
                                    listener.onUploaded(uploadedFile);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                        // A transport failure only clears the flag. Nothing is deleted or
                        // reported, so the message can be uploaded again.
                        QueuedOutgoingGroupChatMessageDBModel.this.setUploading(false);
                    }
                });
    }

    public String getVideofileprew() {
        return videofileprew;
    }
}
