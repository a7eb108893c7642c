/*
 * Animator TypeEvaluator that blends two packed ARGB colour Integers. Alpha is interpolated
 * directly. Each RGB channel is raised to 2.2, interpolated, then raised to 1/2.2 before all four
 * channels are repacked into one int.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ArgbEvaluator
implements TypeEvaluator {

	/**
	 * One shared instance is enough because the evaluator keeps no state between calls.
	 */
	public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

	// Colour channels are interpolated in linear space (gamma 2.2) and converted back afterwards.
	@Override
	public Object evaluate(float fraction, Object startValue, Object endValue) {
		Integer startColor = (Integer)startValue;
		Integer endColor = (Integer)endValue;
		int start = startColor;
		float startAlpha = (float)(start >> 24 & 255) / 255.0f;
		int end = endColor;
		// Example: a channel of 128 gives 128/255 ≈ 0.502, and raised to 2.2 that is about 0.220.
		float startRed = (float)Math.pow((float)(start >> 16 & 255) / 255.0f, 2.2);
		float startGreen = (float)Math.pow((float)(start >> 8 & 255) / 255.0f, 2.2);
		float startBlue = (float)Math.pow((float)(start & 255) / 255.0f, 2.2);
		float endRed = (float)Math.pow((float)(end >> 16 & 255) / 255.0f, 2.2);
		float endGreen = (float)Math.pow((float)(end >> 8 & 255) / 255.0f, 2.2);
		float endBlue = (float)Math.pow((float)(end & 255) / 255.0f, 2.2);
		float alpha = Helpers.lerp((float)(end >> 24 & 255) / 255.0f, startAlpha, fraction, startAlpha);
		float red = Helpers.lerp(endRed, startRed, fraction, startRed);
		float green = Helpers.lerp(endGreen, startGreen, fraction, startGreen);
		float blue = Helpers.lerp(endBlue, startBlue, fraction, startBlue);
		// 0.4545… is 1/2.2, which undoes the earlier power: 0.220 goes back to about 0.502, and
		// times 255 that is 128 again.
		float redOut = (float)Math.pow(red, 0.45454545454545453) * 255.0f;
		float greenOut = (float)Math.pow(green, 0.45454545454545453) * 255.0f;
		float blueOut = (float)Math.pow(blue, 0.45454545454545453) * 255.0f;
		// Each channel is rounded and shifted into place as alpha<<24 | red<<16 | green<<8 | blue.
		int alphaBits = Math.round(alpha * 255.0f) << 24;
		int rgb = Math.round(redOut) << 16 | alphaBits | Math.round(greenOut) << 8;
		return Math.round(blueOut) | rgb;
	}
}
