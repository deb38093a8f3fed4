// Stand-in for the games service's client. It connects when this device's player is signed in to
// the in-memory games service (GameServices), and answers later on the main looper.
package b.b.a.b.c.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.services.platform.sdk.games.GameServices;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class e {

    /** Told when a connect succeeded. */
    public interface ConnectionCallbacks {
        void onConnected();
    }

    /** Told when a connect failed. */
    public interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionFailure failure);
    }

    /** A failed connect: the player is signed out. Its resolution is the service's sign-in screen. */
    public static final class ConnectionFailure {
        public static final String SIGN_IN_ACTION = "b.b.a.b.games.SIGN_IN";

        public void startResolutionForResult(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(SIGN_IN_ACTION), requestCode);
        }
    }

    /** The client's builder: the APIs with their options, the scopes, and a(): the client. */
    public static final class a_2 {
        public final Map<b.b.a.b.c.a.a_2, Object> j = new HashMap<>();
        public final Set<String> c = new HashSet<>();
        public final Set<String> b_4 = new HashSet<>();
        public final ConnectionCallbacks callbacks;
        public final ConnectionFailedListener failedListener;

        public a_2(Activity activity, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
            this.callbacks = callbacks;
            this.failedListener = failedListener;
        }

        /** Asks for a scope. */
        public a_2 a(String scope) {
            c.add(scope);
            return this;
        }

        /** Builds the client. */
        public e a() {
            return new e(callbacks, failedListener);
        }
    }

    public final ConnectionCallbacks callbacks;
    public final ConnectionFailedListener failedListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean connected;

    public e(ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    /** Connects: connected when the player is signed in, else a failure. */
    public void a() {
        handler.post(() -> {
            if (connected) {
                return;
            }
            if (GameServices.signedIn) {
                connected = true;
                callbacks.onConnected();
            } else {
                failedListener.onConnectionFailed(new ConnectionFailure());
            }
        });
    }

    /** Disconnects. */
    public void b() {
        connected = false;
    }

    /** Whether the client is connected. */
    public boolean d() {
        return connected;
    }

    /** Reconnects. */
    public void e() {
        b();
        a();
    }

    /** The games service's calls need a connected client. */
    public void checkConnected() {
        if (!connected) {
            throw new IllegalStateException("The client is not connected");
        }
    }
}
