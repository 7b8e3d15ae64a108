/*
 * Lottie path content that turns an animated shape into one merged Path and caches it until
 * something changes. The constructor registers the shape animation with the layer and listens to
 * it. setContents gathers simultaneous trim paths into the merge helper and passes earlier shape
 * contents to the animation as modifiers. getPath rebuilds the cached path only after
 * onContentChanged has cleared pathValid. Callers share the one mutable Path that is returned.
 */
package app.shapes;

import android.graphics.Path;

import app.graphics.PathMergeHelper;
import app.keyframe.AnimationListener;
import app.keyframe.ShapeKeyframeAnimation;
import app.layer.BaseLayer;
import app.model.MergePathsData;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class MergePathsContent implements PathContent, AnimationListener {
    /**
     * When true, getPath yields an empty path.
     */
    public final boolean hidden;
    public final com.airbnb.lottie.b lottieDrawable;
    public final ShapeKeyframeAnimation pathAnimation;
    /**
     * False until getPath builds the path. It is cleared by onContentChanged whenever the shape or
     * a subscribed trim path changes.
     */
    public boolean pathValid;
    /**
     * Reused across calls: getPath resets and refills it rather than allocating a new one.
     */
    public final Path path = new Path();
    public final PathMergeHelper mergePaths = new PathMergeHelper(null);

    public MergePathsContent(com.airbnb.lottie.b drawable, BaseLayer layer, MergePathsData data) {
        this.hidden = data.hidden;
        this.lottieDrawable = drawable;
        ShapeKeyframeAnimation pathAnimation = new ShapeKeyframeAnimation((List) data.shapes.keyframes);
        this.pathAnimation = pathAnimation;
        layer.addAnimation(pathAnimation);
        pathAnimation.addUpdateListener(this);
    }

    @Override
    public final void onContentChanged() {
        // Clearing the flag before invalidateSelf makes the redraw rebuild the path instead of
        // returning the stale cached one.
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        List list = null;
        // Only contents listed before this one are examined; contentsAfter is ignored.
        for (Object item : contentsBefore) {
            Content content = (Content) item;
            // Only SIMULTANEOUSLY trim paths are merged. Subscribing to each one means a trim
            // change also invalidates this cache.
            if (content instanceof TrimPathContent && ((TrimPathContent) content).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                this.mergePaths.trimPaths.add(trimPathContent);
                trimPathContent.addListener(this);
            } else if (content instanceof ShapeContent) {
                // The list is created lazily, so with no shape contents the modifiers stay null
                // rather than an empty list.
                List arrayList = list == null ? new ArrayList() : list;
                arrayList.add((ShapeContent) content);
                list = arrayList;
            }
        }
        // Replaces any earlier modifier list, whereas trim paths accumulate across calls.
        this.pathAnimation.shapeModifiers = list;
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // Hidden content caches an empty path.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        Path path = (Path) this.pathAnimation.getValue();
        // A null shape value returns the empty, reset path without setting pathValid, so the next
        // call tries again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        // The copy gets the even-odd fill type before the trim paths are merged into it.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.mergePaths.merge(this.path);
        this.pathValid = true;
        return this.path;
    }
}
