/*
 * Two callbacks around a TextLinkScope, chosen by kind. Kind 0 receives each new TextLayoutResult,
 * writes it into the scope's state a, and then passes it to an optional callback. Any other kind
 * adds the callback to the scope's c collection and returns the onDispose object built from the
 * same scope and callback.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLayoutCallback implements Function1 {
    public final byte kind;
    public final TextLinkScope scope;
    public final Function1 callback;

    public TextLayoutCallback(TextLinkScope linkScope, Function1 function1, byte b) {
        this.kind = b;
        this.scope = linkScope;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                TextLinkScope textLinkScope = this.scope;
                // In kind 0 the scope and the callback may each be null, and each is skipped on
                // its own, so a layout result still reaches the callback when there is no scope.
                if (textLinkScope != null) {
                    ((SnapshotMutableStateImpl) textLinkScope.a).setValue(textLayoutResult);
                }
                Function1 function1 = this.callback;
                if (function1 == null) {
                    return Unit.INSTANCE;
                }
                function1.invoke(textLayoutResult);
                return Unit.INSTANCE;
            default:
                TextLinkScope linkScope = this.scope;
                // This branch uses the scope without a null check, so it needs a non-null scope.
                linkScope.c.add(this.callback);
                return new TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1(linkScope, this.callback);
        }
    }
}
