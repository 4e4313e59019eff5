/*
 * Applies each animation frame to one of three kinds of target, selected by the kind byte set at
 * construction. The first and second fields hold that kind's pair of objects and are cast back to
 * their types on every frame. Kind 0 pushes the animator's current float into an app bar's shape
 * drawables. Kind 1 may redraw a determinate progress drawable. Any other kind forwards the frame
 * to a view-property update listener. A pair that does not match its kind fails with
 * ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.Iterator;

public final class AnimationUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Only 0 and 1 have their own branches in onAnimationUpdate; every other value takes the
     * default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public AnimationUpdateListener2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte k = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (k) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) first;
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) second;
                int i = AppBarLayout.A;
                // The animator must produce Float values, since an Integer or any other boxed type
                // fails this cast.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                materialShapeDrawable.q(floatValue);
                Drawable drawable = appBarLayout.w;
                // The drawable held in w gets the same value only when it is a
                // MaterialShapeDrawable; any other drawable is left untouched.
                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) drawable).q(floatValue);
                }
                // The method returns normally only when both q and r are empty. The first element
                // found in either is passed to Errors.unexpectedElement, and the result is thrown.
                Iterator firstIterator = appBarLayout.q.iterator();
                if (!firstIterator.hasNext()) {
                    Iterator secondIterator = appBarLayout.r.iterator();
                    if (secondIterator.hasNext()) {
                        throw Errors.unexpectedElement(secondIterator);
                    }
                    return;
                }
                throw Errors.unexpectedElement(firstIterator);
            case 1:
                DeterminateDrawable determinateDrawable = (DeterminateDrawable) first;
                BaseProgressIndicatorSpec baseProgressIndicatorSpec = (BaseProgressIndicatorSpec) second;
                FloatPropertyCompat floatPropertyCompat = DeterminateDrawable.x;
                // All three conditions must hold before the drawable is redrawn. For example, an
                // invisible drawable is never invalidated, whatever b and m give.
                if (baseProgressIndicatorSpec.b(true) && baseProgressIndicatorSpec.m != 0 && determinateDrawable.isVisible()) {
                    determinateDrawable.invalidateSelf();
                    return;
                }
                return;
            default:
                ((ViewPropertyAnimatorUpdateListener) first).a();
                return;
        }
    }
}
