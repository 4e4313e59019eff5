/*
 * Function1 on a VectorComponent with two behaviours chosen by kind. Kind 0 ignores its argument,
 * sets the component's field d to true and invokes its f. Any other kind draws the component's
 * GroupComponent into the given DrawScope, between a save and a restore of the scope's draw
 * context.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.VectorComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VectorComponentDrawer implements Function1<Object, Unit> {
    public final byte kind;
    public final VectorComponent component;

    public VectorComponentDrawer(VectorComponent vectorComponent, byte b) {
        this.kind = b;
        this.component = vectorComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VectorComponent vectorComponent = this.component;
                vectorComponent.d = true;
                vectorComponent.f.invoke();
                return Unit.INSTANCE;
            default:
                DrawScope scope = (DrawScope) obj;
                VectorComponent vectorComponent2 = this.component;
                GroupComponent groupComponent = vectorComponent2.b;
                float f = vectorComponent2.k;
                float f2 = vectorComponent2.l;
                CanvasDrawScope$drawContext$1 drawContext = scope.j0();
                // This value is kept so that restoreDrawContext can be given it once drawing ends.
                long d = drawContext.d();
                drawContext.a().g();
                try {
                    drawContext.a.b(f, f2, 0L);
                    groupComponent.a(scope);
                } finally {
                    CommonUtils.restoreDrawContext(drawContext, d);
                }
                return Unit.INSTANCE;
        }
    }
}
