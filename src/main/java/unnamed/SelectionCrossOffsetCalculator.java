/*
 * Picks one offset from a range derived from startOffset and hands it to selectableInfo.a. The
 * range arrives packed in a long. Each end is checked against the line number held in the Lazy and
 * replaced when it lies elsewhere, and then one end is chosen. If an end equals endOffset, the
 * other end wins; otherwise the XOR of the layout's a() flag and its CROSSED status decides which
 * end startOffset snaps to.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Computes the selection anchor for an offset, snapping it to the boundary range
 * around {@link #startOffset} clamped to the line given by {@link #lineIndex}.
 */
public final class SelectionCrossOffsetCalculator implements Function0 {
    public final SelectableInfo selectableInfo;
    public final int startOffset;
    public final int endOffset;
    public final SelectionLayout layout;
    /**
     * Unwrapped to an int on each invoke and compared with what multiParagraph.d returns for each
     * range end.
     */
    public final Lazy lineIndex;

    public SelectionCrossOffsetCalculator(SelectableInfo selectableInfo, int startOffset, int endOffset, SelectionLayout selectionLayout, Lazy lineIndex) {
        this.selectableInfo = selectableInfo;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.layout = selectionLayout;
        this.lineIndex = lineIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int result;
        int intValue = ((Number) this.lineIndex.getValue()).intValue();
        SelectionLayout selectionLayout = this.layout;
        boolean layoutFlag = selectionLayout.a();
        boolean crossed = selectionLayout.k() == CrossStatus.CROSSED;
        SelectableInfo selectableInfo = this.selectableInfo;
        int offset = this.startOffset;
        long boundary = selectableInfo.f.j(offset);
        int unused = TextRange.c;
        // The packed long is split into halves: the high 32 bits give rangeStart and the low 32
        // bits give rangeEnd. For example, (5L << 32) | 9 yields 5 and 9.
        int rangeStart = (int) (boundary >> 32);
        MultiParagraph multiParagraph = selectableInfo.f.b;
        int lineCount = multiParagraph.f;
        // Clamp the range start to the target line
        if (multiParagraph.d(rangeStart) != intValue) {
            // A target at or beyond lineCount is reduced to lineCount - 1. For example, with 3
            // lines a target of 5 uses index 2, so the index passed on never exceeds the last
            // line.
            if (intValue >= lineCount) {
                rangeStart = selectableInfo.f.g(lineCount - 1);
            } else {
                rangeStart = selectableInfo.f.g(intValue);
            }
        }
        int rangeEnd = (int) (boundary & 4294967295L);
        // Clamp the range end to the target line
        if (multiParagraph.d(rangeEnd) != intValue) {
            if (intValue >= lineCount) {
                rangeEnd = multiParagraph.c(lineCount - 1, false);
            } else {
                rangeEnd = multiParagraph.c(intValue, false);
            }
        }
        int otherOffset = this.endOffset;
        // When one end already equals endOffset, the other end is returned so the result does not
        // coincide with endOffset. For example, range 5 to 9 with endOffset 5 gives 9.
        if (rangeStart == otherOffset) {
            return selectableInfo.a(rangeEnd);
        }
        if (rangeEnd == otherOffset) {
            return selectableInfo.a(rangeStart);
        }
        // Otherwise the XOR flips the rule for an offset inside the range. With range 5 to 9 and
        // startOffset 7, false picks 9 (7 >= 5) and true picks 5 (7 is not above 9).
        if (layoutFlag ^ crossed) {
            if (offset > rangeEnd) {
                result = rangeEnd;
            } else {
                result = rangeStart;
            }
        } else if (offset >= rangeStart) {
            result = rangeEnd;
        } else {
            result = rangeStart;
        }
        return selectableInfo.a(result);
    }
}
