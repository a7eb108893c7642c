/*
 * Forwards alpha, visibility, bounds and matrix transforms to the View's transition-specific
 * methods, such as transition alpha and transition visibility, rather than to its regular setters.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class ViewPropertyAccessor extends ViewPropertyAccessorBase {
	@Override
	public void setAlpha(View view, float alpha) {
		// Transition alpha is applied on top of the view's own alpha, which this leaves unchanged.
		view.setTransitionAlpha(alpha);
	}

	@Override
	public void setVisibility(View view, int visibility) {
		view.setTransitionVisibility(visibility);
	}

	@Override
	public void setBounds(View view, int left, int top, int right, int bottom) {
		// Sets all four edges in a single call.
		view.setLeftTopRightBottom(left, top, right, bottom);
	}

	@Override
	public void transformToGlobal(View view, Matrix matrix) {
		view.transformMatrixToGlobal(matrix);
	}

	@Override
	public float getAlpha(View view) {
		return view.getTransitionAlpha();
	}

	@Override
	public void transformToLocal(View view, Matrix matrix) {
		view.transformMatrixToLocal(matrix);
	}
}
