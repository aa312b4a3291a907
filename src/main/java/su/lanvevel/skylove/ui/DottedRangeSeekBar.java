/*
 * A custom Android view that draws a dotted track with one or more draggable thumbs on a single
 * bar. onSizeChanged derives thumb size and the pixel range from the view size, and on the first
 * sizing spreads the thumbs evenly and fires onCreate. onTouchEvent picks the thumb closest to
 * ACTION_DOWN and keeps dragging it. Each move clamps it between its neighbours' pixel positions,
 * snaps it to the step grid and reports the value through RangeSeekBarListener. Each Thumb keeps a
 * pixel position and a scale value in step through pixelToScale and scaleToPixel, both of which
 * read the shared pixel and scale ranges. onDraw paints the gray track dots, then the coloured
 * dots between the outermost thumbs, then the thumbs.
 */
package su.lanvevel.skylove.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import su.lanvevel.skylove.R;

/**
 * Многокнопочный seekbar
 *
 * Виджет позволяет задать несколько ползунков сразу,
 * относительно одного бара, устанавливать кол-во ползунков
 * и шаг шкалы.
 */
public class DottedRangeSeekBar extends View {
	
	private static final String TAG = "RangeSeekBar";

	/**
	 * Orientation codes; the constructor also accepts the decimal text of VERTICAL ("1") as the
	 * android:orientation value.
	 */
	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;
	private static final int DEFAULT_THUMBS = 1;
	/**
	 * Default scaleStep, in scale units, not pixels.
	 */
	private static final float DEFAULT_STEP = 5;

	//высота ползунка относительно высоты View
	private final float THUMB_HEIGHT_PERCENT_DEFAULT = 1;
	/**
	 * Multiplied by the view height in onSizeChanged to give thumbHeight; thumbWidth is set equal,
	 * so thumbs are square.
	 */
	private float thumbHeightPercent = THUMB_HEIGHT_PERCENT_DEFAULT;

	//высота большой точки относительно высоты View
	private final float BIG_DOT_HEIGHT_PERCENT_DEFAULT = 1;
	/**
	 * Multiplied by the measured height to give the diameter of each big dot in drawGutter and
	 * drawRange.
	 */
	private float bigDotHeightPercent = BIG_DOT_HEIGHT_PERCENT_DEFAULT;

	//высота маленькой точки относительно высоты View
	private final float SMALL_DOT_HEIGHT_PERCENT_DEFAULT = 1;
	/**
	 * Multiplied by the measured height to give the small dot size, which is also the slot width
	 * used to count small dots between big ones.
	 */
	private float smallDotHeightPercent = SMALL_DOT_HEIGHT_PERCENT_DEFAULT;

	//кол-во больших точек
	private final int BIG_DOTS_AMOUNT_DEFAULT = 2;
	/**
	 * Big dots are spaced evenly; the usable width is split into bigDotsAmount - 1 equal gaps.
	 */
	private int bigDotsAmount = BIG_DOTS_AMOUNT_DEFAULT;

	//рисовать последнюю точку Big-типа
	private boolean drawLastDot = true;

	//отступ бара слева и справа относительно границ View
	float background_left_and_right_offset = 0;
	
	//список ползунков
	private List<Thumb> thumbs;

	//на каком ползунке сейчас остановлен фокус
	private int currentThumbIndex = 0;

	//на каком ползунке сейчас остановлен фокус
	private Thumb currentThumb = null;

	/**
	 * True until the first onSizeChanged, so thumbs are distributed and onCreate fires only once.
	 */
	private boolean firstRun;
	
	/**
	 * Set and cleared only inside the listener branch of onTouchEvent, so it stays false when no
	 * listener is set.
	 */
	private boolean isSeeking;

	private int orientation;
	
	/**
	 * Pixel bounds for the dragged thumb, recomputed on each ACTION_DOWN; at field initialisation
	 * pixelRangeMin and pixelRangeMax are still 0.
	 */
	private float lowLimit = this.pixelRangeMin;
	
	private float highLimit = this.pixelRangeMax;
	
	/**
	 * When false, both neighbour limits fall back to the whole pixel range, so thumbs may pass
	 * each other.
	 */
	private boolean limitThumbRange;
	
	/**
	 * Pixel range along the track axis, inset by half a thumb from each edge so a thumb at either
	 * end stays fully inside the view.
	 */
	private float pixelRangeMin;
	
	private float pixelRangeMax;
	
	/**
	 * Value range that the pixel range maps onto linearly.
	 */
	private float scaleRangeMin;
	
	private float scaleRangeMax;
	
	/**
	 * Snap step in scale units; the grid has floor((scaleRangeMax - scaleRangeMin) / scaleStep)
	 * steps.
	 */
	private float scaleStep;
	
	private float thumbWidth;
	
	private float thumbHeight;
	
	/**
	 * Also used as the track inset, background_left_and_right_offset.
	 */
	private float thumbHalf;

	/**
	 * Value of thumb 0 kept across a configuration change until the next layout restores it.
	 */
	float last_thumb0_value = 0;
	
	private RangeSeekBarListener listener;
	
	/**
	 * Coloured dots, drawn only between the outermost thumbs.
	 */
	private Drawable rangeSmallDot;
	private Drawable rangeBigDot;

	/**
	 * Dots of the whole track, drawn under the range dots.
	 */
	private Drawable trackSmallDot;
	private Drawable trackBigDot;

	
	/**
	 * Template drawable; each Thumb draws its own instance made from it.
	 */
	private Drawable thumbDrawable;

	/**
	 * Code-only construction: defaults, the built-in thumb drawable and a single thumb.
	 */
	public DottedRangeSeekBar(Context context) {
		super(context);

		initDefaults();
		thumbDrawable = getResources().getDrawable(R.drawable.thumb);
		initThumbs(DEFAULT_THUMBS);
	}

	public DottedRangeSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Must run first: it creates the thumbs list that initThumbs fills at the end.
		initDefaults();

		// DottedRangeSeekBar parameters
		TypedArray ta = context.obtainStyledAttributes(attrs,  R.styleable.DottedRangeSeekBar);

		String orientationName = ta.getString(R.styleable.DottedRangeSeekBar_android_orientation);
            if (orientationName != null) {
            	// Any value containing "vertical", case-insensitive, or the enum value of VERTICAL
            	// selects VERTICAL. Anything else keeps HORIZONTAL.
            	orientation = (String.valueOf(VERTICAL).equals(orientationName) || orientationName.toLowerCase(Locale.ENGLISH).contains("vertical")) ? VERTICAL : HORIZONTAL;
        }
		limitThumbRange = ta.getBoolean(R.styleable.DottedRangeSeekBar_limit_thumb_range, true);
		scaleRangeMin = ta.getFloat(R.styleable.DottedRangeSeekBar_range_min, 0);
		scaleRangeMax = ta.getFloat(R.styleable.DottedRangeSeekBar_range_max, 100);
		// Math.abs keeps the step positive, so a negative attribute still counts upwards.
		scaleStep = Math.abs(ta.getFloat(R.styleable.DottedRangeSeekBar_range_step, DEFAULT_STEP));

		Drawable thumb = ta.getDrawable(R.styleable.DottedRangeSeekBar_thumbDrawable);
		if(thumb != null) {
			thumbDrawable = thumb;
		} else {
			thumbDrawable = getResources().getDrawable(R.drawable.thumb);
		}
		// thumbAlpha is a 0..1 fraction turned into 0..255, e.g. 0.5 gives 127.
		int thumb_alphaI = (int) (255 * ta.getFloat(R.styleable.DottedRangeSeekBar_thumbAlpha,1.0f));
		thumbDrawable.setAlpha(thumb_alphaI);

		Drawable rangeSmallDotDraw = ta.getDrawable(R.styleable.DottedRangeSeekBar_rangeSmallDotDrawable);
		if(rangeSmallDotDraw != null) {
			rangeSmallDot = rangeSmallDotDraw;
		} else {
			rangeSmallDot = getResources().getDrawable(R.drawable.seekbar_dot_regular_blue_small);
		}

		Drawable rangeBigDotDraw = ta.getDrawable(R.styleable.DottedRangeSeekBar_rangeBigDotDrawable);
		if(rangeBigDotDraw != null) {
			rangeBigDot = rangeBigDotDraw;
		} else {
			rangeBigDot = getResources().getDrawable(R.drawable.seekbar_dot_regular_blue_big);
		}

		Drawable trackSmallDotDraw = ta.getDrawable(R.styleable.DottedRangeSeekBar_trackSmallDotDrawable);
		if(trackSmallDotDraw != null) {
			trackSmallDot = trackSmallDotDraw;
		} else {
			trackSmallDot = getResources().getDrawable(R.drawable.seekbar_dot_regular_gray_small);
		}

		Drawable trackBigDotDraw = ta.getDrawable(R.styleable.DottedRangeSeekBar_trackBigDotDrawable);
		if(trackBigDotDraw != null) {
			trackBigDot = trackBigDotDraw;
		} else {
			trackBigDot = getResources().getDrawable(R.drawable.seekbar_dot_regular_gray_big);
		}

		bigDotsAmount = ta.getInteger(R.styleable.DottedRangeSeekBar_dotted_seekbar_big_dots_amount,2);
		thumbHeightPercent = ta.getFloat(R.styleable.DottedRangeSeekBar_dotted_seekbar_thumb_height_percent,1);
		bigDotHeightPercent = ta.getFloat(R.styleable.DottedRangeSeekBar_dotted_seekbar_big_dot_height_percent,1);
		smallDotHeightPercent = ta.getFloat(R.styleable.DottedRangeSeekBar_dotted_seekbar_small_dot_height_percent,1);
		drawLastDot = ta.getBoolean(R.styleable.DottedRangeSeekBar_dotted_seekbar_draw_last_dot , true);

		//todo нужно добавить задание параметров для каждого thumb отдельно (Сейчас используется только общий thumbDrawable)
		int thumbs_amount = ta.getInt(R.styleable.DottedRangeSeekBar_dotted_seekbar_thumbs_amount,DEFAULT_THUMBS);
		// Thumbs are built after thumbDrawable is final because each one copies it.
		initThumbs(thumbs_amount);

		// cleanup
		ta.recycle();
	}

	/**
	 * Shared setup for both constructors; it installs the rangeseekbar background only when none
	 * was given, using setBackgroundDrawable below API 16.
	 */
	private void initDefaults() {
		orientation = HORIZONTAL;
		limitThumbRange = true;
		scaleRangeMin = 0;
		scaleRangeMax = 100;
		scaleStep = DEFAULT_STEP;

		thumbs = new ArrayList<>();
		// Focusable, so the view's drawable state changes reach drawableStateChanged.
		setFocusable(true);
		setFocusableInTouchMode(true);

		if (getBackground() == null) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				setBackgroundDrawable(getResources().getDrawable(R.drawable.rangeseekbar));
			}
			else {
				setBackground(getResources().getDrawable(R.drawable.rangeseekbar));
			}
		}

		firstRun = true;
		isSeeking = false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The size set by super.onMeasure is replaced by these two values.
		int width = measureWidth(widthMeasureSpec);
		int height = measureHeight(heightMeasureSpec);
		
		setMeasuredDimension(width, height);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		
		// Thumb size follows the view height, not the drawable's intrinsic size.
		thumbHeight = h * thumbHeightPercent;
		thumbWidth = thumbHeight;
		
		// Length along the track axis: height when vertical, width otherwise.
		int size = orientation == VERTICAL ? h : w;
		// Set the minimum and maximum thumb position in pixels for reference
		thumbHalf = thumbHeight / 2;
		background_left_and_right_offset = thumbHalf;

		// E.g. w=400, h=40, thumbHeightPercent 1: thumbHalf is 20, so the pixel range is 20..380.
		pixelRangeMin = 0 + background_left_and_right_offset;
		pixelRangeMax = (size) - background_left_and_right_offset;
		
		// Later size changes update the pixel range but leave the thumb positions as they are.
		if (firstRun) {
			distributeThumbsEvenly();
			
			if (listener != null) {
				// Reports the current thumb, which is index 0 unless a touch came before the first
				// sizing.
				listener.onCreate(this, currentThumbIndex, getThumbAt(currentThumbIndex).getValue());
			}
			firstRun = false;
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// The order sets the layering: range dots cover track dots, and thumbs cover both.
		drawGutter(canvas);
		
		drawRange(canvas);
		
		drawThumbs(canvas);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The result of super is ignored; once enabled and with thumbs, every event returns true,
		// so the rest of the gesture comes here.
		super.onTouchEvent(event);
		
		if (!isEnabled()) return false;

		if(thumbs.isEmpty()) {
			return false;
		}
		
		// Raw event coordinate; padding is not subtracted here, although drawThumbs adds padding
		// when placing thumbs.
		float coordinate = (orientation == VERTICAL) ? event.getY() : event.getX();
		
		int loopIndex = -1;

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The closest thumb is chosen only on ACTION_DOWN; later moves keep dragging the
				// same currentThumb.
				currentThumbIndex = loopIndex = getClosestThumbIndex(coordinate);
				currentThumb = getThumbAt(currentThumbIndex);

				Log.d("RangeSeekBar", "Closest thumb index " + loopIndex);

				// Limits come from the neighbours' positions at touch-down and stay fixed for the
				// rest of the drag.
				lowLimit = getLowerThumbRangeLimit(loopIndex);
				highLimit = getHigherThumbRangeLimit(loopIndex);

				// Pressed state on this thumb's own drawable copy only.
				currentThumb.getDrawable().setState(new int[] { android.R.attr.state_window_focused,
						android.R.attr.state_pressed });
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				currentThumb.getDrawable().setState(new int[]{});
				break;
		}

		// Below the low limit the thumb clamps to it, above the high limit it clamps to that, and
		// between them it snaps to the nearest grid step.
		if (coordinate < lowLimit) {
			// Several thumbs stacked on one spot, with the last thumb selected. The index and
			// limits switch to the first thumb of that stack, while currentThumb stays the dragged
			// object and is placed at the raw, unsnapped coordinate.
			if(lowLimit == highLimit && currentThumbIndex >= thumbs.size()-1) {
				loopIndex = getUnstuckFrom(currentThumbIndex);
				//если это последняя точка на шкале, и на неё нужно перетащить ползунок #2,
				//то требуется сначала встать на эту точку руками и только потом переключать индексы
				currentThumbIndex = loopIndex;
				currentThumb.setPosition(coordinate);
				lowLimit = getLowerThumbRangeLimit(loopIndex);
				highLimit = getHigherThumbRangeLimit(loopIndex);
			} else {
				currentThumb.setPosition(lowLimit);
			}
		}
		else if (coordinate > highLimit) {
			currentThumb.setPosition(highLimit);
		} else {
			// E.g. pixel range 20..380, scale 0..100, step 5: 20 steps of 18 px; coordinate 100
			// gives step round(4.44)=4, pixel 92, value 20.
			float step = asStep(coordinate);
			currentThumb.setPosition(step);
		}
		
		// Read back through pixelToScale, so a thumb clamped onto a neighbour reports that
		// neighbour's value.
		float thisValue = currentThumb.getValue();
		
		// ACTION_DOWN maps to onSeekStart, ACTION_UP and ACTION_CANCEL to onSeekStop, and any
		// other action to onSeek, each with the value after clamping.
		if (listener != null) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					listener.onSeekStart(this, currentThumbIndex, thisValue);
					isSeeking = true;
					break;
			
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					listener.onSeekStop(this, currentThumbIndex, thisValue);
					isSeeking = false;
					break;
				
				default:
					listener.onSeek(this, currentThumbIndex, thisValue);
					break;
			}
		}
		
		return true;
	}

	//индекс первого ползунка в группе, стоящей на том же значении, что и ползунок index
	private int getUnstuckFrom(int index) {
		// Walks down while values match exactly, e.g. values [10,30,30,30] from index 3 return 1;
		// returns 0 when the run reaches index 0.
		float val = getThumbAt(index).getValue();
		for (int i = index - 1; i >= 0; i--) {
			if (getThumbAt(i).getValue() != val) {
				return i + 1;
			}
		}
		return 0;
	}

	private float asStep(float coordinate) {
		// Snaps a pixel coordinate to the pixel of the nearest grid step.
		return stepScaleToPixel(pixelToStep(coordinate));
	}

	private float pixelToScale(float coordinate) {
		// Linear map, e.g. pixel 200 in 20..380 onto 0..100 gives 50; no clamping.
		return ((coordinate - pixelRangeMin) * (scaleRangeMax - scaleRangeMin) / (pixelRangeMax - pixelRangeMin)) + scaleRangeMin;
	}

	private float scaleToPixel(float scale) {
		// Inverse of pixelToScale; values outside the scale range give pixels outside the pixel
		// range.
		return (scale - scaleRangeMin) * (pixelRangeMax - pixelRangeMin) / (scaleRangeMax - scaleRangeMin) + pixelRangeMin;
	}
	
	private float pixelToStep(float coordinate) {
		// Returns a step index 0..N with N = floor(range / step), rounded to nearest. With 0..100
		// and step 30, N is 3, so step 1 maps to value 33.33, not 30.
		return (float) (Math.round((coordinate - pixelRangeMin) * ((float) Math.floor((scaleRangeMax - scaleRangeMin) / scaleStep) - 0) / (pixelRangeMax - pixelRangeMin) + 0));
	}

	private float stepScaleToPixel(float coordinate) {
		// Step index back to pixels: each step spans (pixelRangeMax - pixelRangeMin) / N.
		return (coordinate - 0) * (pixelRangeMax - pixelRangeMin) / ((float) Math.floor((scaleRangeMax - scaleRangeMin) / scaleStep) - 0) + pixelRangeMin;
	}

	private float getLowerThumbRangeLimit(int index) {
		// Picks the highest position among lower-index thumbs that is not past the selected one; a
		// lower-index thumb positioned above it is ignored.
		float low = pixelRangeMin;
		
		if (limitThumbRange && index < thumbs.size() && !thumbs.isEmpty()) {
			Thumb selectedThumb = getThumbAt(index); 
			
			for (int i = 0; i < thumbs.size(); i++) {
				if (i < index) {
					Thumb th = getThumbAt(i);
					if (th.getPosition() <= selectedThumb.getPosition() && th.getPosition() > low) {
						low = th.getPosition();
					}
				}
 			}
		}
		
		return low;
	}
	
	private float getHigherThumbRangeLimit(int index) {
		// Mirror of getLowerThumbRangeLimit: the lowest position among higher-index thumbs that is
		// not below the selected one.
		float high = pixelRangeMax;
		
		if (limitThumbRange && index < thumbs.size() && !thumbs.isEmpty()) {
			Thumb selectedThumb = getThumbAt(index); 
			
			for (int i = 0; i < thumbs.size(); i++) {
				if (i > index) {
					Thumb th = getThumbAt(i);
					if (th.getPosition() >= selectedThumb.getPosition() && th.getPosition() < high) {
						high = th.getPosition();
					}
				}
 			}
		}
		
		return high;
	}
	
	public void distributeThumbsEvenly() {
		if (!thumbs.isEmpty()) {
			// Splits 0..pixelRangeMax into equal slots and centres each thumb in one, then snaps
			// it. E.g. 380 px and two thumbs give 95 and 285, which snap to 92 (value 20) and 290
			// (value 75).
			float thumbDistance = pixelRangeMax / thumbs.size();
			float pixelDefIndx = thumbDistance / 2;
			for (int i = 0; i < thumbs.size(); i++) {
				getThumbAt(i).setPosition(asStep(pixelDefIndx));
				pixelDefIndx += thumbDistance;
			}
		}
	}

	public Thumb getThumbAt(int index) {
		// Relies on List.get, which throws IndexOutOfBoundsException for an index outside the
		// list.
		return thumbs.get(index);
	}

	@Deprecated
	public float getThumbValue(int index) {
		// Same as getThumbAt(index).getValue().
		return getThumbAt(index).getValue();
	}

	@Deprecated
	public void setThumbValue(int index, float value) {
		// Bypasses snapping and neighbour limits; the value is stored as given.
		getThumbAt(index).setValue(value);
		invalidate();
	}
	
	private int getClosestThumbIndex(float coordinate) {
		int index = 0;

		if (!thumbs.isEmpty()) {
			// The start distance exceeds any distance inside the view, so some thumb is always
			// chosen when the list is not empty.
			float thumbDistance = pixelRangeMax + thumbHalf
					+ ((orientation == VERTICAL) ? (getPaddingTop() + getPaddingBottom()) : (getPaddingLeft() + getPaddingRight()));
			for (int loopIndex = 0; loopIndex < thumbs.size(); loopIndex++) {
					Thumb nextThumb = getThumbAt(loopIndex);
					float distance = Math.abs(coordinate - nextThumb.getPosition());
					// With <=, ties go to the later index, so of stacked thumbs the highest index
					// wins.
					if (distance <= thumbDistance) {
						index = loopIndex;
						thumbDistance = distance;
					}
			}
		}
		return index;
	}

	private void drawThumbs(Canvas canvas) {

		if(thumbs.isEmpty()) {
			return;
		}

		int left, right, top, bottom;

		for (Thumb thumb : thumbs) {
			if (orientation == VERTICAL) {
				left = getPaddingLeft();
				// Vertical: the thumb spans the padded width and is centred on its position along
				// Y.
				top = (int) (thumb.position - thumbHalf + getPaddingTop());
				right = getMeasuredWidth() - getPaddingRight();
				bottom = (int) (thumb.position + thumbHalf + getPaddingTop());
			} else {
				left   = (int) (thumb.position - thumbHalf + getPaddingLeft());
				// Horizontal: a thumbHeight square centred vertically in the measured height.
				top    = (int) (getMeasuredHeight()/2f)-(int) (thumbHeight/2f);
				right  = (int) (thumb.position + thumbHalf + getPaddingLeft());
				bottom = (int) thumbHeight+top;
			}

			if(thumb.getDrawable() != null) {
				thumb.getDrawable().setBounds(left, top, right, bottom);
				thumb.getDrawable().draw(canvas);
			}
		}
	}

	private void drawGutter(Canvas canvas) {
		if ((trackBigDot != null) && (trackSmallDot != null)) {
			int left = getPaddingLeft();
			// Dots are laid out along X for both orientations; the centre line comes from the
			// small dot's intrinsic height.
			int top = (int) (getMeasuredHeight() / 2f) - (int) (trackSmallDot.getIntrinsicHeight() / 2f);
			int right = getWidth() - getPaddingRight();
			int bottom = top + trackSmallDot.getIntrinsicHeight();


			canvas.save();

			//вся доступная ширина без отступов и без половины ширины крайних точек с каждой стороны
			int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight()- (int) background_left_and_right_offset*2;

			int full_height_big = (int) (getMeasuredHeight() * bigDotHeightPercent);
			int step = width / (bigDotsAmount - 1);

			//центр по вертикали
			int trackCenterY = top + ((bottom - top) / 2);

			//рисуем большие точки
			for (int i = 0; i < bigDotsAmount; i++) {

					int lt = full_height_big / 2;

					left = (i * step) - lt + (int) (background_left_and_right_offset);
					right = left + full_height_big;
					top = trackCenterY - lt;
					bottom = trackCenterY + lt;

					//при нечётной высоте добавляем пиксель снизу
					if(isOdd(full_height_big))
						bottom++;
				trackBigDot.setBounds(left, top, right, bottom);

				// A dot is skipped when its right edge reaches the inner right edge, and the last
				// dot is skipped when drawLastDot is false.
				if(right < (getWidth() - getPaddingRight())) {
					if ((i != bigDotsAmount - 1) || drawLastDot) {
						trackBigDot.draw(canvas);
					}
				}
			}

			//рисуем маленькие точки (если есть)
			int full_height_small= (int) (getMeasuredHeight() * smallDotHeightPercent);
			// Gap between the facing edges of two big dots, cut into slots one small dot wide; odd
			// slots get a dot, even slots stay empty.
			int full_height_between=step-full_height_big;
			int small_dots_amount_between = full_height_between/full_height_small;

			//отступ последовательности точек от левого края промежутка (центрирование вдоль оси OX)
			int center_remainder;
			//дополнительное расстояние после каждой пропущенной позиции точки
			int partial_remainder;

			if (small_dots_amount_between > 0 && !isOdd(small_dots_amount_between)) {
				//если чёт, то одна позиция убирается, а промежутки между точками увеличиваются
				partial_remainder = full_height_small / (small_dots_amount_between / 2);
				small_dots_amount_between--;

				int remainder = full_height_between - (full_height_small * small_dots_amount_between + small_dots_amount_between / 2 * partial_remainder);
				center_remainder = remainder > 1 ? remainder / 2 : 0;
			} else {
				int remainder = full_height_between - full_height_small * small_dots_amount_between;
				// Odd or zero slot count: no widening, and the run is centred by half the
				// leftover, e.g. 7 slots in 70 px leave 14, so it starts 7 px in.
				center_remainder = remainder > 1 ? remainder / 2 : 0;
				partial_remainder = 0;
			}

			for (int i = 0; i < (bigDotsAmount-1); i++) {

				// Starts at the right edge of big dot i, offset + i*step + big/2, plus the
				// centring shift.
				left = ((int) background_left_and_right_offset) + full_height_big / 2 + i * step + center_remainder;

				top = trackCenterY - full_height_small / 2;
				bottom = trackCenterY + full_height_small / 2;
				//при нечётной высоте добавляем пиксель снизу
				if(isOdd(full_height_small))
					bottom++;

				//рисуем маленькие точки: нечётные позиции рисуются, чётные остаются промежутками
				for(int n = 0; n < small_dots_amount_between; n++) {
					right = left + full_height_small;
					if(isOdd(n)) {
						trackSmallDot.setBounds(left, top, right, bottom);
						if (right < (getWidth() - getPaddingRight()))
							trackSmallDot.draw(canvas);
					} else {
						right+=partial_remainder;
					}
					left = right;
				}
			}

			canvas.restore();
		}
	}

	private void drawRange(Canvas canvas) {

		if(thumbs.isEmpty()) {
			return;
		}

		// Range ends are the thumbs nearest pixel 0 and nearest pixelRangeMax.
		Thumb first = thumbs.get(getClosestThumbIndex(0));
		Thumb second = thumbs.get(getClosestThumbIndex(pixelRangeMax));

		if(thumbs.size() == 1) {
			first = new Thumb(getThumbDrawable());
		}

		if ((rangeSmallDot != null) && (rangeBigDot != null)) {

			int top, left, right, bottom;

			if (orientation == VERTICAL) {
				left = getPaddingLeft();
				top = (int) first.position;
				right = getMeasuredWidth() - getPaddingRight();
				bottom = (int) second.position;
			} else {
				left = (int) first.position;
				top = (int) (getMeasuredHeight() / 2f) - (int) (rangeSmallDot.getIntrinsicHeight() / 2f);
				right = (int) second.position;
				bottom = top + rangeSmallDot.getIntrinsicHeight();
			}

			//точки рисуются только между этими границами
			int leftLimit = left;
			int rightLimit = right;

			// Same dot layout as drawGutter, but with the range drawables and a dot drawn only
			// when it lies within leftLimit..rightLimit.
			canvas.save();

			//вся доступная ширина без отступов и без половины ширины крайних точек с каждой стороны
			int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight()- (int) background_left_and_right_offset*2;

			int full_height_big = (int) (getMeasuredHeight() * bigDotHeightPercent);
			int step = width / (bigDotsAmount - 1);

			//центр по вертикали
			int trackCenterY = top + ((bottom - top) / 2);

			//рисуем большие точки
			for (int i = 0; i < bigDotsAmount; i++) {

				int lt = full_height_big / 2;

				left = (i * step) - lt + (int) (background_left_and_right_offset);
				right = left + full_height_big;
				top = trackCenterY - lt;
				bottom = trackCenterY + lt;

				//при нечётной высоте добавляем пиксель снизу
				if(isOdd(full_height_big))
					bottom++;
				rangeBigDot.setBounds(left, top, right, bottom);

				// Both edges must fall inside the range, so a dot cut by a thumb's position is not
				// drawn.
				if(left >= leftLimit && right < rightLimit) {
					if ((i != bigDotsAmount - 1) || drawLastDot) {
						rangeBigDot.draw(canvas);
					}
				}
			}

			//рисуем маленькие точки (если есть)
			int full_height_small= (int) (getMeasuredHeight() * smallDotHeightPercent);
			int full_height_between=step-full_height_big;
			int small_dots_amount_between = full_height_between/full_height_small;

			//отступ последовательности точек от левого края промежутка (центрирование вдоль оси OX)
			int center_remainder;
			//дополнительное расстояние после каждой пропущенной позиции точки
			int partial_remainder;

			if (small_dots_amount_between > 0 && !isOdd(small_dots_amount_between)) {
				//если чёт, то одна позиция убирается, а промежутки между точками увеличиваются
				partial_remainder = full_height_small / (small_dots_amount_between / 2);
				small_dots_amount_between--;

				int remainder = full_height_between - (full_height_small * small_dots_amount_between + small_dots_amount_between / 2 * partial_remainder);
				center_remainder = remainder > 1 ? remainder / 2 : 0;
			} else {
				int remainder = full_height_between - full_height_small * small_dots_amount_between;
				center_remainder = remainder > 1 ? remainder / 2 : 0;
				partial_remainder = 0;
			}

			for (int i = 0; i < (bigDotsAmount-1); i++) {

				left = ((int) background_left_and_right_offset) + full_height_big / 2 + i * step + center_remainder;

				top = trackCenterY - full_height_small / 2;
				bottom = trackCenterY + full_height_small / 2;
				//при нечётной высоте добавляем пиксель снизу
				if(isOdd(full_height_small))
					bottom++;

				//рисуем маленькие точки: нечётные позиции рисуются, чётные остаются промежутками
				for(int n = 0; n < small_dots_amount_between; n++) {
					right = left + full_height_small;
					if(isOdd(n)) {
						rangeSmallDot.setBounds(left, top, right, bottom);
						if (left >= leftLimit && right < rightLimit)
							rangeSmallDot.draw(canvas);
					} else {
						right+=partial_remainder;
					}
					left = right;
				}
			}

			canvas.restore();
		}
	}

	private int measureWidth(int measureSpec) {
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		// EXACTLY uses the given size; AT_MOST ends at the spec size; UNSPECIFIED returns padding
		// plus spec size.
		if (specMode == MeasureSpec.EXACTLY) {
			return specSize;
		} else {
			int result = getPaddingLeft() + specSize + getPaddingRight();

			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);

				if (orientation == VERTICAL) {
					// thumbWidth is set only in onSizeChanged or setThumbWidth, so it is 0 before
					// the first sizing unless it was set.
					result = Math.min(result, (int) (thumbWidth + getPaddingLeft() + getPaddingRight()));
				}
			}
			
			return result;
		}
	}
	
	private int measureHeight(int measureSpec) {
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		// Without a size constraint the height is one thumb drawable plus vertical padding.
		if (specMode == MeasureSpec.UNSPECIFIED) {
			return thumbDrawable.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom();
		} else if (specMode == MeasureSpec.EXACTLY) {
			return specSize;
		} else {
			int result = getPaddingTop() + specSize + getPaddingBottom();

			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);

				// In horizontal mode the height under AT_MOST is capped at one thumb drawable plus
				// vertical padding.
				if (orientation == HORIZONTAL) {
					result = Math.min(result,
							thumbDrawable.getIntrinsicHeight() + getPaddingTop() + getPaddingBottom());
				}
			}

			return result;
		}
	}

	public void setListener(RangeSeekBarListener listener) {
		this.listener = listener;
	}

	public RangeSeekBarListener getListener() {
		return this.listener;
	}

	public int getOrientation() {
		return orientation;
	}

	public void setOrientation(int orientation) {
		// The pixel range is recomputed only in onSizeChanged, so a change takes effect at the
		// next size change.
		this.orientation = orientation;
	}

	public float getThumbWidth() {
		return thumbWidth;
	}

	public void setThumbWidth(float thumbWidth) {
		// onSizeChanged overwrites this from the view height.
		this.thumbWidth = thumbWidth;
	}

	public float getThumbHeight() {
		return thumbHeight;
	}

	public void setThumbHeight(float thumbHeight) {
		// onSizeChanged overwrites this from the view height.
		this.thumbHeight = thumbHeight;
	}

	public boolean isLimitThumbRange() {
		return limitThumbRange;
	}

	public void setLimitThumbRange(boolean limitThumbRange) {
		// Read when limits are computed, so it takes effect at the next ACTION_DOWN.
		this.limitThumbRange = limitThumbRange;
	}

	public float getScaleRangeMin() {
		return scaleRangeMin;
	}

	public void setScaleRangeMin(float scaleRangeMin) {
		// Existing thumb values are not recomputed; their pixel positions stay as they are.
		this.scaleRangeMin = scaleRangeMin;
	}

	public float getScaleRangeMax() {
		return scaleRangeMax;
	}

	public void setScaleRangeMax(float scaleRangeMax) {
		this.scaleRangeMax = scaleRangeMax;
	}

	public float getScaleStep() {
		return scaleStep;
	}

	public void setScaleStep(float scaleStep) {
		// Stored as given; unlike the constructor, no Math.abs is applied.
		this.scaleStep = scaleStep;
	}

	public Drawable getTrackDrawable() {
		// Track and range accessors cover only the small dot drawables; the big dot drawables stay
		// unchanged.
		return trackSmallDot;
	}

	public void setTrackDrawable(Drawable trackDrawable) {
		this.trackSmallDot = trackDrawable;
	}

	public Drawable getRangeDrawable() {
		return rangeSmallDot;
	}

	public void setRangeDrawable(Drawable rangeDrawable) {
		this.rangeSmallDot = rangeDrawable;
	}

	public Drawable getThumbDrawable() {
		return thumbDrawable;
	}

	public void setThumbDrawable(Drawable thumbDrawable) {
		// Existing thumbs keep their copies; only thumbs made later by initThumbs use the new
		// drawable.
		this.thumbDrawable = thumbDrawable;
	}
	
	/**
	 * Replaces every thumb with a fresh one at position 0 and value 0; an amount of 0 or less
	 * leaves the list empty, and the thumbs are not redistributed.
	 */
	public void initThumbs(int amount) {
		
		if(thumbs != null) {
		
			thumbs.clear();
			
			for(int i=0; i<amount; i++) {
				Thumb t = new Thumb(getThumbDrawable());
				thumbs.add(t);
			}
		}
	}
	
	public boolean isSeeking() {
		return isSeeking;
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();

		// Pushes the view state to every dot drawable and thumb copy, replacing any pressed state
		// set during a touch.
		int[] drawableState = getDrawableState();
		trackSmallDot.setState(drawableState);
		rangeSmallDot.setState(drawableState);
		trackBigDot.setState(drawableState);
		rangeBigDot.setState(drawableState);
		if (!thumbs.isEmpty()) {
			for(Thumb t : thumbs) {
				t.getDrawable().setState(drawableState);
			}
		}
	}
	
	/**
	 * onCreate comes once after the first sizing; the seek callbacks come from onTouchEvent and
	 * Thumb.setValueAndNotifyListener.
	 */
	public static interface RangeSeekBarListener {
		public void onCreate(DottedRangeSeekBar rangeSeekBar, int index, float value);
		public void onSeek(DottedRangeSeekBar rangeSeekBar, int index, float value);
		public void onSeekStart(DottedRangeSeekBar rangeSeekBar, int index, float value);
		public void onSeekStop(DottedRangeSeekBar rangeSeekBar, int index, float value);
	}

	@Override
	public void dispatchConfigurationChanged(Configuration newConfig) {


		// Requires at least one thumb; only thumb 0's value is carried across the change.
		last_thumb0_value = getThumbAt(0).getValue();

		// One-shot listener: on the next layout it removes itself and posts the restore, so
		// setValue maps the old value through the new pixel range.
		addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				DottedRangeSeekBar.this.post(new Runnable() {
					@Override
					public void run() {
						getThumbAt(0).setValue(last_thumb0_value);
					}
				});
				DottedRangeSeekBar.this.removeOnLayoutChangeListener(this);
			}
		});
		super.dispatchConfigurationChanged(newConfig);
	}


	//проверка на нечётность/чётность
	private boolean isOdd( int val )
	{
		// Tests the lowest bit, which also works for negative ints in two's complement.
		return ( val & 0x01 ) != 0;
	}

	/**
	 * Inner class so position and value convert through the outer view's ranges and every change
	 * invalidates it; position is a pixel along the track axis without padding.
	 */
	public class Thumb {
		private Drawable drawable;
		private float value = 0;
		private float position = 0;

		public Thumb(Drawable thumbDrawable){
			// newDrawable gives each thumb its own instance, so setState on one thumb does not
			// change the others.
			drawable = thumbDrawable.getConstantState().newDrawable();
		}

		public Drawable getDrawable() {
			return drawable;
		}

		public void setDrawable(Drawable drawable) {
			this.drawable = drawable;
		}

		public float getPosition() {
			return position;
		}

		public void setPosition(float position) {
			// Neither clamped nor snapped here; the value follows from the position.
			this.position = position;
			value = pixelToScale(position);
			invalidate();
		}

		public float getValue() {
			return value;
		}

		public void setValue(float value) {
			// Not clamped or snapped; the position follows from the value.
			this.value = value;
			this.position = scaleToPixel(value);
			invalidate();
		}

		public void setValueAndNotifyListener(float value){
			// Clamps to the scale range, e.g. 150 in 0..100 becomes 100, but does not snap to the
			// step grid.
			if(value < getScaleRangeMin()) {
				value = getScaleRangeMin();
			} else if (value > getScaleRangeMax()){
				value = getScaleRangeMax();
			}

			this.value = value;
			this.position = scaleToPixel(value);
			invalidate();

			if (listener != null) {
				// Fires start, seek and stop together with currentThumbIndex, the last touched
				// thumb, which may differ from this thumb.
				listener.onSeekStart(DottedRangeSeekBar.this, currentThumbIndex, value);
				listener.onSeek(DottedRangeSeekBar.this, currentThumbIndex, value);
				listener.onSeekStop(DottedRangeSeekBar.this, currentThumbIndex, value);
			}
		}
	}
}
