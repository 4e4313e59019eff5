/*
 * Runnable that starts one batch of RecyclerView item animations on a DefaultItemAnimator and then
 * retires the batch. The pending list holds MoveInfo entries for kind 0, ChangeInfo entries for
 * kind 1 and plain view holders for any other kind. Each holder is first recorded in the
 * animator's p, r or o list. Its view is then animated through its ViewPropertyAnimator with a
 * listener built from the animator. After the loop the batch list is cleared and removed from the
 * animator's m, n or l list respectively.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import me.texy.treeview.animator.DefaultItemAnimator;
import me.texy.treeview.animator.DefaultItemAnimator$animateAddImpl$1;
import me.texy.treeview.animator.DefaultItemAnimator$animateChangeImpl$1;
import me.texy.treeview.animator.DefaultItemAnimator$animateChangeImpl$2;
import me.texy.treeview.animator.DefaultItemAnimator$animateMoveImpl$1;

public final class ItemAnimatorTask implements Runnable {
    public final byte kind;
    /**
     * The element type must match kind; a mismatched entry fails with ClassCastException when
     * run() casts it.
     */
    public final ArrayList pending;
    public final DefaultItemAnimator animator;

    public ItemAnimatorTask(ArrayList arrayList, DefaultItemAnimator defaultItemAnimator, byte b) {
        this.kind = b;
        this.pending = arrayList;
        this.animator = defaultItemAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Iterator it = this.pending.iterator();
                DefaultItemAnimator defaultItemAnimator = this.animator;
                while (it.hasNext()) {
                    DefaultItemAnimator.MoveInfo moveInfo = (DefaultItemAnimator.MoveInfo) it.next();
                    RecyclerView.ViewHolder viewHolder = moveInfo.a;
                    int i = moveInfo.b;
                    int i2 = moveInfo.c;
                    int i3 = moveInfo.d;
                    int i4 = moveInfo.e;
                    View view = viewHolder.itemView;
                    // The deltas are d minus b and e minus c of the MoveInfo. For example, b 10
                    // and d 40 give i5 30, while equal values give 0 and leave that axis's
                    // translation unanimated.
                    int i5 = i3 - i;
                    int i6 = i4 - i2;
                    if (i5 != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (i6 != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    defaultItemAnimator.p.add(viewHolder);
                    // Duration comes from the animator's e field. Both deltas, the view, the
                    // holder and the animator object all go to the listener.
                    animate.setDuration(defaultItemAnimator.e).setListener(new DefaultItemAnimator$animateMoveImpl$1(defaultItemAnimator, viewHolder, i5, view, i6, animate)).start();
                }
                // Clearing must follow the loop, because the loop iterates this same list; the
                // emptied list is then dropped from m.
                this.pending.clear();
                defaultItemAnimator.m.remove(this.pending);
                return;
            case 1:
                Iterator it2 = this.pending.iterator();
                DefaultItemAnimator defaultItemAnimator2 = this.animator;
                while (it2.hasNext()) {
                    DefaultItemAnimator.ChangeInfo changeInfo = (DefaultItemAnimator.ChangeInfo) it2.next();
                    ArrayList arrayList = defaultItemAnimator2.r;
                    RecyclerView.ViewHolder viewHolder2 = changeInfo.a;
                    // Either holder of a ChangeInfo may be null, and each side is animated only
                    // when its view exists.
                    View view2 = viewHolder2 != null ? viewHolder2.itemView : null;
                    RecyclerView.ViewHolder viewHolder3 = changeInfo.b;
                    View view3 = viewHolder3 != null ? viewHolder3.itemView : null;
                    if (view2 != null) {
                        ViewPropertyAnimator alpha = view2.animate().setDuration(defaultItemAnimator2.f);
                        arrayList.add(changeInfo.a);
                        // The outgoing view slides by e minus c and f minus d while fading to
                        // alpha 0. For example, c 0 and e 50 give translationX 50.
                        alpha.translationX(changeInfo.e - changeInfo.c);
                        alpha.translationY(changeInfo.f - changeInfo.d);
                        alpha.alpha(0.0f).setListener(new DefaultItemAnimator$animateChangeImpl$1(defaultItemAnimator2, changeInfo, alpha, view2)).start();
                    }
                    if (view3 != null) {
                        ViewPropertyAnimator animate2 = view3.animate();
                        arrayList.add(changeInfo.b);
                        // The incoming view returns to zero translation and full opacity over the
                        // same duration f.
                        animate2.translationX(0.0f).translationY(0.0f).setDuration(defaultItemAnimator2.f).alpha(1.0f).setListener(new DefaultItemAnimator$animateChangeImpl$2(defaultItemAnimator2, changeInfo, animate2, view3)).start();
                    }
                }
                this.pending.clear();
                defaultItemAnimator2.n.remove(this.pending);
                return;
            default:
                Iterator it3 = this.pending.iterator();
                DefaultItemAnimator defaultItemAnimator3 = this.animator;
                while (it3.hasNext()) {
                    RecyclerView.ViewHolder viewHolder4 = (RecyclerView.ViewHolder) it3.next();
                    View view4 = viewHolder4.itemView;
                    ViewPropertyAnimator animate3 = view4.animate();
                    defaultItemAnimator3.o.add(viewHolder4);
                    // Added views fade in to alpha 1 over the animator's c duration, and each
                    // holder is recorded in o before its animation starts.
                    animate3.alpha(1.0f).setDuration(defaultItemAnimator3.c).setListener(new DefaultItemAnimator$animateAddImpl$1(view4, animate3, viewHolder4, defaultItemAnimator3)).start();
                }
                this.pending.clear();
                defaultItemAnimator3.l.remove(this.pending);
                return;
        }
    }
}
