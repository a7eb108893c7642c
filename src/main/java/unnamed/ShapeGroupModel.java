/*
 * Immutable model of a named, possibly hidden group of shape models; toContent turns it into a
 * ShapeGroup for the given drawable and layer.
 */
package unnamed;

import java.util.List;

/** A named group of shape items, drawn as a ShapeGroup. */
public class ShapeGroupModel implements ShapeModel {
    public final String name;
    public final boolean hidden;
    /**
     * The list reference is stored as given, not copied, so later changes by the caller show
     * through.
     */
    public final List<ShapeModel> items;

    public ShapeGroupModel(String name, boolean hidden, List<ShapeModel> items) {
        this.name = name;
        this.hidden = hidden;
        this.items = items;
    }

    @Override
    public ShapeContent toContent(VectorAnimationDrawable drawable, LayerBase layer) {
        return new ShapeGroup(drawable, layer, this);
    }
}
