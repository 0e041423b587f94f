/*
 * Replaces a span with a sign character drawn above a percentage value, both centred in a box one
 * base size wide. The first character is the sign, and the rest plus "%" is the value; for
 * example, "+12" draws '+' over "12%". Both getSize and draw call measure first, which recomputes
 * the shared static metrics and the per-span paints and widths.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public final class SignedPercentSpan extends ReplacementSpan {
	private static CharSequence digitChars = "0123456789%";
	/**
	 * Holds an en dash and a plus, the two signs the metrics are measured for.
	 */
	private static CharSequence signChars = "\u2013+";
	private static float signOffset;
	private static int minSignTop, maxSignHeight, maxDigitHeight, minDigitTop;

	private Character signChar;
	private boolean signIsDash;
	private CharSequence valueText;
	private TextPaint signPaint, valuePaint;
	private float valueWidth, signWidth;

	private static TextPaint createScaledPaint(Paint basePaint, float scale) {
		TextPaint result = new TextPaint(basePaint);
		result.setTextSize(basePaint.getTextSize() * scale);
		return result;
	}

	private void measure(CharSequence text, int start, int end, Paint basePaint) {
		Rect rect = new Rect();
		Paint tmpPaint = createScaledPaint(basePaint, 0.4f);
		tmpPaint.getTextBounds(Character.toString('H'), 0, 1, rect);

		minSignTop = 0;
		maxSignHeight = 0;
		maxDigitHeight = 0;
		minDigitTop = 0;

		for (int i = 0; i < signChars.length(); i++) {
			tmpPaint.getTextBounds(Character.toString(signChars.charAt(i)), 0, 1, rect);
			minSignTop = Math.min(minSignTop, rect.top);
			maxSignHeight = Math.max(maxSignHeight, rect.height());
		}

		Paint digitPaint = createScaledPaint(basePaint, 0.3f);
		for (int i = 0; i < digitChars.length(); i++) {
			digitPaint.getTextBounds(Character.toString(digitChars.charAt(i)), 0, 1, rect);
			minDigitTop = Math.min(minDigitTop, rect.top);
			maxDigitHeight = Math.max(maxDigitHeight, rect.height());
		}

		Rect plusRect = new Rect();
		Rect dashRect = new Rect();
		tmpPaint.getTextBounds("+", 0, 1, plusRect);
		tmpPaint.getTextBounds("\u2013", 0, 1, dashRect);
		// Half the height difference between plus and dash; for example, heights of 20 and 2 give
		// 9. draw raises a dash by this amount.
		signOffset = (float) (plusRect.height() - dashRect.height()) / 2;

		this.signChar = text.charAt(start);
		this.signIsDash = this.signChar.equals('\u2013');

		this.signPaint = createScaledPaint(basePaint, this.signIsDash ? 0.4f : 0.4f);
		this.signWidth = this.signPaint.measureText(this.signChar.toString());

		this.valuePaint = createScaledPaint(basePaint, 0.3f);
		this.valueText = text.subSequence(start + 1, end) + "%";
		this.valueWidth = valuePaint.measureText(this.valueText.toString());
	}

	@Override
	public final void draw(Canvas canvas, CharSequence text, int start, int end,
		float x, int top, int y, int bottom, Paint basePaint) {
		measure(text, start, end, basePaint);

		float baseSize = basePaint.getTextSize();

		// The baseline is chosen so the sign's bounds end about at the middle of the box, leaving
		// room for the value below.
		canvas.drawText(this.signChar.toString(),
			x + baseSize / 2 - this.signWidth / 2,
			top - minSignTop + baseSize / 2 - maxSignHeight - (this.signIsDash ? signOffset : 0) - maxDigitHeight * 0.35f,
			this.signPaint);

		// The baseline is chosen so the tallest digit starts just above the middle of the box.
		canvas.drawText(this.valueText.toString(),
			x + baseSize / 2 - this.valueWidth / 2,
			top + baseSize / 2 + -minDigitTop - maxDigitHeight * 0.1f,
			this.valuePaint);
	}

	@Override
	public final int getSize(Paint basePaint, CharSequence text, int start, int end,
		Paint.FontMetricsInt fontMetricsInt) {
		measure(text, start, end, basePaint);

		// The width is whichever of sign and value is wider.
		return (int)java.lang.Math.max(this.signWidth, this.valueWidth);
	}
}
