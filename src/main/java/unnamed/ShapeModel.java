/*
 * One method turns a model item into drawable content for a layer.
 */
package unnamed;

/** An item of a shape group's model; null when it yields no content. */
public interface ShapeModel {
    ShapeContent toContent(VectorAnimationDrawable drawable, LayerBase layer);
}
