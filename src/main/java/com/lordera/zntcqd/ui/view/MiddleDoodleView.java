/*
 * Strokes are not kept as objects: each move segment is painted at once into an offscreen bitmap
 * the size of the view, and onDraw only copies that bitmap to the screen. The bitmap is created in
 * onSizeChanged, so touches before the first layout paint nothing. A resize replaces the bitmap
 * with a blank one, and what was drawn is gone.
 */
package com.lordera.zntcqd.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

/**
 * Finger drawing over the screen. setColorParse picks the pen colour ("#RRGGBB"); with
 * setDeletable(true) the finger erases instead of drawing.
 */
public class MiddleDoodleView extends View {
    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap bitmap;
    private Canvas drawing;
    private boolean deletable = false;
    private float lastX;
    private float lastY;

    public MiddleDoodleView(Context context) {
        super(context);
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeCap(Paint.Cap.ROUND);
        pen.setStrokeJoin(Paint.Join.ROUND);
        pen.setStrokeWidth(8);
        pen.setColor(Color.BLACK);
        // The eraser copies the pen's stroke settings, colour included, then gets a wider stroke
        // and CLEAR mode, which makes pixels transparent instead of painting a colour. Colour
        // changes made later reach only the pen.
        eraser.set(pen);
        eraser.setStrokeWidth(40);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setColorParse(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        pen.setColor(Color.parseColor(color));
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawing = new Canvas(bitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Returning true claims the gesture, so the MOVE events that follow come to this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drawing != null) {
                    // The path holds a single segment, from the last point to this one, and is
                    // reset each time. E.g. a move from (10,10) to (14,13) paints just that short
                    // line.
                    path.reset();
                    path.moveTo(lastX, lastY);
                    path.lineTo(event.getX(), event.getY());
                    drawing.drawPath(path, deletable ? eraser : pen);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
