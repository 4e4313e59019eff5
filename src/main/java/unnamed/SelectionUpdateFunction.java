/*
 * Four-argument function that derives a new text selection from the selection captured at
 * construction. With taskNumber 0 it returns the SelectableInfo's c for a pair of offsets picked
 * from the raw offset and a text length; otherwise it combines anchors of the current selection
 * with anchors read from a Selectable and may return null.
 */
package unnamed;

import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;

import kotlin.jvm.functions.Function4;

/**
 * Builds an updated selection from the current one, selected by {@code taskNumber}.
 */
public final class SelectionUpdateFunction implements Function4 {

    public final Selection currentSelection;
    public final byte taskNumber;

    public SelectionUpdateFunction(Selection currentSelection, byte taskNumber) {
        this.taskNumber = taskNumber;
        this.currentSelection = currentSelection;
    }

    @Override
    public final Object invoke(Object object1, Object object2, Object object3, Object object4) {
        switch (taskNumber) {
            case 0: {
                SelectableInfo info = (SelectableInfo)object1;
                boolean isStart = (Boolean)object2;
                // object4 is not read here; the pair depends on isStart and currentSelection.c,
                // e.g. with a length of 10 and rawOffset 4, isStart with c false gives c(4, 10)
                // and not isStart with c true gives c(10, 4).
                int rawOffset = (Integer)object3;
                boolean handleCrossed = currentSelection.c;
                if (isStart) {
                    return handleCrossed ? info.c(rawOffset, 0) : info.c(rawOffset, info.f.a.a.b.length());
                }
                return handleCrossed ? info.c(info.f.a.a.b.length(), rawOffset) : info.c(0, rawOffset);
            }

            default: {
                // object3 is not read here; the Selectable must be a MultiWidgetSelectionDelegate,
                // and when its d() is null the function returns null.
                Selectable selectable = (Selectable)object1;
                boolean isStart = (Boolean)object2;
                boolean isStartHandle = (Boolean)object4;
                Selection textSelection = ((MultiWidgetSelectionDelegate)selectable).d();
                Selection newSelection = null;
                if (textSelection != null) {
                    Selection.AnchorInfo startAnchor = textSelection.a;
                    Selection.AnchorInfo endAnchor = textSelection.b;
                    // For isStart the first anchor is currentSelection.a and the second comes from
                    // the Selectable, startAnchor when isStartHandle, else endAnchor; otherwise
                    // the Selectable supplies the first anchor, endAnchor or startAnchor, and
                    // currentSelection.b the second. isStartHandle is also the third constructor
                    // argument.
                    if (isStart) {
                        Selection.AnchorInfo actualStartAnchor = currentSelection.a;
                        if (isStartHandle) {
                            newSelection = new Selection(actualStartAnchor, startAnchor, true);
                        } else {
                            newSelection = new Selection(actualStartAnchor, endAnchor, false);
                        }
                    } else {
                        Selection.AnchorInfo actualLastAnchor = currentSelection.b;
                        if (isStartHandle) {
                            newSelection = new Selection(endAnchor, actualLastAnchor, true);
                        } else {
                            newSelection = new Selection(startAnchor, actualLastAnchor, false);
                        }
                    }
                }
                return newSelection;
            }
        }
    }
}
