// Stand-in for the crop view library's CropImageView: shows the image as rotated; the crop is the
// largest centred frame of the chosen mode's ratio on that image, the whole image until a mode
// is chosen. No dragging of the frame.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public enum CropMode {
        /**
         * Only three of the library's modes; it also has FREE, FIT_IMAGE, CIRCLE and others.
         */
        SQUARE(1, 1), RATIO_16_9(16, 9), RATIO_9_16(9, 16);

        final int w, h;

        CropMode(int w, int h) {
            this.w = w;
            this.h = h;
        }
    }

    public enum RotateDegrees {
        /**
         * Only a quarter turn; the library also has other angles such as ROTATE_180D.
         */
        ROTATE_90D(90);

        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private Bitmap source;
    private CropMode mode;
    private int degrees;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        source = bm;
        degrees = 0;
        super.setImageBitmap(bm);
    }

    public void setCropMode(CropMode mode) {
        this.mode = mode;
    }

    public void rotateImage(RotateDegrees rotate) {
        degrees = (degrees + rotate.degrees) % 360;
        super.setImageBitmap(rotated());
    }

    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        Bitmap image = rotated();
        int w = image.getWidth(), h = image.getHeight();
        int cw = w, ch = h;
        if (mode != null) {
            if ((long) w * mode.h > (long) h * mode.w) {
                cw = h * mode.w / mode.h;
            } else {
                ch = w * mode.h / mode.w;
            }
        }
        return Bitmap.createBitmap(image, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    private Bitmap rotated() {
        if (degrees == 0) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
