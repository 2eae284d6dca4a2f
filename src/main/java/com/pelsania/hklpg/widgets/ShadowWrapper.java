/*
 * Draws a blurred, coloured rounded-rectangle shadow behind one content view. The wrapper inserts
 * its own ShadowView at index 0, so the content declared in XML becomes child 1. onMeasure sizes
 * the wrapper to that child and records its size in bounds. onLayout then uses bounds to give
 * ShadowView its rectangle, corner, colour and blur, and to stretch it past the wrapper's edges.
 * Clipping is turned off so those overhanging parts stay visible.
 */
package com.pelsania.hklpg.widgets;

import app.core.base.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * This is a wrapper for custom shadow
 */
public final class ShadowWrapper extends FrameLayout {

    /**
     * Content size from the last onMeasure that found a visible child; it keeps its previous value
     * otherwise and starts out empty.
     */
    private final Rect bounds = new Rect();
    private ShadowView shadowView;
    private int maxWidth;
    private int maxHeight;
    /**
     * Used only when the wrapper is built without attributes; with attributes the colour defaults
     * to red.
     */
    private int shadowColor = Color.BLACK;
    private int shadowRadius;
    private int shadowDx;
    private int shadowDy;
    private int shadowCornerRadius;

    public ShadowWrapper(Context context) {
        super(context);
        init(null);
    }

    public ShadowWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Initialize our user attributes
     *
     * @param attrs AttributeSet
     */
    private void init(AttributeSet attrs) {

        // Lets children draw outside the wrapper, which ShadowView does because onLayout places it
        // at negative offsets.
        setClipChildren(false);
        setClipToPadding(false);
        shadowView = new ShadowView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        addView(shadowView, 0, params);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.ShadowWrapper);
            // Attribute slots are 4 for blur radius, 1 for corner radius, 2 and 3 for the x and y
            // offsets (10 px by default), and 0 for the colour; without attributes the radius,
            // corner and offsets stay 0.
            shadowRadius = typedArray.getDimensionPixelOffset(4, 0);
            shadowCornerRadius = typedArray.getDimensionPixelOffset(1, 0);
            shadowDx = typedArray.getDimensionPixelOffset(2, 10);
            shadowDy = typedArray.getDimensionPixelOffset(3, 10);
            shadowColor = typedArray.getColor(0, Color.RED);
            typedArray.recycle();
        }
    }
    /**
     * Runs after super, so the position set here for ShadowView replaces the one FrameLayout gave
     * it. With content 100×40, radius 8 and dx=dy=10, ShadowView spans (-8,-8) to (118,58). Its
     * rectangle (8,8)-(108,48), in its own coordinates, lands on the content at (0,0)-(100,40).
     * That leaves 8 px around it for the blur, plus 10 more on the right and bottom.
     */
    public @Override void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(shadowView != null) {
            shadowView.setRectF(new RectF(shadowRadius, shadowRadius, bounds.width() + shadowRadius, bounds.height() + shadowRadius));
        }
        if(shadowView != null) {
            shadowView.setCorner(shadowCornerRadius);
        }
        if(shadowView != null) {
            ShapeDrawable shapeDrawable = shadowView.getShape();
            if(shapeDrawable != null) {
                Paint paint = shapeDrawable.getPaint();
                if (paint != null) {
                    paint.setColor(shadowColor);
                }
            }
        }
        if(shadowView != null) {
            ShapeDrawable shapeDrawable = shadowView.getShape();
            if(shapeDrawable != null) {
                Paint paint = shapeDrawable.getPaint();
                if (paint != null) {
                    // A new filter is built on every layout pass, using the current radius when it is positive.
                    paint.setMaskFilter(shadowRadius > 0 ? new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL) : null);
                }
            }
        }
        if(shadowView != null) {
            shadowView.layout(-shadowRadius, -shadowRadius, bounds.width() + shadowRadius + shadowDx, bounds.height() + shadowRadius + shadowDy);
        }
    }
    /**
     * Only child 1 is measured, and the wrapper takes exactly its size, ignoring padding and any
     * later children. When that child is missing or GONE, FrameLayout's normal measuring runs and
     * bounds is not updated.
     */
    public @Override void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View childView = getChildAt(1);
        if(childView != null) {
            if (childView.getVisibility() == View.GONE) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            maxWidth = childView.getMeasuredWidth();
            maxHeight = childView.getMeasuredHeight();
            bounds.set(0, 0, maxWidth, maxHeight);
            setMeasuredDimension(maxWidth, maxHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public final class ShadowView extends View {

        private float corner;
        // to draw shape of view
        private ShapeDrawable shape = new ShapeDrawable(new RectShape());
        private RectF rectF = new RectF();

        public ShadowView(Context context) {
            super(context);
            // Needed so onDraw runs for this plain View.
            setWillNotDraw(false);

            // At API 27 and below the view draws in a software layer, where BlurMaskFilter takes
            // effect.
            if (Build.VERSION.SDK_INT > 27) {
                setLayerType(View.LAYER_TYPE_NONE, null);
            } else {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }

        /**
         * Only the paint of shape is used and the ShapeDrawable itself is never drawn, so the
         * colour and mask filter set in onLayout decide how the rectangle looks.
         */
        public @Override void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawRoundRect(rectF, corner, corner, shape.getPaint());
        }

        public final float getCorner() {
            return corner;
        }

        public final RectF getRectF() {
            return this.rectF;
        }

        public final ShapeDrawable getShape() {
            return this.shape;
        }

        public final void setCorner(float corner) {
            this.corner = corner;
        }

        /**
         * Stores the given object as it is; onLayout passes a new RectF on each pass.
         */
        public final void setRectF(RectF rectF) {
            this.rectF = rectF;
        }

        /**
         * A replacement shape gets the wrapper's colour and blur on the next layout pass, because
         * onLayout reads getShape each time.
         */
        public final void setShape(ShapeDrawable shapeDrawable) {
            this.shape = shapeDrawable;
        }
    }
}
