/*
 * Adapts FormatUtilsKt.getScaledSize to a two-argument Kotlin function. The style is fixed when
 * the object is built, and each call unboxes its two Integer arguments and passes them through in
 * the same order.
 */
package unnamed;

import com.alvatra.arch.views.impl.utils.FormatUtilsKt;
import com.alvatra.views.impl.fragments.ProductInfoSheetFragment;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class IntFormatter implements Function2 {
    public final int formatStyle;

    public IntFormatter(int i) {
        this.formatStyle = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int ratio = ((Integer) obj).intValue();
        int scale = ((Integer) obj2).intValue();
        return FormatUtilsKt.getScaledSize(formatStyle, ratio, scale);
    }
}
