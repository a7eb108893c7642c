/*
 * Draws a filled shape inside an animated vector layer. The constructor attaches the colour and
 * opacity animations to this object and to the layer, and setContents collects the path sources
 * that follow this content. draw merges those paths under the current matrix into one Path and
 * fills it with the animated colour, opacity and optional colour filter. A change from any
 * attached animation invalidates the owning drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ShapeFillContent
implements DrawableContent,
ValueAnimationBase.Listener,
KeyPathContent {
	public ValueAnimationBase<ColorFilter, ColorFilter> colorFilterAnimation;
	public final ValueAnimationBase<Integer, Integer> colorAnimation;
	public final List<PathSource> contents = new ArrayList();
	public final VectorAnimationDrawable drawable;
	public final boolean hidden;
	public final ValueAnimationBase<Integer, Integer> opacityAnimation;
	public final Paint paint;
	public final String name;
	public final LayerBase layer;
	/**
	 * Scratch path shared by draw and getBounds. Each one resets it before rebuilding it.
	 */
	public final Path path = new Path();

	public ShapeFillContent(VectorAnimationDrawable drawable, LayerBase layer, FillShape shape) {
		this.paint = new AntiAliasPaint(Paint.ANTI_ALIAS_FLAG);
		this.layer = layer;
		this.name = shape.name;
		this.hidden = shape.hidden;
		this.drawable = drawable;
		// Colour and opacity must both be present for either animation to be attached; otherwise
		// both fields stay null.
		if (shape.color != null && shape.opacity != null) {
			this.path.setFillType(shape.fillType);
			(this.colorAnimation = shape.color.getAnimation()).listeners.add(this);
			layer.addAnimation(this.colorAnimation);
			(this.opacityAnimation = shape.opacity.getAnimation()).listeners.add(this);
			layer.addAnimation(this.opacityAnimation);
			return;
		}
		this.colorAnimation = null;
		this.opacityAnimation = null;
	}

	@Override
	public <T> void addValueCallback(T property, ValueCallback<T> callback) {
		ValueAnimationBase animation;
		// COLOR and OPACITY replace the value callback on the existing animation. COLOR_FILTER
		// builds a new static animation, or drops it when the callback is null. Any other property
		// is ignored.
		if (property == AnimProperty.COLOR) {
			animation = this.colorAnimation;
		} else {
			if (property != AnimProperty.OPACITY) {
				if (property == AnimProperty.COLOR_FILTER) {
					if (callback == null) {
						this.colorFilterAnimation = null;
						return;
					}
					(this.colorFilterAnimation = new StaticValueAnimation(callback, null)).listeners.add(this);
					this.layer.addAnimation(this.colorFilterAnimation);
				}
				return;
			}
			animation = this.opacityAnimation;
		}
		animation.setValueCallback(callback);
	}

	@Override
	public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
		// A hidden shape returns before the trace section opens, so begin and end stay paired.
		if (this.hidden) {
			return;
		}
		Tracing.beginSection("FillContent#draw");
		Paint fillPaint = this.paint;
		IntAnimation color = (IntAnimation)this.colorAnimation;
		fillPaint.setColor(color.getIntValue(color.currentKeyframe(), color.keyframeProgress()));
		// parentAlpha runs 0–255 and opacity runs 0–100. Example: parentAlpha 255 with opacity 50
		// gives 255/255*50/100*255 = 127.5, truncated to 127. parentAlpha 128 with opacity 100
		// gives 128.
		int alpha = (int)((float)parentAlpha / 255.0f * (float)this.opacityAnimation.getValue().intValue() / 100.0f * 255.0f);
		int index = 0;
		// Clamped to the 0–255 range that Paint accepts.
		this.paint.setAlpha(MathUtil.clamp(alpha, 0, 255));
		ValueAnimationBase<ColorFilter, ColorFilter> colorFilter = this.colorFilterAnimation;
		if (colorFilter != null) {
			this.paint.setColorFilter(colorFilter.getValue());
		}
		this.path.reset();
		while (index < this.contents.size()) {
			// Each child path is transformed by matrix as it is added to the merged path.
			this.path.addPath(this.contents.get(index).getPath(), matrix);
			++index;
		}
		canvas.drawPath(this.path, this.paint);
		Tracing.endSection("FillContent#draw");
	}

	@Override
	public void onValueChanged() {
		// A change from any attached animation asks the drawable to redraw.
		this.drawable.invalidateSelf();
	}

	@Override
	public void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
		this.path.reset();
		for (int i = 0; i < this.contents.size(); ++i) {
			this.path.addPath(this.contents.get(i).getPath(), matrix);
		}
		this.path.computeBounds(rectF, false);
		// The computed bounds are widened by one unit on every side.
		rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
	}

	@Override
	public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
		for (int i = 0; i < contentsAfter.size(); ++i) {
			ShapeContent item = contentsAfter.get(i);
			if (!(item instanceof PathSource)) continue;
			this.contents.add((PathSource)item);
		}
	}

	@Override
	public void resolveKeyPath(KeyPathSpec keyPath, int depth, List<KeyPathSpec> accumulator, KeyPathSpec currentPartialKeyPath) {
		// Matching is delegated to MathUtil.resolveKeyPath, with this content as the target.
		MathUtil.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
	}

	@Override
	public String getName() {
		return this.name;
	}
}
