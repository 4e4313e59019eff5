package unnamed;

import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * This supplies default values keyed by actionId. Because actionId is a byte, every value above 28
 * and every negative value falls to the default branch.
 */
public final class CompositionLocalDefaultSupplier implements Function0 {
    public final byte actionId;

    public CompositionLocalDefaultSupplier(byte actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        byte actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            // 0 returns the default light colors. Cases 1 to 10 return Unit, and 11, 12, 14 and 18 return
            // null.
            case 0:
                return ComposeCalls.lightColors();
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return unit;
            case 11:
                return null;
            case 12:
                return null;
            case 13:
                // Here, and for 15, 16, 21 to 28 and the default branch, noLocalProvidedFor is
                // given the local's name and throws, so reading these locals without a provided
                // value fails.
                noLocalProvidedFor("LocalUriHandler");
                throw null;
            case 14:
                return null;
            case 15:
                noLocalProvidedFor("LocalViewConfiguration");
                throw null;
            case 16:
                noLocalProvidedFor("LocalWindowInfo");
                throw null;
            case 17:
                // This Compose version has no sound-effect local to supply a default for.
                return null;
            case 18:
                return null;
            case 19:
                // 19 defaults to false and 20 to true.
                return Boolean.FALSE;
            case 20:
                return Boolean.TRUE;
            case 21:
                noLocalProvidedFor("LocalAutofillTree");
                throw null;
            case 22:
                noLocalProvidedFor("LocalAutofillManager");
                throw null;
            case 23:
                noLocalProvidedFor("LocalFontFamilyResolver");
                throw null;
            case 24:
                noLocalProvidedFor("LocalClipboardManager");
                throw null;
            case 25:
                noLocalProvidedFor("LocalClipboard");
                throw null;
            case 26:
                noLocalProvidedFor("LocalGraphicsContext");
                throw null;
            case 27:
                noLocalProvidedFor("LocalDensity");
                throw null;
            case 28:
                noLocalProvidedFor("LocalFocusManager");
                throw null;
            default:
                noLocalProvidedFor("LocalFontLoader");
                throw null;
        }
    }

    // Fails as Compose does when a local without a default is read and none was provided.
    private static void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
