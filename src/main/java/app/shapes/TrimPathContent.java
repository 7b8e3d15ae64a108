/*
 * Lottie trim-path content that holds start, end and offset float animations and relays any change
 * in them to registered listeners. The constructor creates the three animations from the model,
 * registers them with the layer so the layer drives them, and subscribes this object to each one.
 * Other contents, such as MergePathsContent, call addListener to be told when the trim changes,
 * and they read the type to decide whether to use it.
 */
package app.shapes;

import app.keyframe.AnimationListener;
import app.keyframe.BaseKeyframeAnimation;
import app.keyframe.FloatKeyframeAnimation;
import app.layer.BaseLayer;
import app.model.TrimPathData;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, AnimationListener {
    /**
     * Listeners are kept in registration order and never removed. A listener added twice is
     * notified twice.
     */
    public final ArrayList<AnimationListener> listeners = new ArrayList<>();
    public final boolean hidden;
    public final ShapeTrimPath.Type type;
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;

    public TrimPathContent(BaseLayer layer, TrimPathData trimPathData) {
        this.hidden = trimPathData.hidden;
        this.type = trimPathData.type;
        BaseKeyframeAnimation startAnimation = trimPathData.start.createAnimation();
        // The casts require the model to produce float animations; anything else fails
        // construction with ClassCastException.
        this.startAnimation = (FloatKeyframeAnimation) startAnimation;
        BaseKeyframeAnimation endAnimation = trimPathData.end.createAnimation();
        this.endAnimation = (FloatKeyframeAnimation) endAnimation;
        BaseKeyframeAnimation offsetAnimation = trimPathData.offset.createAnimation();
        this.offsetAnimation = (FloatKeyframeAnimation) offsetAnimation;
        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public final void onContentChanged() {
        int n = 0;
        // The size is re-read on each pass, so a listener added during notification is still
        // reached in the same pass.
        while (n < this.listeners.size()) {
            this.listeners.get(n).onContentChanged();
            ++n;
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
    }

    public final void addListener(AnimationListener listener) {
        this.listeners.add(listener);
    }
}
