/*
 * Runs the launched activity under the host and checks what reaches the recorded native calls. It
 * covers the setup handed to nativeOnCreate, touches, the surface, lifecycle and size changes,
 * back handling, and the full-screen video shown over the game view. touch builds multi-pointer
 * events, and the video helpers open the test pak before playing a named entry.
 */
package com.raltevel.da;

import static com.raltevel.da.ShadowGameActivity.callsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * 360x640 dp at xhdpi is 720x1280 px, so native gets 1280, 720 with the long side first, and 320
 * dpi.
 */
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ActivityTest extends GameTest {

    @Test
    public void startHandsNativeTheGameSetUp() throws Exception {
        // Austrian German reaches native as "de_DE", so the country follows the language rather
        // than the locale.
        Locale.setDefault(new Locale("de", "AT"));
        launch();

        AssetFileDescriptor pak = activity.getAssets().openFd("pak0.pak.jet");
        assertEquals(Collections.singletonList(Arrays.<Object>asList(
                        activity.getFilesDir().toString(), "de_DE", activity.getPackageResourcePath(),
                        pak.getLength(), pak.getStartOffset(), 1280, 720, 320.0f, false)),
                callsOf("nativeOnCreate"));
        assertTrue(pak.getStartOffset() > 0);
        // The pak's offset and length are handed to native, and the Java-side map stays empty
        // until a test opens one.
        assertTrue(DevilsAttorneyActivity.pakFile.entries.isEmpty());
        assertEquals(activity.view, shadowOf(activity).getContentView());

        // an unlisted language falls back to English
        Locale.setDefault(Locale.JAPAN);
        // Clearing gameCreated lets the attach step run the native setup again; the Japanese
        // locale is the second recorded call.
        DevilsAttorneyActivity.gameCreated = false;
        activity.onAttachedToWindow();
        assertEquals("en_US", callsOf("nativeOnCreate").get(1).get(1));
    }

    /**
     * Builds an event with one pointer per x, y pair, ids 0 upward; an odd trailing value is
     * dropped by the integer division.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void touchesReachNative() throws Exception {
        launch();
        ShadowGameActivity.calls.clear();
        // Pointer index 1 shifted into the action, so the POINTER_DOWN and POINTER_UP events refer
        // to the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;

        activity.view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 2));
        activity.view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | second, 1, 2, 3, 4));
        activity.view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 5, 6, 7, 8));
        activity.view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | second, 5, 6, 7, 8));
        activity.view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 6));
        activity.view.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, 1, 2, 3, 4));

        // A move reports every pointer. CANCEL ends both pointers at their coordinates, and
        // POINTER_UP ends only the second pointer, here at 7, 8.
        assertEquals(Arrays.asList(
                Arrays.asList("nativeOnTouchBegin", 1f, 2f),
                Arrays.asList("nativeOnTouchBegin", 3f, 4f),
                Arrays.asList("nativeOnTouchMove", 5f, 6f),
                Arrays.asList("nativeOnTouchMove", 7f, 8f),
                Arrays.asList("nativeOnTouchEnd", 7f, 8f),
                Arrays.asList("nativeOnTouchEnd", 5f, 6f),
                Arrays.asList("nativeOnTouchEnd", 1f, 2f),
                Arrays.asList("nativeOnTouchEnd", 3f, 4f)), ShadowGameActivity.calls);
    }

    @Test
    public void surfaceIsHandedToNativeAndTakenBack() throws Exception {
        launch();
        SurfaceHolder holder = activity.view.getHolder();

        activity.surfaceChanged(holder, PixelFormat.RGB_888, 1280, 720);
        activity.surfaceDestroyed(holder);

        // The surface is handed over on change and replaced by null on destroy.
        assertEquals(Arrays.asList(Collections.singletonList(holder.getSurface()), Collections.singletonList(null)),
                callsOf("nativeSetSurface"));
    }

    @Test
    public void lifecycleReachesNativeAndMusic() throws Exception {
        launch();

        // the immersive flags come back when the system clears them, and with the focus
        View decor = activity.getWindow().getDecorView();
        // The flags are reapplied both by the visibility listener and on regaining focus.
        assertEquals(activity.viewFlags, decor.getSystemUiVisibility());
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        assertEquals(activity.viewFlags, decor.getSystemUiVisibility());
        decor.setSystemUiVisibility(0);
        activity.onWindowFocusChanged(true);
        assertEquals(activity.viewFlags, decor.getSystemUiVisibility());

        controller.pause();
        assertEquals(1, callsOf("nativeOnPause").size());
        assertTrue(MusicPlayer.suspended);
        controller.resume();
        assertEquals(1, callsOf("nativeOnResume").size());
        assertFalse(MusicPlayer.suspended);

        // a rotation alone keeps the real size; a new size reaches native, long side first
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
        assertSame(activity, controller.get());
        assertTrue(callsOf("nativeScreenSizeChanged").isEmpty());
        // 400x800 dp at xhdpi is 800x1600 px, handed over as 1600, 800; the view's width follows
        // the long side.
        RuntimeEnvironment.setQualifiers("+w400dp-h800dp");
        controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
        assertEquals(Collections.singletonList(Arrays.asList(1600, 800)), callsOf("nativeScreenSizeChanged"));
        assertSame(activity, controller.get());
        assertEquals(1600, activity.view.getLayoutParams().width);

        // The recorded native back handler's answer decides whether the activity finishes.
        ShadowGameActivity.backHandled = true;
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        ShadowGameActivity.backHandled = false;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private MediaPlayer playVideo(String name) throws Exception {
        // Every media source reports a 60000 ms duration, so the video is long enough to still be
        // playing during the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        openTestPak();
        DevilsAttorneyActivity.playVideo(name);
        idle();
        return activity.videoPlayer;
    }

    private void assertDismissed() {
        assertNull(activity.videoView);
        assertNull(activity.videoPlayer);
        assertEquals(activity.view, shadowOf(activity).getContentView());
        assertEquals(1, callsOf("nativeVideoFinished").size());
    }

    private void tap() {
        activity.videoView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        activity.videoView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 12, 10));
    }

    @Test
    public void videoPlaysUntilATapAfterTwoSeconds() throws Exception {
        launch();
        MediaPlayer player = playVideo("intro");

        assertEquals(activity.videoView, shadowOf(activity).getContentView());
        assertTrue(player.isPlaying());

        // while the activity is paused only the video pauses; a tap then resumes it
        controller.pause();
        assertFalse(player.isPlaying());
        assertTrue(callsOf("nativeOnPause").isEmpty());
        tap();
        assertTrue(player.isPlaying());

        tap();
        assertEquals(activity.videoView, shadowOf(activity).getContentView());
        ShadowSystemClock.advanceBy(Duration.ofMillis(2100));
        tap();
        assertDismissed();
    }

    @Test
    public void backDismissesTheVideo() throws Exception {
        launch();
        playVideo("intro");

        activity.videoView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertDismissed();
    }

    @Test
    public void compressedOrUnknownVideoIsDismissedAtOnce() throws Exception {
        launch();
        // "packed" has compression 1 and is dismissed without playing; "missing" is not in the pak
        // and also counts one finish.
        playVideo("packed");
        assertDismissed();

        playVideo("missing");
        assertNull(activity.videoView);
        assertEquals(2, callsOf("nativeVideoFinished").size());
    }
}
