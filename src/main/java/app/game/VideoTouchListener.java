/*
 * Turns touches on the video surface into skip or resume actions. It records where a finger went
 * down and, on release, measures the drag distance in inches.
 */
package app.game;

import android.view.MotionEvent;
import android.view.View;

import com.raltevel.da.DevilsAttorneyActivity;

public class VideoTouchListener implements View.OnTouchListener {

    public final long startTime;
    public float downX;
    public float downY;
    public float upX;
    public float upY;

    public VideoTouchListener(VideoPlayRunnable videoPlayRunnable, long startTime) {
        this.startTime = startTime;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();
                // Dividing the pixel offsets by ppi gives inches: a 60-pixel horizontal and
                // 80-pixel vertical move at ppi 200 gives 0.3 and 0.4, so distance is 0.5.
                final float deltaX = (downX - upX) / DevilsAttorneyActivity.ppi;
                final float deltaY = (downY - upY) / DevilsAttorneyActivity.ppi;
                final float distance = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                // a short tap (in inches) after two seconds skips the video
                if (!DevilsAttorneyActivity.videoPaused && DevilsAttorneyActivity.MS_UNTIL_VIDEO_SKIPABLE < System.currentTimeMillis() - startTime
                        && distance < DevilsAttorneyActivity.INCHES_UNTIL_CONSIDERED_DRAG) {
                    DevilsAttorneyActivity.dismissVideo();
                } else if (DevilsAttorneyActivity.videoPaused) {
                    DevilsAttorneyActivity.videoPaused = false;
                    DevilsAttorneyActivity.self.videoPlayer.start();
                }
                break;
        }
        // Returning true for every event keeps ACTION_UP arriving, because a view only gets the
        // rest of a gesture if it consumed ACTION_DOWN.
        return true;
    }
}
