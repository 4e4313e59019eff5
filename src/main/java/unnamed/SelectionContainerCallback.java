/*
 * Two Compose selection callbacks that share one SelectionState and one SelectionManager, selected
 * by the type byte. Any non-zero type binds the manager to the state when a DisposableEffect
 * starts and returns an onDispose result built from both. Type 0 stores a new Selection in the
 * state's a field and rebuilds the list of selected text pieces in its c field.
 */
package unnamed;

import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt$SelectionContainer$lambda$9$0$$inlined$onDispose$1;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.SelectionState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class SelectionContainerCallback implements Function1 {
    public final byte type;
    public final SelectionState state;
    public final SelectionManager manager;

    public SelectionContainerCallback(SelectionState selectionState, SelectionManager selectionManager, byte b) {
        this.type = b;
        this.state = selectionState;
        this.manager = selectionManager;
    }

    /**
     * Binds only when the state is unbound or already bound to this manager, so the same container
     * can bind again. A different manager is reported through
     * ErrorThrowingHelper.throwIllegalState, and the method then returns null.
     */
    private final Object bindToContainer(DisposableEffectScope disposableEffectScope) {
        SelectionState selectionState = this.state;
        SelectionManager selectionManager = selectionState.b;
        SelectionManager selectionManager2 = this.manager;
        if (selectionManager == null || selectionManager == selectionManager2) {
            if (selectionManager == null || selectionManager == selectionManager2) {
                selectionState.b = selectionManager2;
                return new SelectionContainerKt$SelectionContainer$lambda$9$0$$inlined$onDispose$1(selectionState, selectionManager2);
            }
            ErrorThrowingHelper.throwIllegalState("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
            return null;
        }
        ErrorThrowingHelper.throwIllegalState("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
        return null;
    }

    /**
     * The selection is stored before the texts are rebuilt. Texts are collected only when
     * manager.j() is non-null and the registrar's a().e is non-zero; otherwise the state gets an
     * empty list.
     */
    private final Object onSelectionChanged(Selection selection) {
        ((SnapshotMutableStateImpl) this.state.a).setValue(selection);
        SelectionManager selectionManager = this.manager;
        SelectionRegistrarImpl selectionRegistrarImpl = selectionManager.a;
        Object selectedTexts;
        if (selectionManager.j() != null && selectionRegistrarImpl.a().e != 0) {
            ArrayList texts = new ArrayList();
            selectedTexts = texts;
            ArrayList selectables = selectionRegistrarImpl.e(selectionManager.n());
            // Look for the last selectable that has a non-collapsed selection
            int lastIndex = -1;
            ListIterator iterator = selectables.listIterator(selectables.size());
            while (iterator.hasPrevious()) {
                Selectable selectable = (Selectable) iterator.previous();
                Selection selectableSelection = (Selection) selectionRegistrarImpl.a()
                        .b(((MultiWidgetSelectionDelegate) selectable).a);
                if (selectableSelection != null && selectableSelection.a.b != selectableSelection.b.b) {
                    // After previous(), nextIndex() is the index of the element just returned.
                    lastIndex = iterator.nextIndex();
                    break;
                }
            }
            if (lastIndex != -1) {
                int size = selectables.size();
                // Every selectable that has a selection adds one piece, in list order, including
                // collapsed ones that add an empty string; selectables without a selection add
                // nothing. Example: the first selectable is collapsed at 0 and only the middle one
                // spans offsets 2 to 5. lastIndex becomes 1, and the list holds an empty string
                // and the middle text between offsets 2 and 5.
                for (int i = 0; i < size; i++) {
                    Selectable selectable = (Selectable) selectables.get(i);
                    Selection selectableSelection = (Selection) selectionRegistrarImpl.a()
                            .b(((MultiWidgetSelectionDelegate) selectable).a);
                    if (selectableSelection != null) {
                        AnnotatedString text = ((MultiWidgetSelectionDelegate) selectable).e();
                        long range = TextRangeKt.a(selectableSelection.a.b, selectableSelection.b.b);
                        texts.add(text.subSequence(TextRange.f(range), TextRange.e(range)));
                    }
                }
            }
        } else {
            selectedTexts = EmptyList.INSTANCE;
        }
        ((SnapshotMutableStateImpl) this.state.c).setValue(selectedTexts);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return onSelectionChanged((Selection) obj);
            default:
                return bindToContainer((DisposableEffectScope) obj);
        }
    }
}
