package com.altenix.hjhp.utils;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Records one voice note from the microphone as an AMR file in the given folder.
 */
public class AMRAudioRecorder {
    private String fileDir;
    private String audioFilePath;
    private MediaRecorder recorder;

    public AMRAudioRecorder(String fileDir) {
        this.fileDir = fileDir;
    }

    /**
     * Starts a new recording; false when the microphone could not be opened.
     */
    public boolean start() {
        audioFilePath = new File(fileDir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioFilePath);
            recorder.prepare();
            recorder.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            return false;
        }
    }

    /**
     * Ends the recording; the file stays at getAudioFilePath().
     */
    public void stop() {
        if (recorder == null)
            return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any sound was recorded
            e.printStackTrace();
        }
        recorder.release();
        recorder = null;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    /**
     * Stops any recording and deletes its file.
     */
    public void clear() {
        stop();
        if (audioFilePath != null)
            new File(audioFilePath).delete();
        audioFilePath = null;
    }
}
