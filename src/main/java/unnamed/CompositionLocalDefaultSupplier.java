package unnamed;

import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.CompositionLocalsKt$LocalSoundEffect$1$1;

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
            // 0 returns ColorsKt.c(). Cases 1 to 10 return Unit, and 11, 12, 14 and 18 return
            // null.
            case 0:
                return ColorsKt.c();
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
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = CompositionErrorContextKt.a;
                return null;
            case 12:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal2 = CompositionLocalsKt.a;
                return null;
            case 13:
                // Here, and for 15, 16, 21 to 28 and the default branch, CompositionLocalsKt.b is
                // given the local's name. If it returns, throw null raises a NullPointerException,
                // so reading these locals without a provided value fails.
                CompositionLocalsKt.b("LocalUriHandler");
                throw null;
            case 14:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal3 = CompositionLocalsKt.a;
                return null;
            case 15:
                CompositionLocalsKt.b("LocalViewConfiguration");
                throw null;
            case 16:
                CompositionLocalsKt.b("LocalWindowInfo");
                throw null;
            case 17:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal4 = CompositionLocalsKt.a;
                // This returns a new instance on every call.
                return new CompositionLocalsKt$LocalSoundEffect$1$1();
            case 18:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal5 = CompositionLocalsKt.a;
                return null;
            case 19:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal6 = CompositionLocalsKt.a;
                // 19 defaults to false and 20 to true.
                return Boolean.FALSE;
            case 20:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal7 = CompositionLocalsKt.a;
                return Boolean.TRUE;
            case 21:
                CompositionLocalsKt.b("LocalAutofillTree");
                throw null;
            case 22:
                CompositionLocalsKt.b("LocalAutofillManager");
                throw null;
            case 23:
                CompositionLocalsKt.b("LocalFontFamilyResolver");
                throw null;
            case 24:
                CompositionLocalsKt.b("LocalClipboardManager");
                throw null;
            case 25:
                CompositionLocalsKt.b("LocalClipboard");
                throw null;
            case 26:
                CompositionLocalsKt.b("LocalGraphicsContext");
                throw null;
            case 27:
                CompositionLocalsKt.b("LocalDensity");
                throw null;
            case 28:
                CompositionLocalsKt.b("LocalFocusManager");
                throw null;
            default:
                CompositionLocalsKt.b("LocalFontLoader");
                throw null;
        }
    }

}
