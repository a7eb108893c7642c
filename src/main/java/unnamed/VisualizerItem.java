/*
 * Draws one vertical line per sampled FFT band in a single drawLines call, spacing the lines
 * evenly across the rect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * One renderer of the visualizer: a bar for every divisions-th band of the audio's FFT, its height
 * the band's level, drawn from the top or the bottom edge with this paint.
 */
public class VisualizerItem {
    public final int divisions;
    public final Paint paint;
    public final boolean top;

    public VisualizerItem(int divisions, Paint paint, boolean top) {
        this.divisions = divisions;
        this.paint = paint;
        this.top = top;
    }

    /** fft holds real and imaginary bytes in pairs, as Visualizer.getFft gives them. */
    public void render(Canvas canvas, byte[] fft, Rect rect) {
        // Each band takes two bytes, so stepping by divisions bands means 2 * divisions bytes.
        // E.g. 1024 bytes with divisions 4 gives 128 bars. divisions must be positive, because
        // zero throws ArithmeticException here.
        int bars = fft.length / (2 * divisions);
        // Four floats per line: start x, start y, end x, end y.
        float[] points = new float[bars * 4];
        for (int i = 0; i < bars; i++) {
            int k = 2 * divisions * i;
            // The magnitude of the byte pair is scaled so that 128 fills the height, and capped
            // there. E.g. re 30 and im 40 give 50, so the bar is 50/128 of the height.
            float level = Math.min(rect.height(), (float) Math.hypot(fft[k], fft[k + 1]) * rect.height() / 128);
            // Bars sit at the centres of equal slots, e.g. 4 bars at 12.5%, 37.5%, 62.5% and 87.5%
            // of the width.
            float x = rect.left + rect.width() * (i + 0.5f) / bars;
            points[i * 4] = x;
            points[i * 4 + 1] = top ? rect.top : rect.bottom;
            points[i * 4 + 2] = x;
            // Lines grow down from the top edge or up from the bottom edge.
            points[i * 4 + 3] = top ? rect.top + level : rect.bottom - level;
        }
        canvas.drawLines(points, paint);
    }
}
