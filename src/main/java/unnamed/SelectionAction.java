/*
 * Runs one of several zero-argument actions on a Compose SelectionManager, with the byte type
 * picking which one. Types 0 and 1 return the Offset held in state n or o, and 2 calls m(). Type 3
 * returns the LayoutCoordinates in l, 4 computes bounds of the selected text and 5 builds a mouse
 * selection observer. Type 6 calls b() and then m() when k() is true, and 7 tests x and k(). Any
 * other type collects each selectable's selection from d(), stores them by id in the registrar and
 * passes one merged selection to the manager's d callback.
 */
package unnamed;

import androidx.collection.LongObjectMapKt;
import androidx.collection.MutableLongObjectMap;
import androidx.compose.foundation.text.modifiers.SelectionModifierNodeKt$DefaultMouseSelectionObserver$1;
import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class SelectionAction implements Function0 {

    public final byte type;
    public final SelectionManager manager;

    public SelectionAction(SelectionManager manager, byte type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Packed offset with both coordinates NaN (unspecified)
        long unspecified = 0x7FC000007FC00000L;
        Unit unit = Unit.INSTANCE;
        boolean result = false;
        SelectionManager selectionManager = this.manager;
        switch (this.type) {
            case 0: {
                Offset offset = (Offset)((SnapshotMutableStateImpl)selectionManager.n).getValue();
                // A null state value falls back to the unspecified offset, so the result is never
                // null.
                long l = offset != null ? offset.a : unspecified;
                return new Offset(l);
            }
            case 1: {
                Offset offset = (Offset)((SnapshotMutableStateImpl)selectionManager.o).getValue();
                long l = offset != null ? offset.a : unspecified;
                return new Offset(l);
            }
            case 2: {
                selectionManager.m();
                return unit;
            }
            case 3: {
                return selectionManager.l;
            }
            case 4: {
                // Bounds of the selected text in root coordinates, extended 100 below
                SelectionRegistrarImpl selectionRegistrar = selectionManager.a;
                ((SnapshotMutableStateImpl)selectionManager.m).getValue();
                // No bounds are returned when j() is null, when l is null or when l.t() is false.
                if (selectionManager.j() == null) return null;
                LayoutCoordinates layoutCoordinates = selectionManager.l;
                if (layoutCoordinates == null) return null;
                if (!layoutCoordinates.t()) return null;
                // Pairs each selectable with its entry in the registrar's a().b lookup, keyed by
                // the delegate's id a, and keeps only the selectables that have an entry.
                ArrayList selectables = selectionRegistrar.e(selectionManager.n());
                ArrayList selectedPairs = new ArrayList<>(selectables.size());
                List pairs = selectedPairs;
                int count = selectables.size();
                for (int i = 0; i < count; ++i) {
                    Pair pair;
                    Selectable selectable = (Selectable)selectables.get(i);
                    Selection subselection = (Selection)selectionRegistrar.a().b(((MultiWidgetSelectionDelegate)selectable).a);
                    if (subselection != null) {
                        pair = new Pair<>(selectable, subselection);
                    } else {
                        pair = null;
                    }
                    if (pair == null) continue;
                    selectedPairs.add(pair);
                }
                int pairCount = selectedPairs.size();
                // With two or more pairs only the first and last are kept, so five selected pairs
                // become a list of two; a single pair stays as it is.
                if (pairCount != 0 && pairCount != 1) {
                    pairs = CollectionsKt.listOf(CollectionsKt.first(pairs), CollectionsKt.last(pairs));
                }
                // No bounds are returned when no selectable has a subselection.
                if (pairs.isEmpty()) return null;
                boolean empty = pairs.isEmpty();
                Rect bounds = SelectionManagerKt.a;
                Rect emptyRect;
                if (empty) {
                    emptyRect = bounds;
                } else {
                    int size = ((Collection)pairs).size();
                    float left = Float.POSITIVE_INFINITY;
                    float top = Float.POSITIVE_INFINITY;
                    float right = Float.NEGATIVE_INFINITY;
                    float bottom = Float.NEGATIVE_INFINITY;
                    for (int i = 0; i < size; ++i) {
                        Pair pair = (Pair)pairs.get(i);
                        Selectable selectable = (Selectable)pair.a;
                        Selection mergedChild = (Selection)pair.b;
                        int index = mergedChild.a.b;
                        int endIndex = mergedChild.b.b;
                        // A subselection whose two anchor offsets are equal covers no characters
                        // and contributes no box.
                        if (index == endIndex) continue;
                        MultiWidgetSelectionDelegate multiWidgetSelectionDelegate = (MultiWidgetSelectionDelegate)selectable;
                        LayoutCoordinates coordinates = multiWidgetSelectionDelegate.c();
                        if (coordinates == null) continue;
                        int minIndex = Math.min(index, endIndex);
                        // The end offset is exclusive, so the last selected character sits one
                        // before it. A selection from 3 to 7, or reversed from 7 to 3, measures
                        // characters 3 and 6, and one from 3 to 4 measures only 3.
                        int maxIndex = Math.max(index, endIndex) - 1;
                        int[] offsets = minIndex == maxIndex ? new int[]{minIndex} : new int[]{minIndex, maxIndex};
                        int offsetCount = offsets.length;
                        float boxLeft = Float.POSITIVE_INFINITY;
                        float boxTop = Float.POSITIVE_INFINITY;
                        float boxRight = Float.NEGATIVE_INFINITY;
                        float boxBottom = Float.NEGATIVE_INFINITY;
                        for (int j = 0; j < offsetCount; ++j) {
                            int offset = offsets[j];
                            TextLayoutResult textLayoutResult = (TextLayoutResult)multiWidgetSelectionDelegate.c.invoke();
                            Rect box = Rect.e;
                            if (textLayoutResult != null) {
                                int textLength = textLayoutResult.a.a.b.length();
                                // Each offset is clamped into 0 to length minus 1 before being
                                // passed to b(), so an offset of 12 in a ten-character text
                                // becomes 9. With no layout result or empty text, the default
                                // Rect.e is used.
                                box = textLength < 1 ? box : textLayoutResult.b(RangesKt.coerceIn(offset, 0, textLength - 1));
                            }
                            // The character boxes merge into one local box per selectable by
                            // taking the smallest left and top and the largest right and bottom.
                            boxLeft = Math.min(boxLeft, box.a);
                            boxTop = Math.min(boxTop, box.b);
                            boxRight = Math.max(boxRight, box.c);
                            boxBottom = Math.max(boxBottom, box.d);
                        }
                        // Packs the left or right edge into the high 32 bits and the top or bottom
                        // edge into the low 32 bits of a long, the form that the h call takes and
                        // returns.
                        long localTopLeft = Float.floatToRawIntBits(boxTop) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(boxLeft) << 32;
                        long localBottomRight = Float.floatToRawIntBits(boxBottom) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(boxRight) << 32;
                        long topLeft = layoutCoordinates.h(coordinates, localTopLeft);
                        long bottomRight = layoutCoordinates.h(coordinates, localBottomRight);
                        // Each converted corner is unpacked the same way and widens the overall
                        // bounds across all kept selectables.
                        left = Math.min(left, Float.intBitsToFloat((int)(topLeft >> 32)));
                        top = Math.min(top, Float.intBitsToFloat((int)(topLeft & 0xFFFFFFFFL)));
                        right = Math.max(right, Float.intBitsToFloat((int)(bottomRight >> 32)));
                        bottom = Math.max(bottom, Float.intBitsToFloat((int)(bottomRight & 0xFFFFFFFFL)));
                    }
                    emptyRect = bounds;
                    bounds = new Rect(left, top, right, bottom);
                }
                if (!bounds.equals(emptyRect)) {
                    Rect visibleBounds = SelectionManagerKt.c(layoutCoordinates).f(bounds);
                    // A negative width or height after SelectionManagerKt.c(l).f(bounds) yields
                    // null instead of a rect.
                    if (!(visibleBounds.c - visibleBounds.a < 0.0f)) {
                        if (!(visibleBounds.d - visibleBounds.b < 0.0f)) {
                            // The rect is shifted by l.T(0L). Mask 7 on Rect.b keeps left, top and
                            // right from rootBounds, so only the bottom changes; for example, 240
                            // becomes 340.
                            Rect rootBounds = visibleBounds.j(layoutCoordinates.T(0L));
                            float bottomEdge = rootBounds.d;
                            SemanticsPropertyKey handleKey = SelectionHandlesKt.a;
                            return Rect.b(rootBounds, 0.0f, 0.0f, bottomEdge + 100.0f, 7);
                        }
                    }
                }
                return null;
            }
            case 5: {
                // The observer receives a new type-3 action rather than l itself, so each call
                // reads l as it is at that moment.
                return new SelectionModifierNodeKt$DefaultMouseSelectionObserver$1(null, selectionManager.a, new SelectionAction(selectionManager, (byte) 3));
            }
            case 6: {
                selectionManager.b();
                if (selectionManager.k()) {
                    selectionManager.m();
                }
                return unit;
            }
            case 7: {
                // Returns false only when x is set and k() is true; in every other case it returns
                // true.
                if (!selectionManager.x) return true;
                if (!selectionManager.k()) return true;
                return result;
            }
        }
        SelectionRegistrarImpl selectionRegistrar = selectionManager.a;
        ArrayList selectables = selectionRegistrar.e(selectionManager.n());
        // With no selectables, nothing is stored and no callback runs.
        if (selectables.isEmpty()) {
            return unit;
        }
        MutableLongObjectMap emptyMap = LongObjectMapKt.a;
        MutableLongObjectMap subselections = new MutableLongObjectMap<>();
        Selection first = null;
        Selection last = null;
        int index = 0;
        int count = selectables.size();
        while (index < count) {
            MultiWidgetSelectionDelegate multiWidgetSelectionDelegate = (MultiWidgetSelectionDelegate)((Selectable)selectables.get(index));
            // Null selections are skipped, so first and last end up as the first and last non-null
            // selections in list order.
            Selection selection = multiWidgetSelectionDelegate.d();
            if (selection != null) {
                if (first == null) {
                    first = selection;
                }
                long selectableId = multiWidgetSelectionDelegate.a;
                int slot = subselections.d(selectableId);
                // The id is written into array b and the selection into array c, at the index that
                // d returns for that id.
                Object[] values = subselections.c;
                Object previous = values[slot];
                subselections.b[slot] = selectableId;
                values[slot] = selection;
                last = selection;
            }
            ++index;
        }
        if (subselections.e == 0) {
            return unit;
        }
        Selection merged;
        // A single selection, or first and last being the same object, is used unchanged.
        // Otherwise the merged range starts at first's anchor a and ends at last's anchor b, with
        // false as the third argument.
        if (first == last) {
            merged = first;
        } else {
            first.getClass();
            Selection.AnchorInfo start = first.a;
            last.getClass();
            Selection.AnchorInfo anchorInfo = last.b;
            merged = new Selection(start, anchorInfo, false);
        }
        ((SnapshotMutableStateImpl)selectionRegistrar.k).setValue(subselections);
        selectionManager.d.invoke(merged);
        selectionManager.r = null;
        FocusRequester.a(selectionManager.h);
        selectionManager.q(true);
        return unit;
    }
}
