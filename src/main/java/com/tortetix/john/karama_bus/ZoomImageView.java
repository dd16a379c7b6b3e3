package com.tortetix.john.karama_bus;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

// image view that fits its image, then zooms it about the fingers of a pinch, between the fitted size and maxZoom times it
class ZoomImageView extends ImageView {
    private Matrix matrix = new Matrix();
    private ScaleGestureDetector detector;
    private float maxZoom = 1, zoom = 1; // zoom is the current size over the fitted size

    ZoomImageView(Context context) {
        super(context);
        // Without the MATRIX scale type the view ignores setImageMatrix, so neither the fit nor
        // the zoom would show.
        setScaleType(ScaleType.MATRIX);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector gesture) {
                // Clamps the step so zoom stays between 1 and maxZoom; at zoom 2 with maxZoom 2.5,
                // a factor of 1.5 becomes 1.25.
                float factor = Math.max(1 / zoom, Math.min(gesture.getScaleFactor(), maxZoom / zoom));
                zoom *= factor;
                // Scaling about the focus keeps the point between the fingers still.
                matrix.postScale(factor, factor, gesture.getFocusX(), gesture.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        Drawable image = getDrawable();
        if (image != null) { // fit the image in the view, centred
            matrix.setRectToRect(new RectF(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
            // A new fit discards any zoom, so the range starts again from the fitted size.
            zoom = 1;
            setImageMatrix(matrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
