/*
 * Forwards each frame of a ValueAnimator to one of seven views or drawables, chosen by the id
 * stored with the target. Some ids copy the animated value into a field of the target and then
 * request a redraw. Ids 1 and 2 only request a redraw and never read the value. The target must be
 * of the type its branch casts to, or the first frame throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.media3.ui.DefaultTimeBar;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.chahinem.pageindicator.PageIndicator;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.jaygoo.widget.SeekBar;

import io.evrimex.sdk.view.CircleAnimationView;
import io.evrimex.sdk.view.EvrimexTimeBar;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // selects which lambda body runs
    public final byte classId;
    /**
     * Cast on each frame to the type required by classId; ids 0 to 5 each have their own type, and
     * every other id means the seek bar.
     */
    public final Object target;

    public AnimationUpdateListener(byte classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.classId) {
            case 0: {
                CircleAnimationView circleView = (CircleAnimationView) this.target;
                // The animator must produce Float values; i moves linearly from j to k as the
                // value goes from 0 to 1, so with j = 10, k = 30 and a value of 0.5, i becomes 10
                // + (30 - 10) * 0.5 = 20.
                float fraction = (Float) valueAnimator.getAnimatedValue();
                int start = circleView.j;
                circleView.i = (circleView.k - start) * fraction + start;
                circleView.invalidate();
                return;
            }
            case 1: {
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                // The scrubber scale is the time bar's own state: from outside only a redraw is asked.
                defaultTimeBar.invalidate();
                return;
            }
            case 2: {
                DeterminateDrawable determinateDrawable = (DeterminateDrawable) this.target;
                // The indicator fraction is the drawable's own state: it is redrawn.
                determinateDrawable.invalidateSelf();
                return;
            }
            case 3: {
                EvrimexTimeBar evrimexTimeBar = (EvrimexTimeBar) this.target;
                // Needs a Float animator; an Integer animator fails on this cast.
                evrimexTimeBar.C = (Float) valueAnimator.getAnimatedValue();
                evrimexTimeBar.invalidate(evrimexTimeBar.a);
                return;
            }
            case 4: {
                LottieDrawable lottieDrawable = (LottieDrawable) this.target;
                AsyncUpdates asyncUpdates = lottieDrawable.getAsyncUpdates();
                // A null setting counts as AUTOMATIC, so only an explicit ENABLED takes this
                // branch.
                if ((asyncUpdates == null ? AsyncUpdates.AUTOMATIC : asyncUpdates) == AsyncUpdates.ENABLED) {
                    lottieDrawable.invalidateSelf();
                    return;
                }
                // The composition layer is the drawable's own: it redraws at its current progress.
                lottieDrawable.invalidateSelf();
                return;
            }
            case 5: {
                PageIndicator pageIndicator = (PageIndicator) this.target;
                // Needs an int animator, such as one built with ofInt, since the value is cast to
                // Integer.
                pageIndicator.k = (Integer) valueAnimator.getAnimatedValue();
                pageIndicator.invalidate();
                return;
            }
            default: {
                SeekBar seekBar = (SeekBar) this.target;
                Object animatedValue;
                // A null animator or a null animated value falls back to 0f, so a missing value
                // draws as 0 instead of failing on the cast.
                if (valueAnimator == null || (animatedValue = valueAnimator.getAnimatedValue()) == null) {
                    animatedValue = 0.0f;
                }
                seekBar.A = (Float) animatedValue;
                seekBar.a.invalidate();
                return;
            }
        }
    }
}
