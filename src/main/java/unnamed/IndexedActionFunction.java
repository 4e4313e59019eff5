/*
 * Function1 that runs one of several small actions chosen by kind, each built around the stored
 * int. The actions are: focus requests, an index error, deleting a row by id from one of two
 * history tables, building an XmlOrderNode, scheduling nested prefetch, or padding a number into a
 * fixed-width column. The LazyListState constructor always selects kind 8 and does not keep the
 * state. The other constructor takes the kind explicitly.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import nl.adaptivity.xmlutil.serialization.DefaultXmlSerializationPolicy;
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode;

public final class IndexedActionFunction implements Function1 {
    public final byte kind;
    /**
     * Depending on kind, the same value is a focus argument, a row id (widened to long), a list
     * index, or a column width.
     */
    public final int index;

    public IndexedActionFunction(LazyListState lazyListState, int i) {
        this.kind = (byte) 8;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FocusTargetNode it = (FocusTargetNode) obj;
                return ComposeCalls.requestFocus(it, this.index);
            case 1:
                FocusTargetNode it2 = (FocusTargetNode) obj;
                return ComposeCalls.requestFocus(it2, this.index);
            // Kind 2 always throws and names the stored index; the Integer argument is unboxed and
            // otherwise unused.
            case 2:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + ".");
            case 3:
                SQLiteConnection it3 = (SQLiteConnection) obj;
                // The statement is closed on both the normal and the failing path, and the failure
                // is rethrown. An id with no matching row deletes nothing.
                SQLiteStatement statement = it3.prepare("DELETE FROM search_history_items where id = ?");
                long j = this.index;
                try {
                    statement.bindLong(1, j);
                    statement.step();
                    statement.close();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            case 4:
                SQLiteConnection it4 = (SQLiteConnection) obj;
                // Same bind, step and close pattern as kind 3, applied to the quick search history
                // table.
                SQLiteStatement statement2 = it4.prepare("DELETE FROM quick_search_history_items where id = ?");
                long j2 = this.index;
                try {
                    statement2.bindLong(1, j2);
                    statement2.step();
                    statement2.close();
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    statement2.close();
                    throw th2;
                }
            case 5:
                String it5 = (String) obj;
                // The string argument is ignored; only the index reaches the new node.
                return new XmlOrderNode(this.index);
            case 6:
                return ComposeCalls.requestFocus((FocusTargetNode) obj, this.index);
            case 7:
                return ComposeCalls.requestFocus((FocusTargetNode) obj, this.index);
            case 8:
                NestedPrefetchScope nestedScope = (NestedPrefetchScope) obj;
                Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                // The read observer is saved first. makeCurrentNonObservable's result then goes
                // straight to restoreNonObservable with it, so the earlier snapshot state is back
                // in place before any prefetch is scheduled.
                Function1 observer = snapshot != null ? snapshot.getReadObserver() : null;
                Snapshot.Companion.restoreNonObservable(snapshot, Snapshot.Companion.makeCurrentNonObservable(snapshot), observer);
                // prefetch the requested number of items (two by default) starting at the index
                int count = nestedScope.getNestedPrefetchItemCount() != -1 ? nestedScope.getNestedPrefetchItemCount() : 2;
                // A count of -1 from the scope means none was requested. For example, index 5 with
                // a count of 3 schedules items 5, 6 and 7.
                for (int i = 0; i < count; i++) {
                    nestedScope.schedulePrecomposition(this.index + i);
                }
                return Unit.INSTANCE;
            default:
                // Example: with index 4, the number 42 is left-padded to width 4/2+4+1 = 7, giving
                // "     42", then right-padded to width 9, giving "     42  ". Padding never
                // shortens longer numbers.
                return StringsKt.padEnd(StringsKt.padStart(String.valueOf(((Integer) obj).intValue()), (this.index / 2) + this.index + 1, ' '), (this.index * 2) + 1, ' ');
        }
    }

    public IndexedActionFunction(int i, byte b) {
        this.kind = b;
        this.index = i;
    }
}
