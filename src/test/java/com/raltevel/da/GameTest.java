/*
 * Base class for the activity tests. Before each test it clears the static state that activity,
 * music, and games-service code keep across instances. launch starts the activity that the
 * manifest names as launcher. openTestPak writes a small pak after a prefix and installs it as the
 * game's pak, so tests can play named entries.
 */
package com.raltevel.da;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import app.game.PakFile;
import app.services.platform.sdk.games.GameServices;

import b.b.a.b.f.c_2;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** Runs the real activity in its host, with the native calls recorded and static state cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGameActivity.class)
public abstract class GameTest {
    public ActivityController<DevilsAttorneyActivity> controller;
    public DevilsAttorneyActivity activity;

    /**
     * The fields are static and outlive one test's activity, so without this reset a test would
     * see the previous test's pak, player, and sign-in.
     */
    @Before
    public void clearStaticState() {
        ShadowGameActivity.calls.clear();
        ShadowGameActivity.backHandled = false;
        DevilsAttorneyActivity.self = null;
        DevilsAttorneyActivity.gameCreated = false;
        DevilsAttorneyActivity.pakFile = null;
        DevilsAttorneyActivity.videoPaused = false;
        MusicPlayer.exoPlayer = null;
        MusicPlayer.paused = false;
        MusicPlayer.suspended = false;
        MusicPlayer.pauseTime = 0;
        MusicPlayer.resumeMediaPlayer = false;
        MusicPlayer.setNativeSetMusicStartTimeInOnPlayerStateChanged = false;
        GameServices.signedIn = false;
        c_2.h.unlocked.clear();
        c_2.j.slots.clear();
    }

    /** Launches the activity from the manifest's launcher intent: create, start, resume, attach. */
    @SuppressWarnings("unchecked")
    public DevilsAttorneyActivity launch() throws ClassNotFoundException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.raltevel.da");
        Class<DevilsAttorneyActivity> launched =
                (Class<DevilsAttorneyActivity>) Class.forName(launcher.getComponent().getClassName());
        // setup() runs create, start, resume, and visible; idle then runs whatever those steps
        // posted to the main looper.
        controller = Robolectric.buildActivity(launched, launcher).setup();
        idle();
        activity = controller.get();
        return activity;
    }

    /**
     * Runs every task due on the main looper; it is needed after anything that posts work.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Where openTestPak's pak starts in its file. */
    public static final int PAK_START = 100;

    /**
     * Writes, after PAK_START other bytes, a pak of three 16-byte entries, "intro" and "theme"
     * stored and "packed" compressed, the n-th filled with n, and opens it as the game's pak.
     */
    public static PakFile openTestPak() throws IOException {
        File file = File.createTempFile("test", ".pak");
        file.deleteOnExit();
        String[] names = {"intro", "theme", "packed"};
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // The zero prefix makes the pak start at 100, so a missing startOffset shift would
            // show up as wrong bytes.
            out.write(new byte[PAK_START]);
            out.writeInt(names.length);
            for (int i = 0; i < names.length; i++) {
                out.writeUTF(names[i]);
                // Entries lie at 256, 272, and 288 from the pak's start, 16 bytes each, with only
                // "packed" marked compressed.
                out.writeLong(256 + 16 * i);
                out.writeLong(16);
                out.writeInt(names[i].equals("packed") ? 1 : 0);
            }
            // Pads the table of contents up to 356 absolute, where the first entry's bytes begin.
            out.write(new byte[PAK_START + 256 - out.size()]);
            for (int i = 0; i < names.length; i++) {
                byte[] bytes = new byte[16];
                // Entry n is filled with n: "intro" 1s, "theme" 2s, "packed" 3s.
                Arrays.fill(bytes, (byte) (i + 1));
                out.write(bytes);
            }
        }
        // The file is 404 bytes, so the pak's size is 304, which covers the last entry's end at
        // 304.
        DevilsAttorneyActivity.pakFile = new PakFile(file.getPath(), file.length() - PAK_START, PAK_START);
        return DevilsAttorneyActivity.pakFile;
    }
}
