/*
 * Builds semantics for one text selection handle. Each time it is invoked, it reads the handle's
 * packed offset and chooses the start or end handle and the left or right anchor from two
 * independent flags. It then stores a SelectionHandleInfo under key SelectionHandlesKt.a on the
 * receiver.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleSemantics implements Function1<Object, Unit> {
    public final OffsetProvider offsetProvider;
    public final boolean isStart;
    public final boolean isLeft;

    public SelectionHandleSemantics(OffsetProvider offsetProvider, boolean isStart, boolean isLeft) {
        this.offsetProvider = offsetProvider;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override
    public final Unit invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // The offset is read on every invoke, not at construction, so the stored info matches the
        // current handle position.
        long position = this.offsetProvider.a();
        Handle handle = this.isStart ? Handle.SelectionStart : Handle.SelectionEnd;
        SelectionHandleAnchor selectionHandleAnchor = this.isLeft ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right;
        // Without the sign bits, only an unspecified packed offset equals this value
        boolean isSpecified = (0x7fffffff7fffffffL & position) != 9205357640488583168L;
        semanticsPropertyReceiver.d(SelectionHandlesKt.a, new SelectionHandleInfo(handle, position, selectionHandleAnchor, isSpecified));
        return Unit.INSTANCE;
    }
}
