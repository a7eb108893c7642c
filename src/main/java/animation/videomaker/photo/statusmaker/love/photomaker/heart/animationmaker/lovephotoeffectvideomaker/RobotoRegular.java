/*
 * A TextView that sets a bundled asset font in each constructor, so the font applies whether the
 * view is built in code or inflated from XML.
 */
package animation.videomaker.photo.statusmaker.love.photomaker.heart.animationmaker.lovephotoeffectvideomaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class RobotoRegular extends TextView {
    public RobotoRegular(Context context) {
        super(context);
        applyFont();
    }

    public RobotoRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public RobotoRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    /**
     * Asks for bold; setTypeface with a style fakes bold when the loaded face is not bold, and
     * each instance loads the asset again.
     */
    @SuppressLint({"WrongConstant"})
    public void applyFont() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Poppins-Medium.ttf"), Typeface.BOLD);
    }


}
