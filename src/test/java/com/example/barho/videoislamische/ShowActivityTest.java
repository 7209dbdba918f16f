/*
 * Exercises ShowActivity with Robolectric's shadow media player, which plays registered media info
 * instead of a real stream. Touches are sent as real MotionEvents through dispatchTouchEvent so
 * they reach the activity's GestureDetector. The main looper is advanced to run the detector's
 * timeouts and the player's preparation. The tests check the built URL, playback start, resizing,
 * tap pause, swipe seek, volume and brightness, and that gestures during preparation leave the
 * player in a valid state. One test checks ResizeSurfaceView's fitting on its own.
 */
package com.example.barho.videoislamische;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowActivityTest {

    private static void touch(ShowActivity activity, int action, float x, float y) {
        // Down time and meta state are 0; only the action and coordinates matter to the detector.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    // a gesture, then a pause longer than a double tap
    private static void drag(ShowActivity activity, float fromX, float fromY, float toX, float toY) {
        touch(activity, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(activity, MotionEvent.ACTION_MOVE, toX, toY);
        touch(activity, MotionEvent.ACTION_UP, toX, toY);
        // Time passes only through the looper's clock here, so this is what separates consecutive
        // drags.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // opens the video of this link, one minute long and prepared after the given delay, once its surface exists
    private static ShowActivity open(String link, String title, int preparationDelay) {
        String url = "https://ia601508.us.archive.org/19/items/" + link + ".mp4";
        // The URL must match the one ShowActivity builds, or the shadow player has no media for
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, preparationDelay));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowActivity.class)
                .putExtra("link", link).putExtra("title", title);
        ShowActivity activity = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.surfaceView).getFakeSurfaceHolder();
        // The fake holder never calls back by itself, so surfaceCreated is called by hand to
        // create and prepare the player.
        for (SurfaceHolder.Callback callback : holder.getCallbacks())
            callback.surfaceCreated(holder);
        return activity;
    }

    @Test
    public void playsTheVideoAndTurnsGesturesIntoControls() {
        String url = "https://ia601508.us.archive.org/19/items/IslamicVideos/VideoNr-5.mp4";
        ShowActivity activity = open("IslamicVideos/VideoNr-5", "فضل الصلاة", 0);
        assertEquals("فضل الصلاة", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        // With a delay of 0, preparation completes once the looper runs, and onPrepared starts
        // playback.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(url), shadowOf(activity.player).getDataSource());
        assertTrue(activity.player.isPlaying());

        // the player reports its size: 640x360 fits the 320 px wide screen at 320x180
        activity.onVideoSizeChanged(activity.player, 640, 360);
        assertEquals(320, activity.surfaceView.getLayoutParams().width);
        assertEquals(180, activity.surfaceView.getLayoutParams().height);

        // Down and up at one point with no movement make a single tap, which pauses.
        drag(activity, 100, 100, 100, 100); // a tap
        assertFalse(activity.player.isPlaying());
        drag(activity, 100, 100, 100, 100);
        assertTrue(activity.player.isPlaying());

        int position = activity.player.getCurrentPosition();
        // Moving 100 px right and 5 px down counts as a horizontal swipe forward, so playback
        // moves at least 5000 ms ahead.
        drag(activity, 50, 200, 150, 205);
        assertTrue(activity.player.getCurrentPosition() >= position + 5000);

        AudioManager audio = (AudioManager) activity.getSystemService(AudioManager.class);
        // Volume 3 leaves room to raise it by one step.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // x = 300 is right of the middle of the 320 px window, and upward travel gives a positive
        // distance, so volume rises by one step.
        drag(activity, 300, 300, 300, 200); // right half, upwards
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        float brightness = activity.getWindow().getAttributes().screenBrightness;
        // x = 20 is on the left half, and moving down gives a negative distance, so brightness
        // drops from its 0.5 starting point.
        drag(activity, 20, 200, 20, 300); // left half, downwards
        assertNotEquals(brightness, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        // The brightness gesture leaves the volume untouched.
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void tapAndSwipeWhilePreparingLeaveThePlayerToStart() {
        // Preparation takes 5000 ms, so the gestures below arrive while the player is still
        // preparing.
        ShowActivity activity = open("IslamicVideos/VideoNr-7", "فضل الصلاة", 5000);
        shadowOf(activity.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as a device does

        drag(activity, 100, 100, 100, 100); // a tap, one second into preparing
        drag(activity, 50, 200, 150, 205); // a seek
        // Neither gesture called start or seek on the preparing player, so no invalid state was
        // entered.
        assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(activity.player).getState()); // not ERROR
        // Two seconds already passed during the drags; five more finish preparation, and
        // onPrepared starts playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.player).getState());
    }

    @Test
    public void adjustSizeFitsWideAndTallVideosToAPortraitSurface() {
        ResizeSurfaceView view = new ResizeSurfaceView(RuntimeEnvironment.getApplication());
        // Starting from 1x1 shows whether adjustSize changed anything.
        view.setLayoutParams(new FrameLayout.LayoutParams(1, 1));

        view.adjustSize(320, 470, 0, 360); // no size yet: nothing changes
        ViewGroup.LayoutParams params = view.getLayoutParams();
        assertEquals(1, params.width);
        assertEquals(1, params.height);

        // 640x360 in 320x470: the width ratio, 0.5, is the smaller one, so the result is 320x180.
        view.adjustSize(320, 470, 640, 360); // wide: full width
        assertEquals(320, view.getLayoutParams().width);
        assertEquals(180, view.getLayoutParams().height);

        // 360x640: the height ratio, 470/640, is the smaller one, so the width is 360*470/640 =
        // 264.375, truncated to 264.
        view.adjustSize(320, 470, 360, 640); // tall: full height
        assertEquals(264, view.getLayoutParams().width);
        assertEquals(470, view.getLayoutParams().height);
    }
}
