/*
 * Animates an app bar's background color. For each animator frame, it reads the animated Float
 * fraction and passes it, with the layout's v color and the tint's default color, to
 * MaterialColors.d. It then hands the resulting color to the shape drawable as a single-color
 * ColorStateList. The same color also tints the layout's w drawable, but only while the layout's x
 * key equals the key this listener was built with. After the color is applied, the layout's q and
 * r lists are walked.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarTintUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;

    public final ColorStateList tint;

    public final MaterialShapeDrawable shapeDrawable;

    public final Integer colorKey;

    public AppBarTintUpdater(final AppBarLayout appBarLayout, final ColorStateList tint, final MaterialShapeDrawable shapeDrawable, final Integer colorKey) {
        this.appBarLayout = appBarLayout;
        this.tint = tint;
        this.shapeDrawable = shapeDrawable;
        this.colorKey = colorKey;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final AppBarLayout appBarLayout = this.appBarLayout;
        final AbstractCollection list = appBarLayout.r;
        final ArrayList list2 = appBarLayout.q;
        final Float fraction = (Float)valueAnimator.getAnimatedValue();
        // A null animated value fails here with a NullPointerException, before any color is
        // changed.
        fraction.getClass();
        final int color = MaterialColors.d(appBarLayout.v, this.tint.getDefaultColor(), fraction);
        final ColorStateList colorList = ColorStateList.valueOf(color);
        final MaterialShapeDrawable shapeDrawable = this.shapeDrawable;
        shapeDrawable.r(colorList);
        if (appBarLayout.w != null) {
            final Integer currentKey = appBarLayout.x;
            // A null current key skips the tint, because equals is called on it rather than on
            // colorKey.
            if (currentKey != null && currentKey.equals(this.colorKey)) {
                appBarLayout.w.setTint(color);
            }
        }
        if (!list2.isEmpty()) {
            final Iterator iterator = list2.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    if (shapeDrawable.b.c != null) {
                        throw null;
                    }
                    continue;
                }
                Errors.fail();
                return;
            }
        }
        if (list.isEmpty()) {
            return;
        }
        final Iterator iterator2 = list.iterator();
        if (!iterator2.hasNext()) {
            return;
        }
        throw Errors.unexpectedElement(iterator2);
    }
}
