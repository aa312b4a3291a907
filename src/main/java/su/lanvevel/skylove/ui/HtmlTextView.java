/*
 * Shows its text parsed as HTML and, when a dot drawable comes from XML attributes, paints a row
 * of dots just under the text baseline. initDefaults, run by the constructors, reads those
 * attributes and creates the textBounds rectangle that onDraw reuses on each frame; both exist
 * only when attributes were supplied. While the view is pressed, the pressed drawable replaces the
 * normal one.
 */
package su.lanvevel.skylove.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import su.lanvevel.skylove.R;

public class HtmlTextView extends AppCompatTextView {
	
	float dotHeightPercent = 0.1f;
	/**
	 * Dot height in pixels; when it is 0 or below, onDraw derives it from the text size and stores
	 * it here, so later size changes keep the old height.
	 */
	int dotHeight = 0;
	
	float dotWidthMultiplier = 1.0f;
	float horizontalSkew = 0;
	
	private Drawable dotDrawableNormal;
	private Drawable dotDrawablePressed;
	
	Rect textBounds;
	
	public HtmlTextView(Context context) {
		super(context);
		initDefaults(context, null);
	}
	
	public HtmlTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDefaults(context, attrs);
	}
	
	public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDefaults(context, attrs);
	}
	
	private void initDefaults(Context context, AttributeSet attrs) {
		if (attrs == null) return;
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HtmlTextView, 0, 0);
		try {
			dotDrawableNormal = a.getDrawable(3);
			dotDrawablePressed = a.getDrawable(4);
			// Dots are measured over the whole string as one run, so either drawable limits the
			// view to one line.
			if (dotDrawableNormal != null || dotDrawablePressed != null) {
				setMaxLines(1);
			}
			dotHeightPercent = a.getFloat(2, dotHeightPercent);
			dotHeight = (int) a.getDimension(1, 0);
			dotWidthMultiplier = a.getFloat(5, 1.0f);
			horizontalSkew = a.getFloat(0, 0.0f);
			textBounds = new Rect();
		} finally {
			a.recycle();
		}
	}
	
	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		// Flattening to a string drops any spans already on the text; only markup written in its
		// characters survives.
		String htmlText = text.toString();
		CharSequence parsedText = Html.fromHtml(htmlText);
		super.setText(parsedText, type);
	}
	
	@Override
	public void setSelected(boolean select) {
		super.setSelected(select);
		this.invalidate();
		this.requestLayout();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (dotDrawableNormal != null) {
			String text = getText().toString();
			TextPaint paint = getPaint();
			paint.getTextBounds(text, 0, text.length(), textBounds);
			int baseLine = getBaseline();
			
			// Text bounds are relative to the baseline; adding it moves the top into view space,
			// and the bottom is pinned to the baseline.
			textBounds.top += baseLine;
			textBounds.bottom = baseLine;
			
			// Compared by equality, so centring combined with other gravity bits takes the
			// start-padding branch.
			if (getGravity() == Gravity.CENTER || getGravity() == Gravity.CENTER_HORIZONTAL) {
				textBounds.left = (int) (getWidth() / 2f - textBounds.width() / 2f);
				textBounds.right = (int) getPaint().measureText(text, 0, text.length()) + textBounds.left;
			} else {
				textBounds.left += getPaddingStart();
				textBounds.right = (int) getPaint().measureText(text, 0, text.length()) + textBounds.left;
			}
			
			int width = textBounds.width();
			if (dotHeight <= 0) dotHeight = (int) (getTextSize() * dotHeightPercent);
			int drawnDotHeight = dotHeight;
			int dotWidth = (int) (dotHeight * dotWidthMultiplier);
			float skewOffset = getTextSize() * 0.2f;// vertical offset of the dots below the baseline
			float dotNumberRaw = width / (float) dotWidth;
			int dotNumber = Math.round(dotNumberRaw);
			
			// if number of dots is even - add one to make it odd
			if (!isOdd(dotNumber)) dotNumber++;
			// Slot counts are rounded and forced odd so the row begins and ends with a dot.
			// Example: text 99 px wide with 10 px dots gives raw 9.9, rounded 10, raised to 11;
			// 110 is not 99, so the fitted width is 9 and the factor 0.9, and since 99 exceeds 90
			// the slots shrink to 9 wide and 9 tall, filling exactly 99.
			if (dotNumber * dotWidth != width) {// and recalculate dot size if it does not fit total width
				int fittedDotWidth = width / dotNumber;// that would be round down to the int
				float factor = fittedDotWidth / (float) dotWidth;
				// here text width does not fit an integer number of dots
				if ((dotNumber * fittedDotWidth) > width - fittedDotWidth) {
					// scale height down instead of upping number of dots
					drawnDotHeight *= factor;
					dotWidth = fittedDotWidth;
				} else dotNumber = Math.round(dotNumberRaw);
			}

			int left = textBounds.left;
			int bottom = textBounds.bottom + (int) skewOffset;
			int top = bottom - drawnDotHeight;
			int right;
			for (int i = 0, a = 0; i < dotNumber; i++, a++) {
				right = left + dotWidth;
				// Only even slots, counted from zero, get a dot, so 11 slots show 6 dots.
				if (isOdd(a + 1)) {
					// only every other slot gets a dot; the pressed drawable is used while pressed
					if (dotDrawablePressed != null && isPressed()) {
						dotDrawablePressed.setBounds(left, top, right, bottom);
						dotDrawablePressed.draw(canvas);
					} else if (dotDrawableNormal != null) {
						dotDrawableNormal.setBounds(left, top, right, bottom);
						dotDrawableNormal.draw(canvas);
					}
				}
				left += dotWidth;
			}
		}
	}
	
	private boolean isOdd(int i) {
		return (i & 1) != 0;
	}
}
