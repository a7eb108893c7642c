/*
 * Describes a fill in a shape group as animatable colour and opacity sources plus a fill type, and
 * turns itself into drawable content through toContent.
 */
package unnamed;

import android.graphics.Path;

/** A fill of the paths before it in its group: colour, opacity (0 to 100) and fill type. */
public class FillShape implements ShapeModel {
    public final String name;
    /**
     * Kept for the content to read; toContent builds the content whether or not this is set.
     */
    public final boolean hidden;
    public final KeyframeSource<Integer, Integer> color;
    public final KeyframeSource<Integer, Integer> opacity;
    public final Path.FillType fillType;

    public FillShape(String name, boolean hidden, KeyframeSource<Integer, Integer> color,
            KeyframeSource<Integer, Integer> opacity, Path.FillType fillType) {
        this.name = name;
        this.hidden = hidden;
        this.color = color;
        this.opacity = opacity;
        this.fillType = fillType;
    }

    /**
     * Builds a new ShapeFillContent for the given drawable and layer on every call, passing this
     * model so the content can read its sources.
     */
    @Override
    public ShapeContent toContent(VectorAnimationDrawable drawable, LayerBase layer) {
        return new ShapeFillContent(drawable, layer, this);
    }
}
