package com.tt.travel_and_driver.base.manager;

import android.content.Context;
import android.media.MediaRecorder;

import com.tt.travel_and_driver.base.utils.LogUtils;

import java.io.File;

/**
 * Records the sound in the car to a file of the app's own.
 */
public class MediaRecorderManager {
    private final File dir;
    private MediaRecorder recorder;
    private File file;

    public MediaRecorderManager(Context context) {
        File external = context.getExternalFilesDir("record");
        dir = external != null ? external : new File(context.getFilesDir(), "record");
        dir.mkdirs();
    }

    /**
     * false when recording cannot start (no storage, no microphone or no permission).
     */
    public boolean startRecord() {
        try {
            file = new File(dir, System.currentTimeMillis() + ".amr");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
            return true;
        } catch (Exception e) {
            LogUtils.e("startRecord", e);
            release();
            return false;
        }
    }

    /**
     * Ends the recording and keeps it under the given name; null when nothing was recorded.
     */
    public File stopRecord(String name) {
        if (recorder == null) {
            return null;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            LogUtils.e("stopRecord", e);
        }
        release();
        File kept = new File(dir, name + ".amr");
        return file.renameTo(kept) ? kept : file;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
