package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LayoutNodeLayoutDelegateKt;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.LookaheadPassDelegate;
import androidx.compose.ui.node.MeasurePassDelegate;
import androidx.compose.ui.unit.IntOffset;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MeasurePassAction implements Function0<Unit> {
    public final MeasurePassDelegate delegate;
    public final byte mode;

    public MeasurePassAction(MeasurePassDelegate delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Unit invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MeasurePassDelegate delegate = this.delegate;
        switch (mode) {
            case 0: {
                delegate.f.a().H(delegate.B);
                return unit;
            }
            case 1: {
                LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = delegate.f;
                layoutNodeLayoutDelegate.i = 0;
                LayoutNode layoutNode = layoutNodeLayoutDelegate.a;
                MutableVector children = layoutNode.A();
                // i is not used by the first loop; it is the index of the fourth loop below, which
                // runs after K0().b().
                int i = 0;
                int i2 = children.c;
                if (i2 > 0) {
                    Object[] objArr = children.a;
                    int i3 = 0;
                    do {
                        // Each child's measure delegate keeps its previous i in h, and i is reset
                        // to Integer.MAX_VALUE; the later loop compares h with v() to find
                        // children that changed.
                        MeasurePassDelegate measurePassDelegate = ((LayoutNode) objArr[i3]).F.p;
                        measurePassDelegate.h = measurePassDelegate.i;
                        measurePassDelegate.i = Integer.MAX_VALUE;
                        measurePassDelegate.t = false;
                        // Only InLayoutBlock is downgraded to NotUsed; every other usage stays as
                        // it is.
                        if (measurePassDelegate.l == LayoutNode.UsageByParent.InLayoutBlock) {
                            measurePassDelegate.l = LayoutNode.UsageByParent.NotUsed;
                        }
                        i3++;
                    } while (i3 < i2);
                }
                // Clears x.d on every child before K0().b(); the last loop copies x.d into x.e. As
                // a result, x.e ends up with whatever K0().b() left in x.d, and false if that call
                // never set it.
                MutableVector children2 = layoutNode.A();
                int i4 = children2.c;
                if (i4 > 0) {
                    Object[] objArr2 = children2.a;
                    int i5 = 0;
                    do {
                        ((LayoutNode) objArr2[i5]).F.p.x.d = false;
                        i5++;
                    } while (i5 < i4);
                }
                // The o flag on each child's E.d is raised only while K0().b() runs and is lowered
                // right after, and only when g().o is set; both of these loops walk n(), not A().
                if (delegate.g().o) {
                    List childList = layoutNode.n();
                    int size = childList.size();
                    for (int i6 = 0; i6 < size; i6++) {
                        ((LayoutNode) childList.get(i6)).E.d.o = true;
                    }
                }
                // This call must stay after the reset loops and before the comparison loop,
                // because that loop compares the h saved above with v() as it stands after this
                // call.
                delegate.g().K0().b();
                if (delegate.g().o) {
                    List childList2 = layoutNode.n();
                    int size2 = childList2.size();
                    for (int i7 = 0; i7 < size2; i7++) {
                        ((LayoutNode) childList2.get(i7)).E.d.o = false;
                    }
                }
                MutableVector children3 = layoutNode.A();
                int i8 = children3.c;
                if (i8 > 0) {
                    Object[] objArr3 = children3.a;
                    do {
                        LayoutNode layoutNode2 = (LayoutNode) objArr3[i];
                        // A child counts as changed when its saved h differs from its current v().
                        // For example, h = 2 and v() = 5 calls P() and D() on the parent, and they
                        // run again for each further changed child.
                        if (layoutNode2.F.p.h != layoutNode2.v()) {
                            layoutNode.P();
                            layoutNode.D();
                            // When v() equals Integer.MAX_VALUE, the value every child's i was
                            // reset to, the child gets w0(false) on its lookahead delegate if c is
                            // set or LayoutNodeLayoutDelegateKt.a holds, then x0 on its measure
                            // delegate.
                            if (layoutNode2.v() == Integer.MAX_VALUE) {
                                LayoutNodeLayoutDelegate layoutNodeLayoutDelegate2 = layoutNode2.F;
                                if (layoutNodeLayoutDelegate2.c || LayoutNodeLayoutDelegateKt.a(layoutNode2)) {
                                    LookaheadPassDelegate lookaheadPassDelegate = layoutNodeLayoutDelegate2.q;
                                    // getClass() makes a null lookahead delegate throw here
                                    // instead of at w0.
                                    lookaheadPassDelegate.getClass();
                                    lookaheadPassDelegate.w0(false);
                                }
                                layoutNodeLayoutDelegate2.p.x0();
                            }
                        }
                        i++;
                    } while (i < i8);
                }
                MutableVector children4 = layoutNode.A();
                int i9 = children4.c;
                if (i9 > 0) {
                    Object[] objArr4 = children4.a;
                    int i10 = 0;
                    do {
                        AlignmentLines alignmentLines = ((LayoutNode) objArr4[i10]).F.p.x;
                        alignmentLines.e = alignmentLines.d;
                        i10++;
                    } while (i10 < i9);
                }
                return unit;
            }
            default: {
                LayoutNodeLayoutDelegate layoutNodeLayoutDelegate3 = delegate.f;
                // w may be null, and a present delegate may still hold a null p; either case falls
                // through to the owner's scope.
                LookaheadCapablePlaceable lookaheadDelegate = layoutNodeLayoutDelegate3.a().w;
                Placeable.PlacementScope placementScope = lookaheadDelegate != null ? lookaheadDelegate.p : null;
                if (placementScope == null) {
                    // Requires the node to have an owner at this point.
                    placementScope = LayoutNodeKt.requireOwner(layoutNodeLayoutDelegate3.a).getPlacementScope();
                }
                Function1 function1 = delegate.G;
                // The two branches differ only in the last argument to i0, which is null when G is
                // null, so both place f.a() at IntOffset.c(H, e) with I.
                if (function1 == null) {
                    Placeable placeable = layoutNodeLayoutDelegate3.a();
                    long j = delegate.H;
                    float f = delegate.I;
                    // d is called on the scope with the placeable before i0, in both branches.
                    placementScope.d(placeable);
                    placeable.i0(IntOffset.c(j, placeable.e), f, null);
                } else {
                    Placeable placeable2 = layoutNodeLayoutDelegate3.a();
                    long j2 = delegate.H;
                    float f2 = delegate.I;
                    placementScope.d(placeable2);
                    placeable2.i0(IntOffset.c(j2, placeable2.e), f2, function1);
                }
                return unit;
            }
        }
    }
}
