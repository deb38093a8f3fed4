/*
 * Plays a full-screen video stored uncompressed inside the pak file under assetPath. run creates a
 * fresh SurfaceView and MediaPlayer on the activity and points the player at the entry's byte
 * range. It then wires the listeners, starts asynchronous preparation and swaps the activity's
 * content view to the video surface. Playback begins in VideoPreparedListener. Missing or
 * unreadable data ends in dismissVideo without showing the view.
 */
package app.game;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.ParcelFileDescriptor;
import android.view.SurfaceView;

import com.raltevel.da.DevilsAttorneyActivity;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class VideoPlayRunnable implements Runnable {

    public final String assetPath;

    public VideoPlayRunnable(String assetPath) {
        super();

        this.assetPath = assetPath;
    }

    @Override
    public void run() {
        // Captured before any setup, so VideoTouchListener measures the skip delay from when
        // playback was requested, not from when preparation finished.
        final long startTime = System.currentTimeMillis();

        // Both objects are placed on the activity before the data source is checked, so they
        // already exist when the early-exit paths call dismissVideo.
        DevilsAttorneyActivity.self.videoView = new SurfaceView(DevilsAttorneyActivity.self);
        DevilsAttorneyActivity.self.videoPlayer = new MediaPlayer();

        try {
            PakFile.Entry entry = DevilsAttorneyActivity.pakFile.entries.get(assetPath);
            AssetFileDescriptor assetFileDescriptor = null;
            // only uncompressed entries can be read in place from the pak
            if (entry != null && entry.compression == 0) {
                try {
                    ParcelFileDescriptor parcelFileDescriptor =
                            ParcelFileDescriptor.open(entry.file, ParcelFileDescriptor.MODE_READ_ONLY);
                    // The descriptor covers only the entry's slice of the pak file: offset 4096
                    // with length 1000 exposes bytes 4096 to 5095.
                    assetFileDescriptor = new AssetFileDescriptor(parcelFileDescriptor, entry.offset, entry.length);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Reached for an unknown path, a compressed entry, or a pak file that could not be
            // opened.
            if (assetFileDescriptor == null) {
                DevilsAttorneyActivity.dismissVideo();

                return;
            }

            try {
                DevilsAttorneyActivity.self.videoPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                        assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            } finally {
                // The player keeps its own copy of the descriptor.
                assetFileDescriptor.close();
            }
        } catch (IOException e) {
            DevilsAttorneyActivity.dismissVideo();

            return;
        }

        DevilsAttorneyActivity.self.videoPlayer.setOnCompletionListener(new VideoCompletionListener(this));
        DevilsAttorneyActivity.self.videoPlayer.setOnErrorListener(new VideoErrorListener(this));
        DevilsAttorneyActivity.self.videoPlayer.setOnPreparedListener(new VideoPreparedListener(this));
        // The listeners are attached before prepareAsync, so a quick preparation or error can't go
        // unhandled.
        DevilsAttorneyActivity.self.videoPlayer.prepareAsync();
        DevilsAttorneyActivity.self.videoView.getHolder().addCallback(new SurfaceCallback(this));
        DevilsAttorneyActivity.self.videoView.setOnTouchListener(new VideoTouchListener(this, startTime));
        DevilsAttorneyActivity.self.videoView.setOnKeyListener(new VideoKeyListener(this));
        DevilsAttorneyActivity.self.videoView.setBackgroundColor(Color.TRANSPARENT);

        DevilsAttorneyActivity.self.setContentView(DevilsAttorneyActivity.self.videoView);

        DevilsAttorneyActivity.self.videoView.setFocusable(true);
        DevilsAttorneyActivity.self.videoView.setFocusableInTouchMode(true);
        DevilsAttorneyActivity.self.videoView.requestFocus();
    }
}
