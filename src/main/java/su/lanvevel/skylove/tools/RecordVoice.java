package su.lanvevel.skylove.tools;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

/**
 * Playback of one audio file of a chat (voice note or music). The player is prepared in the
 * constructor so duration and position can be read at once; callers seek on mPlayer directly and
 * release it, and mRecorder when they recorded, when the screen goes away.
 */
public class RecordVoice {

    private static final String TAG = "RecordVoice";

    public MediaPlayer mPlayer;
    public MediaRecorder mRecorder;

    public RecordVoice(String path) {
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
        } catch (Exception e) {
            // The file may not exist yet (a path for a recording to come): the player stays
            // unprepared and plays nothing.
            Log.w(TAG, "cannot prepare " + path, e);
        }
    }

    /**
     * @param fromCurrentPosition true resumes where the player stands (after pausePlaying or a
     *                            seek); false starts from the beginning.
     */
    public void play(boolean fromCurrentPosition) {
        if (mPlayer == null) {
            return;
        }
        try {
            if (!fromCurrentPosition) {
                mPlayer.seekTo(0);
            }
            mPlayer.start();
        } catch (IllegalStateException e) {
            Log.w(TAG, "play: player not prepared", e);
        }
    }

    public void pausePlaying() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }
}
