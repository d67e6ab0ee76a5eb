/*
 * Plays one video in a VideoView with a custom control bar, a seek bar and elapsed and total time
 * labels. The path comes from the launching intent, and initData swaps it for a local file under a
 * fixed directory when one with the same name exists; otherwise it starts a background download
 * while the remote path plays. Once playback is prepared, myHandler drives two jobs:
 * PROGRESS_CHANGED refreshes the seek bar and elapsed time every 100 ms, and a delayed
 * HIDE_CONTROLER hides the bar. Taps, double taps, long presses and the play button change the
 * bar's visibility and the pause state, which are tracked in isControllerShow and isPaused.
 */
package com.draledor.wedsmart.activity.video;

import android.app.Activity;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.utils.VideoDownloader;

import java.io.File;

public class VideoViewActivity extends Activity {
    private final String TAG = "main";
    /**
     * Message codes handled by myHandler; PROGRESS_CHANGED reposts itself while the activity
     * lives, and HIDE_CONTROLER is always posted with a delay.
     */
    private static final int PROGRESS_CHANGED = 0;
    private static final int HIDE_CONTROLER = 1;
    /**
     * Delay in milliseconds before the control bar hides, used by hideControllerDelay and by
     * onStopTrackingTouch.
     */
    private static final int TIME = 6868;
    /**
     * Set in onCreate when path is non-null; myHandler draws buffer progress only when this is
     * true.
     */
    private boolean isOnline = false;

    private boolean isChangedVideo = false;
    /**
     * Replaced in onCreate by the intent's "path" extra, and possibly again by a local file path
     * in initData.
     */
    private String path = "http://b.marryhub.example/uploads/material/hall_3/20150821202053932.mp4";
    private VideoView vv_video;
    private static int screenWidth = 0, screenHeight = 0, controlHeight = 0;
    private LinearLayout llControler;
    private View controlView = null;
    private TextView durationTextView = null;
    private TextView playedTextView = null;
    private ImageButton playView = null;
    private GestureDetector mGestureDetector = null;
    private SeekBar seekBar = null;
    /**
     * Starts true so that onPrepared shows the bar; showController sets it and hideController
     * clears it only when the bar was visible.
     */
    private boolean isControllerShow = true;
    private boolean isFullScreen = false;
    /**
     * Shared by the long-press handler and the play button, so either one resumes what the other
     * paused.
     */
    private boolean isPaused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        // initData reads path at once, so the "path" extra must be present before playback can be
        // set up.
        path = getIntent().getStringExtra("path");
        // Must run before setVideoPath so that a local copy, if one is found, replaces the remote
        // path.
        initData();
        // Must come before the idle handler and the icon updates below, which use llControler,
        // vv_video and playView as set here.
        initView();

        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Runs once, when the main queue first goes idle; returning false removes the handler.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (llControler.getVisibility() == View.VISIBLE
                        && vv_video.isShown()) {
                    llControler.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        Log.i(TAG, "指定视频源路径");
        vv_video.setVideoPath(path);
        Log.i(TAG, "开始播放");
        // VideoView accepts start before it is prepared and begins once ready; onPrepared also
        // calls start and then starts the progress loop.
        vv_video.start();
        // After initData path is either the intent value or a local file path, so any non-null
        // path, local or remote, sets isOnline and shows the pause icon.
        if (path != null) {
            isOnline = true;
            playView.setImageResource(R.drawable.mediacontroller_pause);
        } else {
            playView.setImageResource(R.drawable.mediacontroller_play);
        }
    }

    /**
     * Takes the text after the last slash as the file name, so "a/b/clip.mp4" gives "clip.mp4";
     * with no slash lastIndexOf returns -1, and the whole path is used.
     */
    private void initData() {
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        String pathUrl = "/sdcard/jiehunquan_video/";
        File file = new File(pathUrl + fileName);
        if (file.exists()) {
            path = file.getAbsolutePath();
        } else {
            final VideoDownloader downLoader = new VideoDownloader(this);

            // The download runs on its own thread so onCreate is not blocked; this activity keeps
            // playing the remote path, since initData only checks for the file at creation.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    downLoader.downloadFile(path, fileName);
                }
            };
            thread.start();

        }

    }

    private void initView() {
        llControler = (LinearLayout) findViewById(R.id.ll_controler);
        vv_video = (VideoView) findViewById(R.id.vv_videoview);

        // Inflated without a parent and then added to llControler; every control widget below is
        // found under controlView.
        controlView = getLayoutInflater().inflate(R.layout.controler, null);

        llControler.addView(controlView);
        durationTextView = (TextView) controlView
                .findViewById(R.id.mediacontroller_time_total);
        playedTextView = (TextView) controlView
                .findViewById(R.id.mediacontroller_time_current);
        playView = (ImageButton) controlView
                .findViewById(R.id.mediacontroller_play_pause);
        seekBar = (SeekBar) controlView.findViewById(R.id.mediacontroller_seekbar);
        // The seek bar's max is the duration in milliseconds (set in onPrepared), so progress maps
        // straight to seekTo; only user drags seek, so the handler's setProgress calls do not
        // trigger seeks.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int progress,
                                          boolean fromUser) {
                if (fromUser) {
                    vv_video.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
                // Holding the thumb cancels the pending hide so the bar stays up while dragging;
                // releasing it schedules the hide again.
                myHandler.removeMessages(HIDE_CONTROLER);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                myHandler.sendEmptyMessageDelayed(HIDE_CONTROLER, TIME);
            }
        });

        vv_video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer arg0) {
                // Each prepare resets the fullscreen flag, which only the double tap toggles.
                isFullScreen = false;
                // 显示控制面板
                if (isControllerShow) {
                    showController();
                }

                // 获取影片时长并显示在TextView上
                int max = vv_video.getDuration();
                Log.d("onCompletion", max + "");
                // The max stays in milliseconds to match getCurrentPosition and seekTo; only the
                // label below is converted to seconds.
                seekBar.setMax(max);
                // Example: a duration of 3,725,000 ms gives 3725 s, hour 3725/60/60 = 1, minutes
                // 62 % 60 = 2, seconds 5, shown as "01:02:05".
                max = max / 1000;
                int hour = 0;
                hour = max / 60;
                hour = hour / 60;
                durationTextView.setText(String.format("%02d:%02d:%02d", hour,
                        (max / 60) % 60, max % 60));

                // 自动播放起来吧
                vv_video.start();
                // The hide is scheduled after TIME, and the progress loop starts only now that the
                // duration and seek bar max are known.
                hideControllerDelay();
                // 刷新播放进度
                myHandler.sendEmptyMessage(PROGRESS_CHANGED);
            }
        });
        // The detector only sees events passed in by onTouchEvent, which are touches that no child
        // view consumed.
        mGestureDetector = new GestureDetector(getApplicationContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // Flips the flag, and when the bar is visible shows it again, which keeps
                        // it visible.
                        isFullScreen = !isFullScreen;
                        Log.d(TAG, "onDoubleTap");
                        if (isControllerShow) {
                            showController();
                        }

                        return true;
                    }

                    // Fires only for a tap that did not become a double tap: a hidden bar is shown
                    // with a delayed hide, and a visible one is hidden at once after its pending
                    // hide is dropped.
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // 如果当前控制面板是显示状态，则将其关闭
                        if (!isControllerShow) {
                            showController();
                            hideControllerDelay();
                        } else {
                            cancelDelayHide();
                            hideController();
                        }
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        // Long press toggles the pause: resuming hides the bar after the delay,
                        // while pausing shows it with no pending hide, so it stays up while
                        // paused.
                        if (isPaused) {
                            vv_video.start();
                            playView.setImageResource(R.drawable.mediacontroller_pause);

                            cancelDelayHide();
                            hideControllerDelay();

                        } else {
                            vv_video.pause();
                            playView.setImageResource(R.drawable.mediacontroller_play);

                            cancelDelayHide();
                            showController();
                        }

                        isPaused = !isPaused;
                    }
                });

        // 设置播放暂停按钮事件
        playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels first, so pausing leaves the bar up; only resuming schedules a new hide.
                cancelDelayHide();
                if (isPaused) {
                    vv_video.start();
                    playView.setImageResource(R.drawable.mediacontroller_pause);
                    hideControllerDelay();
                } else {
                    vv_video.pause();
                    playView.setImageResource(R.drawable.mediacontroller_play);
                }

                isPaused = !isPaused;
            }
        });
    }

    /**
     * 隐藏控制面板
     */
    private void hideControllerDelay() {
        myHandler.sendEmptyMessageDelayed(HIDE_CONTROLER, TIME);
    }

    /**
     * 显示控制面板
     */
    private void showController() {
        llControler.setVisibility(View.VISIBLE);
        isControllerShow = true;
    }

    private void cancelDelayHide() {
        myHandler.removeMessages(HIDE_CONTROLER);
    }

    /**
     * 关闭控制面板
     */
    private void hideController() {
        // Acts only when the bar is visible, so a second hide message changes nothing.
        if (llControler.getVisibility() == View.VISIBLE) {
            llControler.setVisibility(View.GONE);
            isControllerShow = false;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When called with the bar visible, the bar is hidden, shown again and given a fresh hide
        // delay; a hidden bar is left alone.
        if (isControllerShow) {
            cancelDelayHide();
            hideController();
            showController();
            hideControllerDelay();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches the detector does not consume fall back to the default Activity handling.
        boolean result = mGestureDetector.onTouchEvent(event);

        if (!result) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
            }

            result = super.onTouchEvent(event);
        }

        return result;
    }

    @Override
    protected void onDestroy() {
        // 取消消息
        myHandler.removeMessages(PROGRESS_CHANGED);
        // Clearing PROGRESS_CHANGED ends its self-reposting loop, and clearing HIDE_CONTROLER
        // keeps a delayed hide from reaching the views after destruction.
        myHandler.removeMessages(HIDE_CONTROLER);
        // 释放资源
        if (vv_video.isPlaying()) {
            vv_video.stopPlayback();
        }
        super.onDestroy();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the UI
     * thread, so handleMessage can update views.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PROGRESS_CHANGED:
                    int i = vv_video.getCurrentPosition();
                    seekBar.setProgress(i);
                    if (isOnline) {
                        // The buffer percentage is scaled to the seek bar max, e.g. a max of
                        // 200,000 ms at 40% gives a secondary progress of 80,000.
                        int j = vv_video.getBufferPercentage();
                        seekBar.setSecondaryProgress(seekBar.getMax() * j / 100);
                    } else {
                        seekBar.setSecondaryProgress(0);
                    }
                    // Example: a position of 125,400 ms gives 125 s, minute 2, hour 0 and second
                    // 5, shown as "00:02:05".
                    i /= 1000;
                    int minute = i / 60;
                    int hour = minute / 60;
                    int second = i % 60;
                    minute %= 60;
                    playedTextView.setText(String.format("%02d:%02d:%02d", hour,
                            minute, second));
                    // Reposts itself every 100 ms, so the refresh runs from onPrepared until
                    // onDestroy removes it.
                    sendEmptyMessageDelayed(PROGRESS_CHANGED, 100);
                    break;

                case HIDE_CONTROLER:
                    hideController();
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
