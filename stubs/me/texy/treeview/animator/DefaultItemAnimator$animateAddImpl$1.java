// Stand-in for the TreeView library (me.texy.treeview), which no registry serves: ends a row's
// fade-in, leaving it fully shown.
package me.texy.treeview.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Ends a row's fade-in without reporting it started or finished, unlike RecyclerView's
 * DefaultItemAnimator, which reports both.
 */
public final class DefaultItemAnimator$animateAddImpl$1 extends AnimatorListenerAdapter {
    private final View view;
    private final ViewPropertyAnimator animation;
    private final RecyclerView.ViewHolder holder;
    private final DefaultItemAnimator animator;

    public DefaultItemAnimator$animateAddImpl$1(View view, ViewPropertyAnimator animation, RecyclerView.ViewHolder holder, DefaultItemAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.holder = holder;
        this.animator = animator;
    }

    @Override
    public void onAnimationCancel(Animator a) {
        view.setAlpha(1f);
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        animator.o.remove(holder);
    }
}
