/*
 * Groups shape contents under one optional transform and acts as a single drawable, path and
 * key-path node for them. The constructor builds the children from models, adds the transform's
 * animations to the layer and lets greedy children absorb their siblings. Drawing, path building
 * and bounds then walk the children from last to first with the group matrix applied. Transform
 * value changes invalidate the drawable, and the matrix, path and bounds fields are scratch
 * objects reused by those calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ShapeGroup  implements DrawableContent,  PathSource, ValueAnimationBase.Listener, KeyPathContent {
    /**
     * Shared by getPath, draw and getBounds; each call resets or overwrites it first, so they must
     * not overlap on one group.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF bounds = new RectF();
    public final String name;
    public final VectorAnimationDrawable lottieDrawable;
    public final boolean hidden;
    public final List<ShapeContent> contents;
    public TransformAnimation transform;
    /**
     * Built lazily by getPathContents and not rebuilt afterwards.
     */
    public List<PathSource> pathContents;

    public ShapeGroup(VectorAnimationDrawable lottieDrawable, LayerBase layer, ShapeGroupModel shapeGroup) {
        this(lottieDrawable, layer, shapeGroup.name, shapeGroup.hidden, createContents(lottieDrawable, layer, shapeGroup.items), findTransform(shapeGroup.items));
    }

    private static List<ShapeContent> createContents(VectorAnimationDrawable lottieDrawable, LayerBase layer, List<ShapeModel> shapes) {
        List<ShapeContent> contents = new ArrayList<>(shapes.size());
        for (int i = 0; i < shapes.size(); i++) {
            ShapeModel shapeItem = shapes.get(i);
            // Models whose toContent returns null add no child, so contents can be shorter than
            // the model list.
            ShapeContent content = shapeItem.toContent(lottieDrawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    /**
     * Returns the first TransformModel among the items, or null if there is none; any later ones
     * are ignored.
     */
    private static TransformModel findTransform(List<ShapeModel> shapes) {
        for (int i = 0; i < shapes.size(); i++) {
            ShapeModel shapeItem = shapes.get(i);
            if (shapeItem instanceof TransformModel) {
                return (TransformModel) shapeItem;
            }
        }
        return null;
    }

    public ShapeGroup(VectorAnimationDrawable lottieDrawable, LayerBase layer, String name, boolean hidden, List<ShapeContent> contents, TransformModel transformModel) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;
        if (transformModel != null) {
            transform = new TransformAnimation(transformModel);
            transform.addAnimationsTo(layer);
            transform.addListener(this);
        }

        List<GreedyContent> greedyContents = new ArrayList<>();
        // Greedy children are collected last to first, and the next loop walks that list
        // backwards, so they absorb in their original order: for contents [G1, P, G2], G1 runs
        // before G2.
        for (int i = contents.size() - 1; i >= 0; i--) {
            ShapeContent content = contents.get(i);
            if (content instanceof GreedyContent) {
                greedyContents.add((GreedyContent) content);
            }
        }

        for (int i = greedyContents.size() - 1; i >= 0; i--) {
            // Each gets a new iterator positioned after the last element, so it can walk the list
            // backwards from the end.
            greedyContents.get(i).absorbContent(contents.listIterator(contents.size()));
        }
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(final List<ShapeContent> contentsBefore, final List<ShapeContent> contentsAfter) {
        final int myContentsBeforeSize = contentsBefore.size();
        final int largestContentSize = myContentsBeforeSize + contents.size();
        final List<ShapeContent> newContents = new ArrayList<>(largestContentSize);

        newContents.addAll(contentsBefore);

        for (int i = contents.size() - 1; i >= 0; i--) {
            final ShapeContent content = contents.get(i);
            // Walking last to first, child i receives the contents gathered so far and its earlier
            // siblings 0 to i-1; with before [X] and children [A, B, C], C gets [X] and [A, B].
            // The same newContents list object is passed every time and keeps growing after the
            // call.
            content.setContents(newContents, contents.subList(0, i));
            newContents.add(content);
        }
    }

    @Override
    public Path getPath() {
        matrix.reset();
        if (transform != null) {
            matrix.set(transform.getMatrix());
        }
        path.reset();
        if (hidden) {
            return path;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            ShapeContent content = contents.get(i);
            if (content instanceof PathSource) {
                path.addPath(((PathSource) content).getPath(), matrix);
            }
        }
        return path;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            // Compute the new alpha
            Integer opacity = transform.opacity == null ? 100 : transform.opacity.getValue();
            float alphaMod = opacity / 100f;
            // This scales parentAlpha by opacity / 100, so parentAlpha 200 at opacity 50 comes to
            // about 100 before the int cast truncates.
            parentAlpha = (int) (parentAlpha * alphaMod / 255f * 255);
        }
        // Draw the contents from last to first
        for (int i = contents.size() - 1; i >= 0; i--) {
            ShapeContent content = contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).draw(canvas, matrix, parentAlpha);
            }
        }
    }

    @Override
    public void getBounds(RectF rect, Matrix parentMatrix, boolean applyParents) {
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }

        // bounds is cleared once and handed to each drawable child; each child's result is unioned
        // into the caller's rect, which is only enlarged here and never reset.
        bounds.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            ShapeContent content = contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).getBounds(bounds, matrix, applyParents);
                rect.union(bounds);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        // Callbacks reach only the transform; a group without one ignores them.
        if (transform != null) {
            transform.applyValueCallback(property, callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPathSpec keyPath, int depth, List<KeyPathSpec> accumulator, KeyPathSpec currentPartialKeyPath) {
        if (!keyPath.matchesAt(name, depth)) {
            return;
        }
        // The __container name is neither added to the partial key path nor offered as a match
        // target, but its children are still searched.
        if (!"__container".equals(name)) {
            currentPartialKeyPath = currentPartialKeyPath.append(name);

            if (keyPath.fullyMatches(name, depth)) {
                accumulator.add(currentPartialKeyPath.withTarget(this));
            }
        }

        if (keyPath.reachesChildren(name, depth)) {
            // depthStep decides how far a matched segment advances the depth passed to the
            // children.
            int newDepth = depth + keyPath.depthStep(name, depth);
            for (int i=0; i < contents.size(); i++) {
                ShapeContent content = contents.get(i);
                if (content instanceof KeyPathContent) {
                    ((KeyPathContent) content).resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
                }
            }
        }
    }

    public List<PathSource> getPathContents() {
        if (pathContents == null) {
            pathContents = new ArrayList<>();
            for (int i = 0; i < contents.size(); i++) {
                ShapeContent content = contents.get(i);
                if (content instanceof PathSource) {
                    pathContents.add((PathSource) content);
                }
            }
        }
        return pathContents;
    }
}
