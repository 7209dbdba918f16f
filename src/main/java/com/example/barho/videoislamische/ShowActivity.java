/*
 * Plays one video streamed from a URL built out of the "link" extra, draws it on a
 * ResizeSurfaceView and maps touch gestures to controls. The MediaPlayer is created when the
 * surface first exists and is prepared asynchronously. onPrepared sets the prepared flag and
 * starts playback, and seeking and resuming wait for that flag. A tap toggles pause and a
 * horizontal swipe seeks by SEEK_STEP. A vertical swipe changes music volume on the right half of
 * the window and window brightness on the left half.
 */
package com.example.barho.videoislamische;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.IOException;

public class ShowActivity extends AppCompatActivity implements VideoGestureListener, SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener {

    private static final int SEEK_STEP = 5000; // ms

    MediaPlayer player;
    ResizeSurfaceView surfaceView;
    TextView textView;
    AudioManager audioManager;
    GestureDetector gestureDetector;
    String VideoLocation;
    boolean prepared; // start and seek only once the player is prepared

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);

        // The link is a path relative to a fixed host, and the .mp4 suffix is added here, so the
        // extra must not carry it.
        VideoLocation = "https://ia601508.us.archive.org/19/items/" + getIntent().getStringExtra("link") + ".mp4";
        textView = findViewById(R.id.textView);
        textView.setText(getIntent().getStringExtra("title"));

        surfaceView = findViewById(R.id.surfaceView);
        surfaceView.getHolder().addCallback(this);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Every touch reaches this detector through onTouchEvent, and the detector turns it into
        // the VideoGestureListener calls.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onSingleTap();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances are previous point minus current point, so negative distanceX
                // means the finger went right. Only the larger axis decides which control runs.
                if (Math.abs(distanceX) > Math.abs(distanceY))
                    onHorizontalScroll(distanceX < 0); // finger moves right: forward
                else
                    onVerticalScroll(distanceY, (int) e2.getX()); // finger moves up: more
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A later surface reuses the existing player and only reattaches the display below.
        if (player == null)
        {
            player = new MediaPlayer();
            player.setOnPreparedListener(this);
            player.setOnVideoSizeChangedListener(this);
            try
            {
                player.setDataSource(VideoLocation);
                // Preparing runs off the main thread; onPrepared starts playback when it
                // completes.
                player.prepareAsync();
            }
            catch (IOException e)
            {
                // On failure only the stack trace is logged, and prepared stays false.
                e.printStackTrace();
            }
        }
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Set before start so gestures arriving from now on may seek and resume.
        prepared = true;
        mp.start();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        View parent = (View) surfaceView.getParent();
        // The surface is fitted inside its parent: a 640x360 video in a 320 px wide parent gets
        // 320x180.
        surfaceView.adjustSize(parent.getWidth(), parent.getHeight(), width, height);
    }

    @Override
    public void onHorizontalScroll(boolean direction) {
        if (prepared)
            player.seekTo(player.getCurrentPosition() + (direction ? SEEK_STEP : -SEEK_STEP));
    }

    @Override
    public void onVerticalScroll(float distance, int x) {
        // x is where the moving finger is; the split is half the window's width.
        if (x > getWindow().getDecorView().getWidth() / 2)
        {
            // right half: volume
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    distance > 0 ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, 0);
        }
        else
        {
            // left half: brightness of this window
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // A negative value means the window follows the system brightness, so adjustments
            // start from the middle, 0.5.
            float brightness = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
            // A finger travel of one window height changes brightness by 1.0; for example, 47 px
            // up on a 470 px window adds 0.1. The result is held between 0.01 and 1.
            params.screenBrightness = Math.max(0.01f, Math.min(1f, brightness + distance / getWindow().getDecorView().getHeight()));
            getWindow().setAttributes(params);
        }
    }

    @Override
    public void onSingleTap() {
        // isPlaying is false while preparing, so the prepared check keeps start from being called
        // too early; playback then begins from onPrepared.
        if (player.isPlaying())
            player.pause();
        else if (prepared)
            player.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player only if a surface was ever created.
        if (player != null)
            player.release();
    }
}
