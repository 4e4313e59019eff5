package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.lifecycle.SavedStateViewModelFactory;

import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.gate.LoginErrorType;
import com.alvatra.models.contract.data.gate.MentorsResponse;
import com.alvatra.models.contract.data.gate.MessagesResponse;
import com.alvatra.models.contract.data.gate.MyProfitBanner;
import com.alvatra.models.contract.data.gate.Order;
import com.alvatra.models.contract.data.gate.OrderAction;
import com.alvatra.models.contract.data.gate.OrderApproval;
import com.alvatra.models.contract.data.gate.OrderApproveTrackId;
import com.alvatra.models.contract.data.gate.OrderDetails;
import com.alvatra.models.contract.data.gate.OrderEntryWrapper;
import com.alvatra.models.contract.data.state.NotificationsUiState;
import com.alvatra.views.impl.fragments.NotificationReminderFragment;
import com.alvatra.views.impl.fragments.NotificationSubscribeFragment;
import com.alvatra.views.impl.modules.NotificationsListScreen;
import com.google.maps.android.data.parser.kml.MultiGeometry;
import com.google.maps.android.data.parser.kml.MultiTrack;
import com.google.maps.android.data.renderer.mapview.MapViewRenderer;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.serialization.internal.ObjectSerializer;

// Produces the value selected by the index given at construction.
public final class FactoryByIndex implements Function0 {

    /**
     * Fixed at construction; invoke() branches on it on every call.
     */
    public final byte index;

    /**
     * Any byte is accepted. Values outside 0 to 28, including negative ones since byte is signed,
     * select the default branch.
     */
    public FactoryByIndex(byte b) {
        this.index = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.index;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return LoginErrorType.createEnumSerializer();
            case 1:
                return MapViewRenderer.a();
            case 2:
                return MentorsResponse.createListSerializer();
            case 3:
                return MessagesResponse.createListSerializer();
            case 4:
                return com.alvatra.models.contract.data.gate.education.Module.createSerializer();
            case 5:
                return MultiGeometry.a();
            case 6:
                return MultiGeometry.b();
            case 7:
                return MultiGeometry.c();
            case 8:
                return MultiGeometry.d();
            case 9:
                return MultiTrack.a();
            case 10:
                return MultiTrack.b();
            case 11:
                return MyProfitBanner.bigDecimalSerializer();
            case 12:
                return SnapshotIntStateKt.a(0);
            case 13:
                return new SavedStateViewModelFactory();
            case 14:
            // Indices 14, 15 and 16 produce nothing and only return Unit.
            case 15:
            case 16:
                return unit;
            case 17:
                // Index 17 returns the scope object itself, after the call on it below, rather
                // than Unit.
                ContextScope contextScopeA = kotlinx.coroutines.CoroutineScopeKt.a(EmptyCoroutineContext.INSTANCE);
                kotlinx.coroutines.CoroutineScopeKt.b(contextScopeA, null);
                return contextScopeA;
            case 18:
                // Indices 18 and 19 are run for their side effect of opening the notification
                // settings, and yield Unit.
                KProperty[] kPropertyArr = NotificationReminderFragment.propertyReferences;
                IntentUtils.openNotificationSettings();
                return unit;
            case 19:
                KProperty[] kPropertyArr2 = NotificationSubscribeFragment.propertyReferences;
                IntentUtils.openNotificationSettings();
                return unit;
            case 20:
                // The first argument is the serial name. It is a literal string, so moving or
                // renaming NotificationsListScreen does not change it.
                return new ObjectSerializer("com.alvatra.views.impl.modules.NotificationsListScreen", NotificationsListScreen.INSTANCE, new Annotation[0]);
            case 21:
                return NotificationsUiState.childSerializers5();
            case 22:
                return Order.entriesSerializer();
            case 23:
                return Order.paymentTransactionsSerializer();
            case 24:
                return OrderAction.stringListSerializer();
            case 25:
                return OrderApproval.createSerializer();
            case 26:
                return OrderApproveTrackId.codesSerializer();
            case 27:
                return OrderDetails.createSerializer();
            case 28:
                return OrderEntryWrapper.entriesSerializer();
            // Reached for 29 and above and for every negative index.
            default:
                return OrderEntryWrapper.labelEntriesSerializer();
        }
    }
}
