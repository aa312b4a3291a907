// Stand-in for Android Image Cropper (com.theartofdev.edmodo:android-image-cropper, not served):
// a view that shows a bitmap with a movable, resizable crop window (corners resize, inside
// moves, fixed aspect ratio optional) and crops the bitmap to it. Rects are in bitmap pixels.
// adjustZoom is this app's own addition: zoom in on the crop window by a factor (1 = whole image).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CropImageView extends View {

    public enum CropShape {
        RECTANGLE
    }

    public enum Guidelines {
        /** never drawn */
        OFF,
        /** drawn while the crop window is being moved or resized */
        ON_TOUCH,
        /** always drawn */
        ON
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of getCroppedImageAsync: a new bitmap holding the crop window's pixels. */
    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    private static final float MAX_ZOOM = 4f;
    // after a touch, auto-zoom makes the crop window fill this share of the view
    private static final float AUTO_ZOOM_FILL = 0.75f;
    private static final int NONE = -1, MOVE = 4; // 0..3: corners left-top, right-top, right-bottom, left-bottom
    private static final Executor cropExecutor = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final float touchRadius;
    private final float minCropViewSize;

    private Bitmap bitmap;
    private CropShape cropShape = CropShape.RECTANGLE;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean autoZoomEnabled = true;
    private float zoom = 1f;
    // bitmap point shown at the centre of the view
    private float focusX, focusY;
    private final RectF cropRect = new RectF();
    private int handle = NONE;
    private float lastX, lastY;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchRadius = dp(24);
        minCropViewSize = dp(40);
        dimPaint.setColor(0xAA000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(dp(1.5f));
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(dp(3));
        guidelinePaint.setColor(0x99FFFFFF);
        guidelinePaint.setStrokeWidth(dp(1));
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /**
     * Fixes the crop window to width:height; as in the library, the window starts again as the
     * largest such window over the whole image.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("aspect ratio must be positive");
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        fixedAspectRatio = true;
        if (bitmap != null) {
            cropRect.set(fitAspect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight())));
            invalidate();
        }
    }

    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        this.autoZoomEnabled = autoZoomEnabled;
    }

    /**
     * Zooms by the given factor (1 = the whole image fits the view, at most 4), centred on the
     * crop window as far as the image edges allow.
     */
    public void adjustZoom(float zoom) {
        this.zoom = Math.max(1f, Math.min(MAX_ZOOM, zoom));
        if (bitmap != null) {
            focusX = cropRect.centerX();
            focusY = cropRect.centerY();
        }
        invalidate();
    }

    /** Shows the bitmap whole, with the crop window as large as the image (and ratio) allow. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropRect();
    }

    /** The bitmap's bounds (empty without a bitmap). */
    public Rect getWholeImageRect() {
        return bitmap == null ? new Rect() : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** The crop window in bitmap pixels (empty without a bitmap). */
    public Rect getCropRect() {
        if (bitmap == null) {
            return new Rect();
        }
        // rounding the size rather than each edge keeps e.g. a square window square
        int left = Math.round(cropRect.left);
        int top = Math.round(cropRect.top);
        Rect rect = new Rect(left, top, left + Math.round(cropRect.width()), top + Math.round(cropRect.height()));
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rect;
    }

    /**
     * Sets the crop window, kept inside the image; with a fixed aspect ratio it becomes the
     * largest window of that ratio centred in the given one.
     */
    public void setCropRect(Rect rect) {
        if (bitmap == null || rect == null) {
            return;
        }
        RectF wanted = new RectF(rect);
        if (!wanted.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            wanted.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        cropRect.set(fitAspect(wanted));
        if (autoZoomEnabled) {
            autoZoom();
        }
        invalidate();
    }

    /** Back to the whole image at zoom 1, as after setImageBitmap. */
    public void resetCropRect() {
        zoom = 1f;
        if (bitmap != null) {
            cropRect.set(fitAspect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight())));
            focusX = bitmap.getWidth() / 2f;
            focusY = bitmap.getHeight() / 2f;
        } else {
            cropRect.setEmpty();
        }
        invalidate();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /**
     * Copies the crop window's pixels into a new bitmap off the main thread, then hands it to
     * the listener on the main thread. The source bitmap is left as it is.
     */
    public void getCroppedImageAsync() {
        final Bitmap source = bitmap;
        if (source == null) {
            return;
        }
        final Rect rect = getCropRect();
        cropExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Always a new bitmap: Bitmap.createBitmap may return the source itself for a
                // whole-image crop, and callers recycle the result.
                Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
                final Bitmap cropped = Bitmap.createBitmap(Math.max(1, rect.width()), Math.max(1, rect.height()), config);
                new Canvas(cropped).drawBitmap(source, rect, new Rect(0, 0, rect.width(), rect.height()), null);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onCropImageCompleteListener != null) {
                            onCropImageCompleteListener.onCropImageComplete(CropImageView.this, new CropResult(cropped));
                        }
                    }
                });
            }
        });
    }

    // --- geometry ---

    private float baseScale() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || width <= 0 || height <= 0) {
            return 1f;
        }
        return Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
    }

    private float scale() {
        return baseScale() * zoom;
    }

    private void updateMatrix() {
        float scale = scale();
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // keep the view covered by the image where the zoomed image is larger than the view
        focusX = clampFocus(focusX, bitmap.getWidth(), viewWidth / scale);
        focusY = clampFocus(focusY, bitmap.getHeight(), viewHeight / scale);
        imageMatrix.setTranslate(-focusX, -focusY);
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(getPaddingLeft() + viewWidth / 2f, getPaddingTop() + viewHeight / 2f);
    }

    private static float clampFocus(float focus, float imageSize, float visibleSize) {
        if (visibleSize >= imageSize) {
            return imageSize / 2f;
        }
        return Math.max(visibleSize / 2f, Math.min(imageSize - visibleSize / 2f, focus));
    }

    /** The largest rect of the fixed ratio centred in the given one (the rect itself if free). */
    private RectF fitAspect(RectF rect) {
        if (!fixedAspectRatio || rect.width() <= 0 || rect.height() <= 0) {
            return new RectF(rect);
        }
        float ratio = aspectRatioX / (float) aspectRatioY;
        float width = rect.width();
        float height = rect.height();
        if (width / height > ratio) {
            width = height * ratio;
        } else {
            height = width / ratio;
        }
        float left = rect.centerX() - width / 2f;
        float top = rect.centerY() - height / 2f;
        return new RectF(left, top, left + width, top + height);
    }

    private void autoZoom() {
        float baseScale = baseScale();
        if (bitmap == null || cropRect.isEmpty() || getWidth() == 0) {
            return;
        }
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float wanted = Math.min(viewWidth * AUTO_ZOOM_FILL / (cropRect.width() * baseScale),
                viewHeight * AUTO_ZOOM_FILL / (cropRect.height() * baseScale));
        adjustZoom(wanted);
    }

    // --- drawing ---

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        updateMatrix();
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);

        RectF window = new RectF();
        imageMatrix.mapRect(window, cropRect);
        float width = getWidth();
        float height = getHeight();
        canvas.drawRect(0, 0, width, window.top, dimPaint);
        canvas.drawRect(0, window.bottom, width, height, dimPaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, dimPaint);
        canvas.drawRect(window.right, window.top, width, window.bottom, dimPaint);

        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && handle != NONE)) {
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3f;
                float y = window.top + window.height() * i / 3f;
                canvas.drawLine(x, window.top, x, window.bottom, guidelinePaint);
                canvas.drawLine(window.left, y, window.right, y, guidelinePaint);
            }
        }
        canvas.drawRect(window, borderPaint);
        float corner = dp(16);
        float[][] corners = {{window.left, window.top, 1, 1}, {window.right, window.top, -1, 1},
                {window.right, window.bottom, -1, -1}, {window.left, window.bottom, 1, -1}};
        for (float[] c : corners) {
            canvas.drawLine(c[0], c[1], c[0] + c[2] * corner, c[1], cornerPaint);
            canvas.drawLine(c[0], c[1], c[0], c[1] + c[3] * corner, cornerPaint);
        }
    }

    // --- touch ---

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                updateMatrix();
                handle = handleAt(event.getX(), event.getY());
                if (handle == NONE) {
                    return false;
                }
                lastX = event.getX();
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (handle == MOVE) {
                    moveWindow((event.getX() - lastX) / scale(), (event.getY() - lastY) / scale());
                } else if (handle != NONE) {
                    resizeWindow(event.getX(), event.getY());
                }
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (handle != NONE) {
                    handle = NONE;
                    if (autoZoomEnabled) {
                        autoZoom();
                    }
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int handleAt(float x, float y) {
        RectF window = new RectF();
        imageMatrix.mapRect(window, cropRect);
        float[][] corners = {{window.left, window.top}, {window.right, window.top},
                {window.right, window.bottom}, {window.left, window.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= touchRadius) {
                return i;
            }
        }
        return window.contains(x, y) ? MOVE : NONE;
    }

    private void moveWindow(float dx, float dy) {
        float newLeft = Math.max(0, Math.min(bitmap.getWidth() - cropRect.width(), cropRect.left + dx));
        float newTop = Math.max(0, Math.min(bitmap.getHeight() - cropRect.height(), cropRect.top + dy));
        cropRect.offsetTo(newLeft, newTop);
    }

    /** The dragged corner follows the finger; the opposite corner stays put. */
    private void resizeWindow(float viewX, float viewY) {
        float[] point = {viewX, viewY};
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        inverse.mapPoints(point);

        // the fixed corner, and the direction (+1/-1) from it to the dragged one
        float anchorX = (handle == 0 || handle == 3) ? cropRect.right : cropRect.left;
        float anchorY = (handle == 0 || handle == 1) ? cropRect.bottom : cropRect.top;
        float dirX = (handle == 0 || handle == 3) ? -1 : 1;
        float dirY = (handle == 0 || handle == 1) ? -1 : 1;

        float maxWidth = dirX > 0 ? bitmap.getWidth() - anchorX : anchorX;
        float maxHeight = dirY > 0 ? bitmap.getHeight() - anchorY : anchorY;
        float minSize = Math.min(minCropViewSize / scale(), Math.min(maxWidth, maxHeight));
        float width = Math.max(minSize, Math.min(maxWidth, (point[0] - anchorX) * dirX));
        float height = Math.max(minSize, Math.min(maxHeight, (point[1] - anchorY) * dirY));
        if (fixedAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            // the larger of the two drags decides, within the room the image leaves
            if (width / height > ratio) {
                height = width / ratio;
            } else {
                width = height * ratio;
            }
            if (width > maxWidth) {
                width = maxWidth;
                height = width / ratio;
            }
            if (height > maxHeight) {
                height = maxHeight;
                width = height * ratio;
            }
        }
        float otherX = anchorX + dirX * width;
        float otherY = anchorY + dirY * height;
        cropRect.set(Math.min(anchorX, otherX), Math.min(anchorY, otherY), Math.max(anchorX, otherX), Math.max(anchorY, otherY));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
