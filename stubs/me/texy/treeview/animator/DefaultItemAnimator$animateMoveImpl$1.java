// Stand-in for the TreeView library (me.texy.treeview), which no registry serves: ends a row's
// move, clearing the offsets it moved by.
package me.texy.treeview.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Ends a row's move without reporting it started or finished or checking whether all animations
 * are done, unlike RecyclerView's DefaultItemAnimator.
 */
public final class DefaultItemAnimator$animateMoveImpl$1 extends AnimatorListenerAdapter {
    private final DefaultItemAnimator animator;
    private final RecyclerView.ViewHolder holder;
    private final int deltaX;
    private final View view;
    private final int deltaY;
    private final ViewPropertyAnimator animation;

    public DefaultItemAnimator$animateMoveImpl$1(DefaultItemAnimator animator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator a) {
        if (deltaX != 0) view.setTranslationX(0f);
        if (deltaY != 0) view.setTranslationY(0f);
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        animator.p.remove(holder);
    }
}
