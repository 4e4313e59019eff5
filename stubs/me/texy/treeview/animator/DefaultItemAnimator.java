// Stand-in for the TreeView library (me.texy.treeview), which no registry serves: the state of the
// tree's row animations (pending batches, running holders, durations) that the app's
// ItemAnimatorTask starts. TreeView lists its rows with RecyclerView's own animator, so nothing
// here schedules animations.
package me.texy.treeview.animator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class DefaultItemAnimator {
    /** Add, move and change durations, in milliseconds. */
    public long c = 120L;
    public long e = 250L;
    public long f = 250L;
    /** Pending batches of additions, moves and changes. */
    public final ArrayList<ArrayList<RecyclerView.ViewHolder>> l = new ArrayList<>();
    public final ArrayList<ArrayList<MoveInfo>> m = new ArrayList<>();
    public final ArrayList<ArrayList<ChangeInfo>> n = new ArrayList<>();
    /** Holders whose add, move or change animation is running. */
    public final ArrayList<RecyclerView.ViewHolder> o = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> p = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> r = new ArrayList<>();

    /** A row moving from (b, c) to (d, e). */
    public static class MoveInfo {
        public RecyclerView.ViewHolder a;
        public int b;
        public int c;
        public int d;
        public int e;

        public MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            a = holder;
            b = fromX;
            c = fromY;
            d = toX;
            e = toY;
        }
    }

    /** A row's old holder a giving way to new holder b, moving from (c, d) to (e, f). */
    public static class ChangeInfo {
        public RecyclerView.ViewHolder a;
        public RecyclerView.ViewHolder b;
        public int c;
        public int d;
        public int e;
        public int f;

        public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
            a = oldHolder;
            b = newHolder;
            c = fromX;
            d = fromY;
            e = toX;
            f = toY;
        }
    }
}
