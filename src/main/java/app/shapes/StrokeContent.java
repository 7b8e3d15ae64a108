/*
 * Lottie stroke content that draws an outline with an animated color and an optional color filter.
 * Width, opacity, dashes and the path drawing itself are left to BaseStrokeContent. The
 * constructor maps the model's cap and join to Paint values, then creates the color animation and
 * registers it with the layer and with this listener. setValueCallback swaps the callbacks for
 * stroke color and color filter. drawStroke writes the current color and filter into the inherited
 * paint before delegating.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.imaging.PopupMenu;
import app.keyframe.BaseKeyframeAnimation;
import app.keyframe.ColorKeyframeAnimation;
import app.keyframe.ValueCallbackKeyframeAnimation;
import app.layer.BaseLayer;
import app.lottie.LottieProperty;
import app.model.ShapeStroke;

public final class StrokeContent extends BaseStrokeContent {
    /**
     * Null unless a COLOR_FILTER callback has been set. Once set, it is registered with the layer
     * and listened to.
     */
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation colorAnimation;

    /**
     * Cap ordinals 0 and 1 give BUTT and ROUND, and any other ordinal gives SQUARE. Join ordinals
     * 0, 1 and 2 give MITER, ROUND and BEVEL, and any other ordinal passes a null join.
     */
    public StrokeContent(com.airbnb.lottie.b drawable, BaseLayer layer, ShapeStroke strokeData) {
        // Cap and join types are mapped by their ordinal to the Paint equivalents
        super(drawable, layer,
                strokeData.capType.ordinal() != 0
                        ? strokeData.capType.ordinal() != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND
                        : Paint.Cap.BUTT,
                strokeData.joinType.ordinal() != 0
                        ? strokeData.joinType.ordinal() != 1
                                ? strokeData.joinType.ordinal() != 2 ? null : Paint.Join.BEVEL
                                : Paint.Join.ROUND
                        : Paint.Join.MITER,
                strokeData.miterLimit, strokeData.opacity, strokeData.width, strokeData.lineDashPattern, strokeData.dashOffset);
        this.layer = layer;
        this.name = strokeData.name;
        this.hidden = strokeData.hidden;
        BaseKeyframeAnimation colorAnimation = strokeData.color.createAnimation();
        this.colorAnimation = colorAnimation;
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public final void setValueCallback(PopupMenu popupMenu, Object t) {
        // The base class sees every property first; the stroke color and the color filter are then
        // handled here.
        super.setValueCallback(popupMenu, t);
        if (t == LottieProperty.STROKE_COLOR) {
            // The stroke color callback goes onto the existing color animation, so no animation is
            // added or removed.
            this.colorAnimation.setValueCallback(popupMenu);
            return;
        }
        if (t == LottieProperty.COLOR_FILTER) {
            // The previous filter animation is removed from the layer first, so an old callback is
            // no longer driven. With a null callback, the field is set to null and no new
            // animation is made.
            if (this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }
            if (popupMenu == null) {
                this.colorFilterAnimation = null;
                return;
            }
            // The new animation wraps the callback. This content listens to it, and the layer
            // drives it.
            ValueCallbackKeyframeAnimation animation = new ValueCallbackKeyframeAnimation(popupMenu, null);
            this.colorFilterAnimation = animation;
            animation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        }
    }

    @Override
    public final void drawStroke(Canvas canvas, Matrix matrix, int n) {
        // Hidden strokes draw nothing, not even through the base class.
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation colorAnimation = (ColorKeyframeAnimation) this.colorAnimation;
        // The color is computed on every draw from the animation's current value and progress, so
        // it follows the layer's latest frame.
        int color = colorAnimation.getIntValue(colorAnimation.getProgress(), colorAnimation.getCurrentValue());
        // The paint is inherited and reused. Color and filter set here are the state the base
        // drawStroke then draws with.
        Paint paint = this.paint;
        paint.setColor(color);
        ValueCallbackKeyframeAnimation colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            // A filter is applied only while one is set; otherwise the paint's filter is not
            // touched.
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.drawStroke(canvas, matrix, n);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
