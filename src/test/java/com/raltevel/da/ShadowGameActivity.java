/*
 * Lets the activity run without its native engine: Robolectric routes each native method to a
 * static method here that records the call instead. Every recorded call is a list of the method
 * name followed by its boxed arguments, appended to the shared `calls`. Tests read the calls back
 * with callsOf, which filters by name and drops the name. nativeBackPressed is the one method that
 * records nothing; it answers backHandled, which tests set. Both calls and backHandled are static
 * and live as long as the process, and this class never clears them.
 */
package com.raltevel.da;

import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Records the activity's calls into the native engine, each as its name and arguments. */
@Implements(DevilsAttorneyActivity.class)
public class ShadowGameActivity extends ShadowActivity {
    /**
     * The list is synchronized so that additions stay atomic whatever thread the activity calls
     * from. Iterating it still needs its lock, as callsOf takes.
     */
    public static final List<List<Object>> calls = Collections.synchronizedList(new ArrayList<>());
    /** What nativeBackPressed answers. */
    public static boolean backHandled;

    /**
     * Arrays.asList wraps the varargs array in a fixed-size list whose first element is the method
     * name. Primitive arguments arrive boxed, so tests compare against values like
     * Arrays.asList(2, false).
     */
    static void record(Object... call) {
        calls.add(Arrays.asList(call));
    }

    /** The recorded calls of one native method, each as its arguments. */
    public static List<List<Object>> callsOf(String name) {
        List<List<Object>> found = new ArrayList<>();
        // Collections.synchronizedList requires this lock while iterating; without it, a
        // concurrent record could throw ConcurrentModificationException.
        synchronized (calls) {
            for (List<Object> call : calls) {
                if (call.get(0).equals(name)) {
                    // subList is a view over the recorded list, and recorded lists are never
                    // changed later. For example, ["nativeTriggerCallback", 2, false] gives [2,
                    // false].
                    found.add(call.subList(1, call.size()));
                }
            }
        }
        return found;
    }

    @Implementation
    protected static void nativeScreenSizeChanged(int w, int h) {
        record("nativeScreenSizeChanged", w, h);
    }

    @Implementation
    protected static void nativeOnPause() {
        record("nativeOnPause");
    }

    @Implementation
    protected static void nativeOnResume() {
        record("nativeOnResume");
    }

    @Implementation
    protected static void nativeOnCreate(String userDataDirectory, String locale, String pakFilePath, long pakSize,
                                         long pakStartOffset, int w, int h, float ppi, boolean hasDisplayCutout) {
        // The nine arguments are kept in declaration order, so index 0 of each callsOf entry is
        // userDataDirectory and index 8 is hasDisplayCutout.
        record("nativeOnCreate", userDataDirectory, locale, pakFilePath, pakSize, pakStartOffset, w, h, ppi, hasDisplayCutout);
    }

    @Implementation
    protected static void nativeTriggerCallback(int id, boolean status) {
        record("nativeTriggerCallback", id, status);
    }

    @Implementation
    protected static void nativeSetSurface(Surface surface) {
        record("nativeSetSurface", surface);
    }

    @Implementation
    protected static void nativeOnTouchBegin(float x, float y) {
        record("nativeOnTouchBegin", x, y);
    }

    @Implementation
    protected static void nativeOnTouchEnd(float x, float y) {
        record("nativeOnTouchEnd", x, y);
    }

    @Implementation
    protected static void nativeOnTouchMove(float x, float y) {
        record("nativeOnTouchMove", x, y);
    }

    @Implementation
    protected static void nativeVideoFinished() {
        record("nativeVideoFinished");
    }

    @Implementation
    protected static boolean nativeBackPressed() {
        // Because this call is not recorded, callsOf("nativeBackPressed") is always empty.
        return backHandled;
    }

    @Implementation
    protected static void nativeSetMusicStartTime() {
        record("nativeSetMusicStartTime");
    }

    @Implementation
    protected static void nativeResyncMusicStartTime(long timePassed) {
        record("nativeResyncMusicStartTime", timePassed);
    }
}
