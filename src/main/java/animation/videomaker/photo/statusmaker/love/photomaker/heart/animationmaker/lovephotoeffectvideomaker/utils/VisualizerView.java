/*
 * Draws the live spectrum of a MediaPlayer's output. setPlayer attaches a Visualizer to the
 * player's audio session, and each FFT capture replaces fft and calls invalidate. onDraw then
 * passes the latest capture, with the view's full bounds, to every renderer. Nothing is drawn
 * until setPlayer has been called and a capture has arrived, and calling setPlayer again switches
 * to the new player's session.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.VisualizerItem;

/**
 * Shows the playing audio's levels: a Visualizer on the player's audio session hands its FFT here,
 * and each renderer draws it.
 */
public class VisualizerView extends View {
    /**
     * Drawn in list order, so a later renderer paints over an earlier one; an empty list draws
     * nothing.
     */
    public List<VisualizerItem> renderers = new ArrayList<>();
    public Visualizer visualizer;
    public byte[] fft;
    /**
     * Reused on every draw so that onDraw allocates nothing per frame.
     */
    public Rect rect = new Rect();

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(MediaPlayer player) {
        // Only one Visualizer is kept: the previous one is released before the new player's
        // session replaces it.
        if (visualizer != null) {
            visualizer.release();
        }
        visualizer = new Visualizer(player.getAudioSessionId());
        // Captures at half the maximum rate Visualizer allows, with waveform capture off and FFT
        // capture on, so only onFftDataCapture is ever called.
        visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer v, byte[] waveform, int samplingRate) {
            }

            @Override
            public void onFftDataCapture(Visualizer v, byte[] data, int samplingRate) {
                // The array is kept by reference, and the next capture replaces it.
                fft = data;
                invalidate();
            }
        }, Visualizer.getMaxCaptureRate() / 2, false, true);
        visualizer.setEnabled(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fft == null) {
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        for (VisualizerItem renderer : renderers) {
            renderer.render(canvas, fft, rect);
        }
    }
}
