/*
 * Records speech while the record image is held, sends the resulting WAV file for speech-to-text,
 * and saves a title and body to the server. On touch down, once the microphone and storage
 * permissions are granted, it builds an AudioRecord and hands it to a WaveCanvas, which draws the
 * wave on the surface view and is given the file name and directory. On touch down it also starts
 * a one-second timer. On release it stops both, looks for U.DATA_DIRECTORY + mFileName + ".wav"
 * and uploads it. Recognized fragments go into whichever text field last had focus. The save
 * button posts both fields with the stored token and closes the screen once the server returns
 * status 1.
 */
package com.lordera.zntcqd.ui.activity;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.cokus.wavelibrary.draw.WaveCanvas;
import com.cokus.wavelibrary.view.WaveSurfaceView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lordera.zntcqd.R;
import com.lordera.zntcqd.bean.UploadVideoBean;
import com.lordera.zntcqd.utils.OkHttpUtils;
import com.lordera.zntcqd.utils.StatusBarUtils;
import com.lordera.zntcqd.utils.U;
import android.util.Log;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordWavActivity extends AppCompatActivity {

    //wav 录音效果--------
    /**
     * 麦克风
     */
    public static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    /**
     * 录音的采样频率
     */
    private static final int FREQUENCY = 16000;
    /**
     * 录音的声道配置
     */
    private static final int CHANNEL_CONFIGURATION = AudioFormat.CHANNEL_IN_MONO;
    /**
     * 音频编码
     */
    private static final int AUDIOENCODING = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Set once when the activity is constructed, so every recording in one screen instance reuses
     * the same base name and file path.
     */
    private String mFileName = System.currentTimeMillis() + "";
    /**
     * A non-null canvas that is still recording marks an active recording; onStop and onDestroy
     * stop it and set the field back to null.
     */
    private WaveCanvas waveCanvas;
    private WaveSurfaceView waveSfv;
    /**
     * 录音的缓冲大小
     */
    private int recBufSize;
    /**
     * Rebuilt by initAudio on each new recording and handed to the canvas together with
     * recBufSize.
     */
    private AudioRecord audioRecord;
    private File mFile;

    /**
     * Becomes true only when every requested permission is granted; while false, a touch asks
     * again instead of recording.
     */
    private boolean isCheckPermissions = false;
    private Toolbar toolbar;
    private Button btn_save;
    private TextView et_title;
    private EditText ed_content;
    private TextView tv_time;
    private ImageView img_record;
    private TextView tv_tip;
    /**
     * Reset to empty when a recording starts and extended with each recognized fragment.
     */
    private String text;
    /**
     * The title and content buffers are never cleared, so each new result is appended after
     * everything recognized earlier for that field. Writing a buffer back with setText replaces
     * anything typed by hand.
     */
    private StringBuffer sbfTitle = new StringBuffer();
    private StringBuffer sbfContent = new StringBuffer();

    /**
     * Created on the main thread, so the runnable runs on the UI thread and may update tv_time
     * directly.
     */
    private Handler mHandler = new Handler();
    private int mCount = 0;
    /**
     * Each run adds one second and schedules itself again 1000 ms later, and it stops only through
     * removeCallbacks in onStop. For example, after three runs mCount is 3 and the display reads
     * "00:03".
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //要做的事情，这里再次调用此Runnable对象，以实现每秒实现一次的定时器操作
            mCount++;
            tv_time.setText(convertSecondsToTime(mCount));
            mHandler.postDelayed(this, 1000);
        }
    };
    /**
     * Starts true, so recognized text goes into the title until the content field gains focus.
     */
    private boolean titleLastFocused = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.INSTANCE.setWindowStatusBarTitleColor(this);
        setContentView(R.layout.activity_record_to_taici);
        // The result arrives asynchronously, so the flag may still be false if the user touches
        // the button straight away.
        requestPermissions();//申请权限
        initView();
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        img_record.setOnTouchListener(new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View view, int downX, int downY, MotionEvent event) {
                // The touch is consumed and permission is asked again; no recording starts.
                if (!isCheckPermissions) {
                    ToastUtils.showShort("权限未授权,无法使用~");
                    requestPermissions();
                    return true;
                }
                //利用waveCanvas 是否null来判断是否被停止
                if (waveCanvas == null || !waveCanvas.isRecording) {
                    text = "";
                    mCount = 0;
                    waveSfv.setVisibility(View.VISIBLE);
                    // initAudio must come first, because startAudio passes audioRecord and
                    // recBufSize to the canvas.
                    initAudio();
                    startAudio();
                    // post runs the first tick at once, so the display reads "00:01" right after
                    // pressing and then advances every second.
                    mHandler.post(runnable);
                }
                return true;
            }

            @Override
            public boolean onStop(View view, int eventX, int eventY, int lastRawX, int lastRawY, int downCenterX, int downCenterY, int downRawX, MotionEvent event) {

                // The toast appears on every release, even when onDown returned early for
                // permissions.
                ToastUtils.showLong("录音结束");

                // Stopping and clearing the canvas lets the next press pass the guard in onDown
                // and start fresh.
                if (waveCanvas != null) {
                    waveCanvas.Stop();
                    waveCanvas = null;
                }
                // The path is rebuilt from the same name the canvas was given. After an early
                // return for permissions, the upload only happens if an earlier file with this
                // name already exists.
                mFile = new File(U.DATA_DIRECTORY + mFileName + ".wav");
                // Stops the timer and leaves tv_time showing the last count.
                mHandler.removeCallbacks(runnable);
                if (mFile != null && mFile.exists()) {
                    Log.e("path:", mFile.getAbsolutePath());
                    executeUpload(mFile);
                } else {
                    ToastUtils.showShort("请先录音！");
                }
                return true;
            }

            @Override
            public boolean onMove(View view, int downX, int downY, int lastRawX, int lastRawY, int downCenterX, int downCenterY, int fingerDis, MotionEvent event) {
                // Returning false leaves move events unconsumed.
                return false;
            }
        });

        btn_save.setOnClickListener(view -> {
            // Both trimmed fields must be non-empty; an empty body is treated as "record first",
            // since recognized text normally fills it.
            if (TextUtils.isEmpty(et_title.getText().toString().trim())) {
                ToastUtils.showShort("请输入标题");
                return;
            }
            if (TextUtils.isEmpty(ed_content.getText().toString().trim())) {
                ToastUtils.showShort("请先录音!");
                return;
            }
            requestSaveText();
        });
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        btn_save = findViewById(R.id.btn_save);
        et_title = findViewById(R.id.et_title);
        et_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    titleLastFocused = true;
                }
            }
        });
        ed_content = findViewById(R.id.ed_content);
        ed_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    titleLastFocused = false;
                }
            }
        });
        tv_time = findViewById(R.id.tv_time);
        img_record = findViewById(R.id.img_record);
        tv_tip = findViewById(R.id.tv_tip);

        waveSfv = findViewById(R.id.wavesfv);
    }

    /**
     * 录音权限
     */
    private void requestPermissions() {
        // Both permissions are requested in one call. If only some are granted, onGranted sees
        // allGranted false and the flag stays false.
        XXPermissions.with(this)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            isCheckPermissions = true;
                        } else {
                            ToastUtils.showShort("部分权限未正常授予,无法录音");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予权限");
                            // When permission is permanently refused, this opens the system page
                            // where the listed permissions can be granted by hand.
                            XXPermissions.startPermissionActivity(RecordWavActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取权限失败");
                        }
                    }
                });
    }

    /**
     * 初始化麦克风
     */
    public void initAudio() {
        recBufSize = AudioRecord.getMinBufferSize(FREQUENCY,
                CHANNEL_CONFIGURATION, AUDIOENCODING);
        audioRecord = new AudioRecord(AUDIO_SOURCE, FREQUENCY, CHANNEL_CONFIGURATION,
                AudioFormat.ENCODING_DEFAULT, recBufSize);
        // Makes sure the output directory exists before the canvas is given U.DATA_DIRECTORY.
        U.createDirectory();

    }


    private void startAudio() {
        waveCanvas = new WaveCanvas();
        // A baseline at half the surface height centres the wave; for example, a 400 px surface
        // gives 200. It relies on the view having been laid out, because an unmeasured view
        // reports a height of 0.
        waveCanvas.baseLine = waveSfv.getHeight() / 2;
        // The callback ignores every message and only reports it as handled.
        waveCanvas.Start(audioRecord, recBufSize, waveSfv, mFileName, U.DATA_DIRECTORY, new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message message) {
                return true;
            }
        });

    }

    private void executeUpload(File file) {
        OkHttpUtils okHttpUtils = new OkHttpUtils();
        // Sends the file under mFileName to the voice-to-text endpoint, with null passed as the
        // third argument.
        okHttpUtils.uploadFileWav(mFileName, com.lordera.zntcqd.constant.ApiConfig.getRequestVoiceToText(), null, file, new OkHttpUtils.HttpCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                Log.e("onSuccess:", json.toString());
                UploadVideoBean mVideoBean = new Gson().fromJson(json.toString(), UploadVideoBean.class);
                // Data, its text list and at least one element must all be present; otherwise the
                // retry toast appears. For example, with the title focused, the list ["ab","cd"]
                // appends "abcd" to sbfTitle, and the whole buffer then goes into et_title.
                if (mVideoBean.getData() != null && mVideoBean.getData().getText() != null && mVideoBean.getData().getText().size() > 0) {
                    List<String> list = mVideoBean.getData().getText();
                    for (String s : list) {
                        text = text + s;
                        if (titleLastFocused) {
                            sbfTitle.append(s);
                        } else {
                            sbfContent.append(s);
                        }
                    }

                    if (titleLastFocused) {
                        et_title.setText(sbfTitle.toString());
                    } else {
                        ed_content.setText(sbfContent.toString());
                    }
                } else {
                    ToastUtils.showShort("解析失败,请重试");
                }
            }

            @Override
            public void onError(String error) {
                Log.e("onError:", error);
                // The error string from OkHttpUtils is shown to the user unchanged.
                ToastUtils.showShort(error);
            }
        });
    }

    private void requestSaveText() {
        JSONObject object = new JSONObject();
        MMKV kv = MMKV.defaultMMKV();
        OkHttpUtils http = new OkHttpUtils();
        try {
            // The token is read from the default MMKV instance and sent along with the trimmed
            // title and content.
            object.put("token", kv.decodeString("token"));
            object.put("title", et_title.getText().toString().trim());
            object.put("content", ed_content.getText().toString().trim());

            http.postJson(com.lordera.zntcqd.constant.ApiConfig.getRequestAddText(), object.toString(), new OkHttpUtils.HttpCallBack() {
                @Override
                public void onSuccess(JSONObject json) {
                    // The activity closes only after the server accepts; on a refusal or an error
                    // it stays open with the message.
                    if (json.optInt("status") != 1) {
                        ToastUtils.showShort(json.optString("result"));
                        return;
                    }
                    ToastUtils.showShort("创建文本成功");
                    finish();
                }

                @Override
                public void onError(String error) {
                    ToastUtils.showShort(error);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把秒转换成时分秒的形式
     */
    public static String convertSecondsToTime(long seconds) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero and negative counts both display as "00:00".
        if (seconds <= 0) {
            return "00:00";
        } else {
            minute = (int) seconds / 60;
            if (minute < 60) {
                second = (int) seconds % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                // Above 99 hours, meaning 360000 seconds or more, the display is capped rather
                // than showing a three-digit hour.
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                // The subtraction leaves the seconds past the last full minute, the same as
                // seconds % 60.
                second = (int) (seconds - hour * 3600 - minute * 60);
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 with a leading zero, so 7 gives "07". Larger and negative values are returned as
     * they are, so 42 gives "42".
     */
    private static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a recording that is still active when the screen is destroyed, for example when it
        // closes while the finger is still down.
        if (waveCanvas != null && waveCanvas.isRecording) {
            waveCanvas.Stop();
            waveCanvas = null;
        }
    }
}
