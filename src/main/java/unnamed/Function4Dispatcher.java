/*
 * One four-argument callback class whose variant byte, set at construction, picks what invoke does
 * with the captured target. Variant 0 builds SQLite cursors for a support query, 1 wraps a
 * lazy-list item lambda with Compose skip logic, and 4 forwards text-selection start events to the
 * selection manager. Variants 2, 3 and every other value render a navigation destination's screen
 * from its view model. Arguments arrive untyped and are cast per variant, so a variant paired with
 * the wrong target or arguments fails with ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.navigation.NavBackStackEntry;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import com.alvatra.views.impl.screens.NotificationsScreenKt;
import com.alvatra.views.impl.screens.PriceGroupScreenKt;
import com.alvatra.views.impl.screens.StartingProgramScreenKt;
import com.alvatra.views.impl.viewmodels.impl.NotificationsViewModelImpl;
import com.alvatra.views.impl.viewmodels.impl.PriceGroupViewModelImpl;
import com.alvatra.views.impl.viewmodels.impl.StartingProgramViewModelImpl;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class Function4Dispatcher implements Function4 {
    /**
     * Chooses the branch in invoke, and must match the type stored in target, which each branch
     * casts without a check.
     */
    public final byte variant;
    public final Object target;

    public Function4Dispatcher(byte b, Object obj) {
        this.variant = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            // Cursor factory: the query's bind arguments are copied into the framework query
            // before the cursor is built over it, and the database argument is cast but not used.
            case 0:
                SupportSQLiteQuery supportSQLiteQuery = (SupportSQLiteQuery) this.target;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
                // A null query fails here with NullPointerException before any binding happens.
                Objects.requireNonNull((SQLiteQuery) obj4);
                supportSQLiteQuery.bindTo(new FrameworkSQLiteProgram((SQLiteQuery) obj4));
                return new SQLiteCursor((SQLiteCursorDriver) obj2, (String) obj3, (SQLiteQuery) obj4);
            case 1:
                ComposableLambda composableLambdaImpl = (ComposableLambda) this.target;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                // When bits 1–2 are zero, the caller left the scope's change state unknown, so the
                // composer is asked and the bits become 4 (changed) or 2 (same).
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                // The body is skipped only when the masked flags equal 130. For example, flags 130
                // give 130 & 131 = 130 and lead to skipToGroupEnd, while flags 4 give 0 and the
                // lambda runs.
                if (composer.shouldExecute((intValue & 131) != 130, intValue & 1)) {
                    // Only bits 1–3, which hold the scope's flags, are passed on to the wrapped
                    // lambda.
                    composableLambdaImpl.invoke(lazyItemScope, composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Navigation destination: the scope and back-stack entry are only null-checked through
            // getClass, and the screen is drawn from the captured view model with the composer
            // that was passed in.
            case 2:
                NotificationsViewModelImpl notificationsViewModelImpl = (NotificationsViewModelImpl) this.target;
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).intValue();
                animatedContentScope.getClass();
                navBackStackEntry.getClass();
                NotificationsScreenKt.NotificationsScreen(notificationsViewModelImpl, composer2, 8);
                return Unit.INSTANCE;
            case 3:
                PriceGroupViewModelImpl priceGroupViewModelImpl = (PriceGroupViewModelImpl) this.target;
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Integer) obj4).intValue();
                animatedContentScope2.getClass();
                navBackStackEntry2.getClass();
                PriceGroupScreenKt.PriceGroupScreen(priceGroupViewModelImpl, composer3, 8);
                return Unit.INSTANCE;
            case 4:
                SelectionManager selectionManager = (SelectionManager) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj2;
                Offset offset = (Offset) obj3;
                SelectionAdjustment selectionAdjustment = (SelectionAdjustment) obj4;
                // The selection manager's own start-of-selection handler: it clamps the offset
                // into the coordinates, and only a specified start updates the selection and
                // requests focus.
                return ComposeCalls.callHidden(SelectionManager.class, "_init_$lambda$1", selectionManager, booleanValue, layoutCoordinates, offset, selectionAdjustment);
            default:
                StartingProgramViewModelImpl startingProgramViewModelImpl = (StartingProgramViewModelImpl) this.target;
                AnimatedContentScope animatedContentScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ((Integer) obj4).intValue();
                animatedContentScope3.getClass();
                navBackStackEntry3.getClass();
                StartingProgramScreenKt.StartingProgramScreen(startingProgramViewModelImpl, composer4, 8);
                return Unit.INSTANCE;
        }
    }
}
