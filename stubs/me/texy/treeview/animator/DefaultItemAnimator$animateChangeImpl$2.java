// Stand-in for the TreeView library (me.texy.treeview), which no registry serves: ends a changed
// new row's fade-in.
package me.texy.treeview.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Ends a changed row's new view without reporting the change started or finished, unlike
 * RecyclerView's DefaultItemAnimator.
 */
public final class DefaultItemAnimator$animateChangeImpl$2 extends AnimatorListenerAdapter {
    private final DefaultItemAnimator animator;
    private final DefaultItemAnimator.ChangeInfo change;
    private final ViewPropertyAnimator animation;
    private final View view;

    public DefaultItemAnimator$animateChangeImpl$2(DefaultItemAnimator animator, DefaultItemAnimator.ChangeInfo change, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        animator.r.remove(change.b);
    }
}
