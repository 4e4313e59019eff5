/*
 * Acts as a four-argument function in two unrelated roles, chosen by the kind byte. Kind 0 is an
 * AnimatedContent body for a navigation back-stack entry that emits nothing and returns Unit. Any
 * other kind constructs a PlatformSelectionBehaviorsImpl from the coroutine context, Android
 * context, selected-text type and locale list it receives.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class SelectionBehaviorsFactory implements Function4 {
    /**
     * The only state, so any two instances with the same kind behave alike.
     */
    public final byte kind;

    public SelectionBehaviorsFactory(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                AnimatedContentScope AnimatedContent = (AnimatedContentScope) obj;
                NavBackStackEntry entry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                // The casts still run first, so wrongly typed arguments throw ClassCastException
                // and a null flags value throws NullPointerException before Unit is returned.
                return Unit.INSTANCE;
            }
            default: {
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                Context context = (Context) obj2;
                SelectedTextType selectedTextType = (SelectedTextType) obj3;
                LocaleList localeList = (LocaleList) obj4;
                ProvidableCompositionLocal staticProvidableCompositionLocal = PlatformSelectionBehaviors_androidKt.getLocalTextClassifierCoroutineContext();
                // A new instance is built on every call, with the arguments passed in the order
                // received.
                return new PlatformSelectionBehaviorsImpl(coroutineContext, context, selectedTextType, localeList);
            }
        }
    }
}
