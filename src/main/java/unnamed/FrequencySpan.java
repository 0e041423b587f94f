/*
 * Replaces a span of text with a small stacked label drawn at fractions of the base text size. A
 * span starting with '?' is drawn as one enlarged question mark. Otherwise the first character is
 * drawn as a large letter, the second and third as small symbols at its upper and lower right, and
 * the remaining characters plus " Hz" as a line below. Both getSize and draw call measure first,
 * which recomputes the static metrics and the per-span fields they read.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public final class FrequencySpan extends ReplacementSpan {
	/**
	 * Static, so every span shares these metrics. Each measure call resets them, so they hold
	 * whatever the last measured span left.
	 */
	private static float maxSymbolWidth;
	private static CharSequence letterChars = "ABCDEFGH", hzDigitChars = "0123456789Hz",
		hashDigitChars = "0123456789#";
	private static int minLetterTop, maxLetterHeight, maxDigitHeight, maxSymbolHeight,
		questionTop, questionHeight;

	private Character thirdChar, firstChar, secondChar;

	private boolean isUnknown;
	private float firstWidth, valueWidth;

	private TextPaint symbolPaint, firstPaint; 
	
	private CharSequence valueText;
	private TextPaint hzPaint;

	private static TextPaint createScaledPaint(Paint basePaint, float scale) {
		TextPaint result = new TextPaint(basePaint);
		result.setTextSize(basePaint.getTextSize() * scale);
		return result;
	}

	/**
	 * Needs at least three characters from start unless the first is '?'. For example, "A#4440"
	 * gives letter 'A', symbols '#' and '4', and value "440 Hz".
	 */
	private void measure(CharSequence text, int start, int end, Paint basePaint) {
		Rect rect = new Rect();
		Paint tmpPaint = createScaledPaint(basePaint, 0.45f);
		tmpPaint.getTextBounds(Character.toString('H'), 0, 1, rect);

		// Top values are negative above the baseline, so starting at 0 and taking the minimum
		// gives the highest ascent among the letters.
		minLetterTop = 0;
		maxLetterHeight = 0;
		maxDigitHeight = 0;
		maxSymbolHeight = 0;
		maxSymbolWidth = 0;

		for (int i = 0; i < letterChars.length(); i++) {
			tmpPaint.getTextBounds(Character.toString(letterChars.charAt(i)), 0, 1, rect);
			minLetterTop = Math.min(minLetterTop, rect.top);
			maxLetterHeight = Math.max(maxLetterHeight, rect.height());
		}

		tmpPaint = createScaledPaint(basePaint, 0.45f * 0.25f);
		for (int i = 0; i < hzDigitChars.length(); i++) {
			tmpPaint.getTextBounds(Character.toString(hzDigitChars.charAt(i)), 0, 1, rect);
			maxDigitHeight = Math.max(maxDigitHeight, rect.height());
		}

		tmpPaint = createScaledPaint(basePaint, 0.5f * 0.45f);
		for (int i = 0; i < hashDigitChars.length(); i++) {
			tmpPaint.getTextBounds(Character.toString(hashDigitChars.charAt(i)), 0, 1, rect);
			maxSymbolHeight = Math.max(maxSymbolHeight, rect.height());
			maxSymbolWidth = Math.max(maxSymbolWidth,
				tmpPaint.measureText(Character.toString(hashDigitChars.charAt(i))));
		}

		// The question mark is drawn at 1.5 times the letter scale, which is 0.675 of the base
		// size.
		tmpPaint = createScaledPaint(basePaint, 0.45f * 1.5f);
		tmpPaint.getTextBounds("?", 0, 1, rect);
		this.questionTop = rect.top;
		this.questionHeight = rect.height();

		this.firstChar = text.charAt(start);

		if(this.firstChar.equals('?')) {
			this.isUnknown = true;
			this.firstPaint = createScaledPaint(basePaint, 0.45f * 1.5f);
			this.firstWidth = this.firstPaint.measureText(this.firstChar.toString());
		}
		else {
			this.isUnknown = false;

			this.firstPaint = createScaledPaint(basePaint, 0.45f);
			this.firstWidth = this.firstPaint.measureText(this.firstChar.toString());
			this.secondChar = text.charAt(start + 1);
			this.thirdChar = text.charAt(start + 2);
			this.valueText = text.subSequence(start + 3, end) + " Hz";

			// Symbols use 0.225 of the base size and the value line uses 0.1125.
			this.symbolPaint = createScaledPaint(basePaint, 0.25f * 0.90f);
			this.hzPaint = createScaledPaint(basePaint, 0.125f * 0.90f);

			this.valueWidth = hzPaint.measureText(this.valueText.toString());
		}
	}

	@Override
	public final void draw(Canvas canvas, CharSequence text, int start, int end,
		float x, int top, int y, int bottom, Paint basePaint) {
		measure(text, start, end, basePaint);

		float baseSize = basePaint.getTextSize();

		if(this.isUnknown) {
			canvas.drawText(this.firstChar.toString(),
				x + baseSize / 2 - this.firstWidth / 2,
				top + baseSize / 2 + -this.questionTop - this.questionHeight / 2,
				this.firstPaint);
		}
		else {
			canvas.drawText(this.secondChar.toString(),
				x + baseSize / 2 + this.firstWidth / 2 - this.maxSymbolWidth / 2,
				top + baseSize / 2 + -maxLetterHeight / 2.0f + maxSymbolHeight / 2.0f - maxDigitHeight * 0.90f,
				this.symbolPaint);
	
			canvas.drawText(this.firstChar.toString(),
				x + baseSize / 2 - this.firstWidth / 2 - this.maxSymbolWidth / 2,
				top - minLetterTop + baseSize / 2 - maxLetterHeight / 2.0f - maxDigitHeight * 0.90f,
				this.firstPaint);
	
			// Drawn one letter height lower than the second character, which places the two
			// symbols at the letter's top and bottom.
			canvas.drawText(this.thirdChar.toString(),
				x + baseSize / 2 + this.firstWidth / 2 - this.maxSymbolWidth / 2,
				top + baseSize / 2 + maxLetterHeight / 2.0f  + maxSymbolHeight / 2.0f - maxDigitHeight * 0.90f,
				this.symbolPaint);
	
			canvas.drawText(this.valueText.toString(),
				x + baseSize / 2 - this.valueWidth / 2,
				top + baseSize / 2 + maxLetterHeight / 2.0f + maxSymbolHeight / 2.0f + maxDigitHeight * 0.40f,
				this.hzPaint);
		}
	}

	@Override
	public final int getSize(Paint basePaint, CharSequence text, int start, int end,
		Paint.FontMetricsInt fontMetricsInt) {
		measure(text, start, end, basePaint);

		// The width is the letter plus the widest symbol, or the value line if that is wider.
		return this.isUnknown ? (int)this.firstWidth : (int)java.lang.Math.max(this.firstWidth + this.maxSymbolWidth, this.valueWidth);
	}
}
