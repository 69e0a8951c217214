/*
 * Shared codes for audio recording: a permission request code, message codes for recording results
 * and playback results, and the extra key naming the position of the file being played.
 */
package com.altenix.hjhp.utils;

public class Constant {

    //授权
    public static final int PERMISSIONS_REQUEST_FOR_AUDIO = 1;

    //录制结果的回调msg
    public static final int RECORD_SUCCESS = 100;
    public static final int RECORD_FAIL = 101;
    public static final int RECORD_TOO_SHORT = 102;

    //播放音频文件的回调msg
    public static final int PLAY_COMPLETION = 103;
    public static final int PLAY_ERROR = 104;

    //当前播放的音频文件的key
    public static final String PLAY_POSITION = "position";

}
