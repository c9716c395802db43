/*
 * Draws six short stroked arcs on a circle centred in the view and spins them by advancing each
 * start angle 10 degrees every 30 ms. The constructor reads the radius and colour from the
 * DottedArcProgress styleable, defaulting to 50 px and #5C6BC0, then posts animationRunnable. That
 * runnable changes the six angle fields, invalidates the view and reposts itself, while onDraw
 * reads the same fields to paint the arcs.
 */
package com.evrinia.daman.proprogressviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import appzone.trafficcontrol.R;

public class DottedArcProgress extends View {

    private Paint paint = new Paint();

    /**
     * Starting 30 degrees apart at 30 through 180, the six dots first cover a half circle.
     */
    private int startAngle1 = 30;
    private int startAngle2 = 60;
    private int startAngle3 = 90;
    private int startAngle4 = 120;
    private int startAngle5 = 150;
    private int startAngle6 = 180;

    private RectF arcBounds = new RectF();
    /**
     * Length of each dot in degrees.
     */
    private int sweepAngle = 10;
    private float dotsRadius ;
    private int dotsColor ;

    public DottedArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.DottedArcProgress, 0, 0);
        try {
            // Radius of the dot circle in pixels.
            dotsRadius = a.getDimension(R.styleable.DottedArcProgress_dots_radius, 50);
            dotsColor = a.getColor(R.styleable.DottedArcProgress_dots_color, Color.parseColor("#5C6BC0"));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            a.recycle();
        }

        // Starts the animation; each later step is posted by the runnable itself.
        post(animationRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dotsColor);
        // With the STROKE style set in the constructor, each arc is drawn as a 7 px curved line,
        // not a filled wedge.
        paint.setStrokeWidth(7);

        // A square of side 2 × dotsRadius centred in the view; width 300, height 200, radius 50
        // gives (100, 50, 200, 150). getWidth() / 2 is integer division, so width 301 also centres
        // at 150.
        arcBounds.set(getWidth() / 2 - dotsRadius, getHeight() / 2 - dotsRadius, getWidth() / 2 + dotsRadius, getHeight() / 2 + dotsRadius);
        // Angles run clockwise from the 3 o'clock position; useCenter false leaves out the radii
        // to the centre.
        canvas.drawArc(arcBounds, startAngle1, sweepAngle, false, paint);

        arcBounds.set(getWidth() / 2 - dotsRadius, getHeight() / 2 - dotsRadius, getWidth() / 2 + dotsRadius, getHeight() / 2 + dotsRadius);
        canvas.drawArc(arcBounds, startAngle2, sweepAngle, false, paint);

        arcBounds.set(getWidth() / 2 - dotsRadius, getHeight() / 2 - dotsRadius, getWidth() / 2 + dotsRadius, getHeight() / 2 + dotsRadius);
        canvas.drawArc(arcBounds, startAngle3, sweepAngle, false, paint);

        arcBounds.set(getWidth() / 2 - dotsRadius, getHeight() / 2 - dotsRadius, getWidth() / 2 + dotsRadius, getHeight() / 2 + dotsRadius);
        canvas.drawArc(arcBounds, startAngle4, sweepAngle, false, paint);

        arcBounds.set(getWidth() / 2 - dotsRadius, getHeight() / 2 - dotsRadius, getWidth() / 2 + dotsRadius, getHeight() / 2 + dotsRadius);
        canvas.drawArc(arcBounds, startAngle5, sweepAngle, false, paint);

        arcBounds.set(getWidth() / 2 - dotsRadius, getHeight() / 2 - dotsRadius, getWidth() / 2 + dotsRadius, getHeight() / 2 + dotsRadius);
        canvas.drawArc(arcBounds, startAngle6, sweepAngle, false, paint);
    }

    Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {

            // An angle grows while it is at most 360, so it passes 360 to 370 and resets to 1 on
            // the next step: 360, 370, 1, 11.
            if (startAngle1 <= 360) {
                startAngle1 = startAngle1 + 10;
            } else {
                startAngle1 = 1;
            }

            if (startAngle2 <= 360) {
                startAngle2 = startAngle2 + 10;
            } else {
                startAngle2 = 1;
            }

            if (startAngle3 <= 360) {
                startAngle3 = startAngle3 + 10;
            } else {
                startAngle3 = 1;
            }

            if (startAngle4 <= 360) {
                startAngle4 = startAngle4 + 10;
            } else {
                startAngle4 = 1;
            }

            if (startAngle5 <= 360) {
                startAngle5 = startAngle5 + 10;
            } else {
                startAngle5 = 1;
            }

            if (startAngle6 <= 360) {
                startAngle6 = startAngle6 + 10;
            } else {
                startAngle6 = 1;
            }
            // invalidate schedules onDraw with the new angles.
            invalidate();
            // Reposting every 30 ms gives about 33 steps a second, roughly 333 degrees of turn.
            postDelayed(this, 30);
        }
    };
}
