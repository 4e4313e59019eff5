/*
 * Reacts to a cancellation signal in one of two ways, chosen by kind. Kind 0 casts the target to a
 * coroutine job and calls its a with null. Any other kind treats the target as a text field
 * selection manager and passes TextRange.b to e and then to f on the state that the manager holds
 * in d.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancelSignalListener(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch(this.kind) {
            // The target is cast to JobSupport, so a kind 0 listener built with any other target
            // fails with ClassCastException on cancel.
            case 0:
                ((JobSupport)(Job)this.target).a(null);
                break;
            default:
                TextFieldSelectionManager manager = (TextFieldSelectionManager)this.target;
                // A null manager leaves nothing to do. d is read again before the second call, and
                // each read gets its own null check.
                if(manager != null) {
                    LegacyTextFieldState state = manager.d;
                    if(state != null) {
                        state.e(TextRange.b);
                    }

                    LegacyTextFieldState state2 = manager.d;
                    if(state2 != null) {
                        state2.f(TextRange.b);
                    }
                }
        }

    }
}
