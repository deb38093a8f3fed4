/*
 * When run, reports a failed sign-in by passing false to the helper's notifyListener.
 */
package app.game;

public class ReconnectRunnable implements Runnable {

    public final SignInHelper helper;

    public ReconnectRunnable(SignInHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.notifyListener(false);
    }
}
