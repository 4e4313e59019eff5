/*
 * Reacts to keyframe animation updates by flagging a transform animation or refreshing a layer,
 * the tag deciding how the stored target is cast and handled.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerAnimationListener implements BaseKeyframeAnimation.AnimationListener {
    public final byte tag;
    public final Object target;

    public LayerAnimationListener(byte tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (tag) {
            // Tags 0 to 2 only set k on the transform animation.
            case 0: ((TransformKeyframeAnimation)target).k = true; return;
            case 1: ((TransformKeyframeAnimation)target).k = true; return;
            case 2: ((TransformKeyframeAnimation)target).k = true; return;
            default: {
                BaseLayer target = (BaseLayer) this.target;
                // Other tags compare r.l() with exactly 1f and invalidate o only when the result
                // differs from x, so repeated updates with the same result cause no redraw.
                boolean isDisplaying = target.r.l() == 1f;
                if (isDisplaying != target.x) {
                    target.x = isDisplaying;
                    target.o.invalidateSelf();
                }
            }
        }
    }
}
