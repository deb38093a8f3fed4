/*
 * Runs a native game engine inside one full-screen activity: it loads the native libraries, passes
 * screen size, density, locale and the pak file location to native code once per process, and then
 * forwards touches, surface changes, pauses, resumes and back presses into it. The static methods
 * marked @Keep are entry points that native code calls, and most of them post a Runnable to the UI
 * thread. They reach the activity through the static `self`, so onCreate must have run first.
 * onCreate also builds a sign-in helper's API client, onStart connects it and onStop disconnects
 * it, and the cloud save methods read and write one snapshot slot through that client.
 */
package com.raltevel.da;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.Keep;

import b.b.a.b.c.a.e;
import b.b.a.b.f.c_2;
import b.b.a.b.f.f.a_2;
import b.b.a.b.f.f.b_2;
import b.b.a.b.f.f.c;
import b.b.a.b.f.f.d;
import b.b.a.b.f.f.h;
import b.b.a.b.f.f.k;
import b.b.a.b.g.d.f;

import app.game.AchievementRunnable;
import app.game.BeginSignInRunnable;
import app.game.PakConfig;
import app.game.PakFile;
import app.game.RatingCheckRunnable;
import app.game.ReconnectRunnable;
import app.game.SignInHelper;
import app.game.SignOutRunnable;
import app.game.SystemUiListener;
import app.game.VideoPlayRunnable;

import java.io.File;
import java.util.List;
import java.util.Locale;

@Keep
@SuppressWarnings("unused")
public class DevilsAttorneyActivity extends Activity implements SurfaceHolder.Callback2, View.OnTouchListener, SignInHelper.SignInListener {

    /**
     * The game's drawing surface. It is the content view whenever no video is showing, and the
     * activity is its touch listener and surface callback.
     */
    public SurfaceView view = null;
    /**
     * A non-null value means a video is on screen. onPause and onResume check it to choose between
     * pausing the video and pausing the game, and dismissVideo clears it.
     */
    public SurfaceView videoView = null;

    public static boolean videoPaused = false;

    public MediaPlayer videoPlayer = null;

    /**
     * Opened once, on the first onCreate of the process, with the same name, size and offset that
     * nativeOnCreate later receives. It stays null if the PakFile constructor throws.
     */
    public static PakFile pakFile = null;

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static DevilsAttorneyActivity self = null;
    /**
     * Captured once per process and ordered with the longer side in x. screenSize starts as this
     * same object and is replaced only when onConfigurationChanged sees a different size.
     */
    public static Point physicalScreenSize = null;
    public static Point screenSize = null;
    /**
     * Static, so it outlives a recreated activity within the same process. It is set only after
     * nativeOnCreate and guards every one-time initialisation step.
     */
    public static boolean gameCreated = false;

    /**
     * Stays at 300 until queryPPI overwrites it with the display's horizontal dpi.
     */
    static public float ppi = 300.0f;

    public static String TAG = "acmegames";

    /* google */
    public final boolean mGooglePlayDebug = true;
    // requested client flags: 1 (games) and 8
    public final int mRequestedClients = 9;
    public static final float MS_UNTIL_VIDEO_SKIPABLE = 2000;
    public static final float INCHES_UNTIL_CONSIDERED_DRAG = 0.18f;
    /**
     * The *_CB_ID values are the first argument to nativeTriggerCallback and tell native code
     * which request finished. SHOW_ACHIEVEMENTS_RC is the request code matched in
     * onActivityResult.
     */
    public static final int SHOW_ACHIEVEMENTS_CB_ID = 0;
    public static final int SHOW_ACHIEVEMENTS_RC = 1;
    public static final int LOGIN_CALLBACK_CB_ID = 2;
    public static final int LOGOUT_CALLBACK_CB_ID = 3;

    public SignInHelper mHelper = null;

    static
    {
        // Both libraries must be loaded before nativeInit runs, because a native method can only
        // be bound once the library that defines it is loaded.
        System.loadLibrary("openal");
        System.loadLibrary("da");
        nativeInit();
    }

    public native static void nativeInit();
    public native static void nativeScreenSizeChanged(int w, int h);
    public native static void nativeOnPause();
    public native static void nativeOnResume();
    public native static void nativeOnCreate(String userDataDirectory, String locale, String pakFilePath, long pak_size, long pakStartOffset, int w, int h, float ppi, boolean hasDisplayCutout);
    public native static void nativeTriggerCallback(int id, boolean status);
    public native static void nativeSetSurface(Surface surface);
    public native static void nativeOnTouchBegin(float x, float y);
    public native static void nativeOnTouchEnd(float x, float y);
    public native static void nativeOnTouchMove(float x, float y);
    public native static void nativeVideoFinished();
    public native static boolean nativeBackPressed();
    public native static void nativeSetMusicStartTime();
    public native static void nativeResyncMusicStartTime(long SystemClock_uptimeMillis);

    /**
     * Takes the first two characters of the default locale string and maps nine languages to fixed
     * tags. Any other language falls back to English. For example, "de_AT" gives "de" and then
     * "de_DE", "pt_PT" gives "pt_BR", and "ja_JP" gives "en_US".
     */
    private String getOSLang() {
        final String lang = Locale.getDefault().toString().substring(0,2);

        if (lang.equals("fr")) {
            return "fr_FR";
        }
        if (lang.equals("de")) {
            return "de_DE";
        }
        if (lang.equals("it")) {
            return "it_IT";
        }
        if (lang.equals("es")) {
            return "es_ES";
        }
        if (lang.equals("ko")) {
            return "ko_KR";
        }
        if (lang.equals("pt")) {
            return "pt_BR";
        }
        if (lang.equals("tr")) {
            return "tr_TR";
        }
        if (lang.equals("pl")) {
            return "pl_PL";
        }
        if (lang.equals("ru")) {
            return "ru_RU";
        }
        return "en_US";
    }

    /**
     * The real size includes the system bar areas. The swap puts the longer side in x, so native
     * code always sees landscape-ordered dimensions whatever the current rotation: 1080x2340
     * becomes 2340x1080.
     */
    private Point getRealSizeOfScreen() {
        Point screen_size = new Point();
        this.getWindowManager().getDefaultDisplay().getRealSize(screen_size);
        if (screen_size.y > screen_size.x) {
            int tmp = screen_size.y;
            screen_size.y = screen_size.x;
            screen_size.x = tmp;
        }
        return screen_size;
    }

    /**
     * Returns true only when a cutout reports a nonzero safe inset on at least one side. It reads
     * the root window insets, so it is called from onAttachedToWindow.
     */
    private boolean hasDisplayCutout() {
        WindowInsets insets = this.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout == null) {
            return false;
        } else {
            return (cutout.getSafeInsetLeft() != 0 || cutout.getSafeInsetRight() != 0 || cutout.getSafeInsetTop() != 0 || cutout.getSafeInsetBottom() != 0);
        }
    }

    private void initGameView() {
        view = new SurfaceView(this);
        view.setOnTouchListener(this);
        view.getHolder().addCallback(this);
        // RGB_888 sets the surface pixel format. Registering the holder callback is what delivers
        // the Surface to native code in surfaceChanged.
        view.getHolder().setFormat(PixelFormat.RGB_888);
        view.setBackgroundColor(Color.TRANSPARENT);
        setContentView(view);
        view.requestFocus();
    }

    @Override
    public void onAttachedToWindow() {
        // Native creation happens here rather than in onCreate because hasDisplayCutout needs the
        // attached window. The gameCreated guard makes it run at most once per process, using the
        // size and ppi captured in onCreate.
        if (!gameCreated) {
            final String userDataDirectory = this.getApplicationContext().getFilesDir().toString();
            final String locale = this.getOSLang();
            final String pakFilePath = DevilsAttorneyActivity.pakFileName();
            final long pak_size = DevilsAttorneyActivity.pakSize();
            final long pakStartOffset = DevilsAttorneyActivity.pakStartOffsetInFile();
            nativeOnCreate(userDataDirectory, locale, pakFilePath, pak_size, pakStartOffset, physicalScreenSize.x, physicalScreenSize.y, ppi, hasDisplayCutout());
            gameCreated = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before queryPPI and the pak helpers below, since they dereference self.
        DevilsAttorneyActivity.self = this;

        queryPPI();

        a.c.a.d.a(this);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        View decorView = this.getWindow().getDecorView();
        // viewFlags is declared further down, but it is an instance field initialised at
        // construction, so it is already set here.
        decorView.setSystemUiVisibility(viewFlags);
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiListener(this, decorView));

        // Given the application context rather than the activity.
        MusicPlayer.initialize(this.getApplicationContext());

        // On the first creation in the process, this captures the screen size, builds the view and
        // opens the pak. A recreated instance starts with view null, so only the view is rebuilt,
        // and the native game and pak are kept.
        if (!gameCreated) {
            physicalScreenSize = getRealSizeOfScreen();
            screenSize = physicalScreenSize;
            initGameView();
            try {
                DevilsAttorneyActivity.pakFile = new PakFile(pakFileName(), pakSize(), pakStartOffsetInFile());
            } catch (Exception e) {
                // the pak file stays unset
            }
        }
        else if (this.view == null) {
            initGameView();
        }

        /* google stuff */

        // create the helper:
        mHelper = new SignInHelper(this, mRequestedClients);

        // enable the helper's debug log
        mHelper.mDebugLog = mGooglePlayDebug;
        mHelper.debugLog("Debug log enabled.");

        // initialize the helper
        // Setup may run only once per helper. The builder is cleared after building, so it cannot
        // be reused.
        if (mHelper.mSetupDone) {
            // Guards against configuring the same helper twice. A freshly constructed helper
            // passes this check.
            String error = "GameHelper: you cannot call GameHelper.setup() more than once!";
            mHelper.logError(error);
            throw new IllegalStateException(error);
        }
        // With the activity as listener, onSignInSucceeded and onSignInFailed reach native code
        // under LOGIN_CALLBACK_CB_ID.
        mHelper.mListener = this;
        mHelper.debugLog("Setup: requested clients: " + mHelper.mRequestedClients);
        if (mHelper.mGoogleApiClientBuilder == null) {
            if (mHelper.mSetupDone) {
                String error = "GameHelper: you called GameHelper.createApiClientBuilder() after calling setup. You can only get a client builder BEFORE performing setup.";
                mHelper.logError(error);
                throw new IllegalStateException(error);
            }
            // The helper is passed in both of the builder constructor's callback positions.
            e.a_2 builder = new e.a_2(mHelper.mActivity, mHelper, mHelper);
            // For bit 1, the options object is registered for the API, and the scopes it yields
            // are added to both builder sets c and b_4. Bit 8 below does the same with null
            // options.
            if ((mHelper.mRequestedClients & 1) != 0) {
                // games API with its options and scopes
                b.b.a.b.c.a.a_2 gamesApi = c_2.f;
                c_2.a_2 gamesOptions = mHelper.mGamesApiOptions;
                a.c.a.d.b(gamesApi, "Api must not be null");
                a.c.a.d.b(gamesOptions, "Null options are not permitted for this Api");
                builder.j.put(gamesApi, gamesOptions);
                List scopes = gamesApi.a_5.a(gamesOptions);
                builder.c.addAll(scopes);
                builder.b_4.addAll(scopes);
                builder.a(c_2.d_3);
            }
            if ((mHelper.mRequestedClients & 8) != 0) {
                // scope and API for client flag 8
                builder.a(b.b.a.b.d.b_2.e);
                b.b.a.b.c.a.a_2 storageApi = b.b.a.b.d.b_2.f;
                a.c.a.d.b(storageApi, "Api must not be null");
                builder.j.put(storageApi, null);
                List scopes = storageApi.a_5.a(null);
                builder.c.addAll(scopes);
                builder.b_4.addAll(scopes);
            }
            mHelper.mGoogleApiClientBuilder = builder;
        }
        // The client is built exactly once. Nulling the builder and setting mSetupDone makes the
        // guard above reject any repeat setup on this helper.
        mHelper.mGoogleApiClient = mHelper.mGoogleApiClientBuilder.a();
        mHelper.mGoogleApiClientBuilder = null;
        mHelper.mSetupDone = true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // let the helper connect now that we've started
        // onStop clears mActivity, so it is set again on every start.
        mHelper.mActivity = this;
        mHelper.mAppContext = getApplicationContext();
        mHelper.debugLog("onStart");
        mHelper.assertConfigured("onStart");
        // When connect-on-start is off, no connection is attempted. Instead a ReconnectRunnable is
        // posted after 1000 ms.
        if (mHelper.mConnectOnStart) {
            if (mHelper.mGoogleApiClient.d()) {
                Log.w("GameHelper", "GameHelper: client was already connected on onStart()");
            } else {
                mHelper.debugLog("Connecting client.");
                // Set before the connect call, so isConnectingToGoogle reports true while the
                // attempt is under way.
                mHelper.mConnecting = true;
                mHelper.mGoogleApiClient.a();
            }
        } else {
            mHelper.debugLog("Not attempting to connect becase mConnectOnStart=false");
            mHelper.debugLog("Instead, reporting a sign-in failure.");
            mHelper.mHandler.postDelayed(new ReconnectRunnable(mHelper), 1000L);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // let the helper disconnect now that we've stopped
        mHelper.debugLog("onStop");
        mHelper.assertConfigured("onStop");
        // The client is disconnected only if its d() check passes. The flags are reset either way,
        // and mActivity is cleared until the next onStart.
        if (mHelper.mGoogleApiClient.d()) {
            mHelper.debugLog("Disconnecting client due to onStop");
            mHelper.mGoogleApiClient.b();
        } else {
            mHelper.debugLog("Client already disconnected when we got onStop.");
        }
        mHelper.mConnecting = false;
        mHelper.mResolving = false;
        mHelper.mActivity = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper sees every result first. Only the achievements request is then reported to
        // native code, with success meaning RESULT_OK.
        mHelper.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SHOW_ACHIEVEMENTS_RC) {
            nativeTriggerCallback(SHOW_ACHIEVEMENTS_CB_ID, resultCode == RESULT_OK);
            // the client has to reconnect
            if (resultCode == 10001) {
                if (!mHelper.mGoogleApiClient.d()) {
                    Log.w("GameHelper", "reconnectClient() called when client is not connected.");
                    mHelper.connect();
                } else {
                    mHelper.debugLog("Reconnecting client.");
                    mHelper.mGoogleApiClient.e();
                }
            }
        }
    }

    // PAK_ON_SD_CARD: pak in the downloads folder, PAK_IN_ASSETS: pak in the APK assets
    @SuppressWarnings("SameReturnValue")
    public static String pakFileName() {
        // PAK_ON_SD_CARD reads the pak from the public downloads folder. PAK_IN_ASSETS returns the
        // APK path, and the pak is then located inside it by pakStartOffsetInFile.
        switch (PakConfig.location) {
            case PAK_ON_SD_CARD: {
                File download_file_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                return download_file_path.getAbsolutePath() + File.separator + "pak0.pak";
            }
            case PAK_IN_ASSETS:
            {
                return self.getPackageResourcePath();
            }
        }
        return "Error";
    }

    /**
     * With the pak on the SD card, File.length() gives 0 for a missing file. In assets, the size
     * is the length of the pak0.pak.jet entry, and any failure also gives 0.
     */
    public static long pakSize() {
        switch (PakConfig.location) {
            case PAK_ON_SD_CARD:
            {
                File download_file_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                return new File(download_file_path.getAbsolutePath() + File.separator + "pak0.pak").length();
            }
            case PAK_IN_ASSETS:
            {
                try {
                    // openFd works only for uncompressed assets. The descriptor points into the
                    // APK file itself, which is why pakFileName returns the APK path and
                    // pakStartOffsetInFile returns this entry's start offset.
                    AssetFileDescriptor d = self.getAssets().openFd("pak0.pak.jet");
                    long s = d.getLength();
                    d.close();
                    return s;
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                return 0;
            }
        }

        return 0;
    }

    public static long pakStartOffsetInFile() {
        // An SD card pak is a standalone file, so it starts at offset 0. A failed asset lookup
        // also falls through to 0.
        if (PakConfig.location == PakConfig.PakLocation.PAK_IN_ASSETS) {
            try {
                AssetFileDescriptor d = self.getAssets().openFd("pak0.pak.jet");
                long s = d.getStartOffset();
                d.close();
                return s;
            } catch (Exception e) {
            }
        }

		/* 0 it is */
        return 0;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the immersive flags each time the window regains focus.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(viewFlags);
        }
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode and lays content out under
     * them.
     */
    public final int viewFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    @Override
    public void onPause() {
        super.onPause();

        // While a video shows, only the video is paused. Otherwise native code and the music are
        // paused, but only once the game exists. onResume mirrors this choice.
        if (videoView != null) {
            videoPaused = true;
            videoPlayer.pause();
        } else if (gameCreated) {
            nativeOnPause();
            MusicPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (videoView == null && gameCreated) {
            nativeOnResume();
            MusicPlayer.resume();
        }

        if (videoView != null) {
            videoPlayer.start();
            videoPaused = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Because getRealSizeOfScreen orders the sides, a plain rotation yields the same size, for
        // example 2340x1080 both ways. Native code and the view are then left alone, and only a
        // real change in size resizes them. ppi is re-read, but only the onCreate value ever
        // reaches nativeOnCreate.
        Point new_size = getRealSizeOfScreen();
        queryPPI();
        if (!new_size.equals(screenSize)) {
            screenSize = new_size;
            nativeScreenSizeChanged(screenSize.x, screenSize.y);
            ViewGroup.LayoutParams p = view.getLayoutParams();
            p.width = screenSize.x;
            p.height = screenSize.y;
            view.setLayoutParams(p);
        }
    }

    @Keep
    @SuppressWarnings("unused")
    public static void playVideo(String videoName) {
        // Called from native code, so the video work is posted to the UI thread.
        self.runOnUiThread(new VideoPlayRunnable(videoName));
    }

    public static void dismissVideo() {
        // Releases the player, then clears videoView so pause and resume go back to native
        // handling. It restores the game view and only then tells native code the video finished.
        if (self.videoPlayer != null) {
            self.videoPlayer.release();
            self.videoPlayer = null;
        }

        self.videoView = null;

        self.setContentView(self.view);

        nativeVideoFinished();
    }

    @Override
    public void onBackPressed() {
        // Native code decides first. When it returns false, the default back handling runs.
        if (!nativeBackPressed()) super.onBackPressed();
    }

    @Keep
    @SuppressWarnings("unused")
    public static void askToLoginGoogle() {
        // Posted to the UI thread, as are logoutFromGoogle, reportAchievement and userRatingEvent.
        self.runOnUiThread(new BeginSignInRunnable());
    }

    @Keep
    @SuppressWarnings("unused")
    public static void logoutFromGoogle() {
        self.runOnUiThread(new SignOutRunnable());
    }

    @Keep
    @SuppressWarnings("unused")
    public static boolean isConnectingToGoogle() {
        SignInHelper helper = self.mHelper;
        // Returns false, rather than failing, when the helper has not been created yet.
        return helper != null && helper.mConnecting;
    }

    @Keep
    @SuppressWarnings("unused")
    public static boolean isLoggedIntoGoogle() {
        SignInHelper helper = self.mHelper;
        // Returns false if the helper or its client is missing; otherwise it reports the client's
        // d() check.
        return helper != null && helper.mGoogleApiClient != null && helper.mGoogleApiClient.d();
    }

    @SuppressWarnings("unused")
    public static void queryPPI() {
        DisplayMetrics metrics = new DisplayMetrics();
        self.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Only the horizontal dpi is used. Vertical dpi is ignored.
        ppi = metrics.xdpi;
    }

    @Override
    public void onSignInFailed() {
        // The sign-in outcome reaches native code through the same callback ID whether it
        // succeeded or failed.
        nativeTriggerCallback(LOGIN_CALLBACK_CB_ID, false);
    }

    @Override
    public void onSignInSucceeded() {
        nativeTriggerCallback(LOGIN_CALLBACK_CB_ID, true);
    }

    @Keep
    @SuppressWarnings("unused")
    public static void reportAchievement(int achievement) {
        self.runOnUiThread(new AchievementRunnable(achievement));
    }

    @Keep
    public static void showAchievements() {
        try {
            // Not being logged in and any exception from launching the screen both end in a false
            // native callback. On success, the result arrives later through onActivityResult.
            if (!isLoggedIntoGoogle()) throw new Exception();

            self.startActivityForResult(c_2.h.a(self.mHelper.getApiClient()), SHOW_ACHIEVEMENTS_RC);
        }
        catch (Exception e) {
            nativeTriggerCallback(SHOW_ACHIEVEMENTS_CB_ID, false);
        }
    }

    @Keep
    @SuppressWarnings("unused")
    public static void userRatingEvent(boolean waitForClick) {
        self.runOnUiThread(new RatingCheckRunnable());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getActionMasked();

        // Down and up events report only the pointer at the action index. Move and cancel cover
        // every pointer, because one such event carries all of them. No pointer IDs are passed, so
        // native code receives only view-pixel coordinates.
        final int id = event.getActionIndex();

        final float x = event.getX(id);
        final float y = event.getY(id);

        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                nativeOnTouchBegin(x, y);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                nativeOnTouchEnd(x, y);
                break;

            case MotionEvent.ACTION_CANCEL:
                for (int i = 0 ; i < event.getPointerCount(); i++)
                {
                    nativeOnTouchEnd(event.getX(i), event.getY(i));
                }
                break;

            case MotionEvent.ACTION_MOVE:
                for (int i = 0 ; i < event.getPointerCount(); i++)
                {
                    nativeOnTouchMove(event.getX(i), event.getY(i));
                }
                break;

            default:
                Log.d(TAG, "onTouch unknown: " + action + " x: " + x + " y: " + y);
        }

        // Consuming every event keeps the rest of the gesture coming. Returning false on a down
        // event would stop further events for that gesture.
        return true;
    }

    // View implementation

    @Override
    public void surfaceCreated(SurfaceHolder holder) {}

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {}

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // surfaceCreated does nothing, so native code first receives the surface here, on the
        // change that always follows creation, and again on every later change.
        Surface surface = holder.getSurface();
        nativeSetSurface(surface);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Passing null tells native code the previous surface is gone and must no longer be drawn
        // to.
        nativeSetSurface(null);
    }

    // Google Android Games Services

	public static String[] achievements = {
		"CgkIufC_9tECEAIQBA",
		"CgkIufC_9tECEAIQBw",
		"CgkIufC_9tECEAIQBg",
		"CgkIufC_9tECEAIQDw",
		"CgkIufC_9tECEAIQAQ",
		"CgkIufC_9tECEAIQAg",
		"CgkIufC_9tECEAIQCw",
		"CgkIufC_9tECEAIQDA",
		"CgkIufC_9tECEAIQCg",
		"CgkIufC_9tECEAIQEg",
		"CgkIufC_9tECEAIQCQ",
		"CgkIufC_9tECEAIQBQ",
		"CgkIufC_9tECEAIQDQ",
		"CgkIufC_9tECEAIQEQ",
		"CgkIufC_9tECEAIQAw",
		"CgkIufC_9tECEAIQDg",
		"CgkIufC_9tECEAIQEA",
		"CgkIufC_9tECEAIQCA"
	};

	/**
	 * The single slot that both getCloudData and setCloudData open, with the create flag set to
	 * true.
	 */
	public static String SNAPSHOT_SLOT_NAME = "DEVILSATTORNEY_SAVE_SLOT";

	@SuppressWarnings("deprecation")
	public static a_2 openSnapshot(k.b_2 result) {
		a_2 snapshot = null;
        // With status OK, the opened snapshot is returned. On a conflict, it is resolved with the
        // conflicting snapshot and the result is passed back into this method, which repeats until
        // the status is no longer a conflict. Any other status returns null.
        int code = result.V().g;

		// If there is no conflict we can return the snapshot directly.
		if (code == f.STATUS_OK) {
			snapshot = result.W();
		} else if (code == f.STATUS_CONFLICT) {
			snapshot = result.W();

			// Resolve the conflict with the conflicting snapshot, then open the result again.
			a_2 conflictSnapshot = result.X();
			String conflictId = result.Y();
			snapshot = openSnapshot(c_2.j
					.a(self.mHelper.getApiClient(), conflictId, conflictSnapshot).a());
		}
		// Otherwise return null
		return snapshot;
	}

    @Keep
    @SuppressWarnings("unused")
	public static byte [] getCloudData(){
		try {
            if (!isLoggedIntoGoogle()) {
                return null;
            }

			// Open the Snapshot
			k.b_2 openResult = c_2.j.a(self.mHelper.getApiClient(), DevilsAttorneyActivity.SNAPSHOT_SLOT_NAME, true).a();

			a_2 opened = DevilsAttorneyActivity.openSnapshot(openResult);
			if (opened == null) {
				return new byte[0];
			}
			d snapshot = (d) opened;

			// We can read the content (Contents).
			b_2 contents = snapshot.Z();
            // The snapshot's contents are returned as raw bytes, with no length or format check.
            return ((c)contents).Z();
		}
		catch (Exception e) {
			return new byte[0];
		}
	}

	@Keep
	@SuppressWarnings("unused")
	public static boolean setCloudData(byte [] data, String filename, int size){
		try {
            if (!isLoggedIntoGoogle()) {
                return false;
            }

			// Open the Snapshot
			k.b_2 openResult = c_2.j.a(self.mHelper.getApiClient(), DevilsAttorneyActivity.SNAPSHOT_SLOT_NAME, true).a();

			a_2 opened = openResult.W();
			if (openResult.V().g != f.STATUS_OK) {
				return false;
			}
			d snapshot = (d) opened;

			// We can read the content (Contents).
			b_2 contents = snapshot.Z();

			// Then write the new data (Contents).
            ((c)contents).a(data);

			/* Pretty much empty */
			h metadataChange = new h(null, null, null, null, null);

			// Now commit the change.
			if (c_2.j.a(self.mHelper.getApiClient(), snapshot, metadataChange).a().g != f.STATUS_OK) {
				return false;
			}

            // True only after the commit succeeds.
            return true;
		}
		catch (Exception e) {
            return false;
		}
	}

}
