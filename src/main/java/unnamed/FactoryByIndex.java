/*
 * A no-argument Kotlin function whose invoke call switches on a byte fixed at construction and
 * returns one object per case. Most cases return kotlinx.serialization serializers: a companion
 * serializer, one entry of a generated serializer's childSerializers array, a list serializer or
 * an object serializer. The other cases build Compose or lifecycle objects, return an
 * already-cancelled coroutine scope, or open the notification settings and return Unit. Nothing is
 * cached between calls, so a case that constructs an object makes a new one each time.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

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
     * Fixed for the life of the instance; values 0 to 28 pick a named case, and any other byte,
     * including negative ones, reaches the default branch.
     */
    public final byte index;

    public FactoryByIndex(byte b) {
        this.index = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.index;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return LoginErrorType.Companion.serializer();
            case 1:
                return MapViewRenderer.a();
            case 2:
                // The companion serializer is cast to GeneratedSerializer to reach
                // childSerializers, which holds one serializer per serializable property in
                // declaration order, so index 0 is the first property. A serializer of another
                // type would throw ClassCastException here.
                return ((GeneratedSerializer) MentorsResponse.Companion.serializer()).childSerializers()[0];
            case 3:
                return ((GeneratedSerializer) MessagesResponse.Companion.serializer()).childSerializers()[0];
            case 4:
                // Fully qualified because the simple name Module would resolve to
                // java.lang.Module; index 3 takes the fourth property's serializer.
                return ((GeneratedSerializer) com.alvatra.models.contract.data.gate.education.Module.Companion.serializer()).childSerializers()[3];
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
                return ((GeneratedSerializer) MyProfitBanner.Companion.serializer()).childSerializers()[1];
            case 12:
                // A new Compose int state starting at 0 is made on each call, so callers must keep
                // the returned holder to share it.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 13:
                return new SavedStateViewModelFactory();
            case 14:
            case 15:
            case 16:
                return unit;
            case 17:
                // CoroutineScope adds a Job when the context has none, which is what lets cancel
                // work; the scope is cancelled with a null cause before it is returned, so any
                // coroutine later launched in it is cancelled at once.
                kotlinx.coroutines.CoroutineScope contextScopeA = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
                kotlinx.coroutines.CoroutineScopeKt.cancel(contextScopeA, null);
                return contextScopeA;
            case 18:
                // Cases 18 and 19 both open the notification settings through the IntentUtils
                // singleton and then return Unit.
                IntentUtils.INSTANCE.openNotificationSettings();
                return unit;
            case 19:
                IntentUtils.INSTANCE.openNotificationSettings();
                return unit;
            case 20:
                // Serializes the NotificationsListScreen singleton under the given serial name
                // with no annotations; it encodes no fields, and decoding yields that same
                // instance.
                return new ObjectSerializer("com.alvatra.views.impl.modules.NotificationsListScreen", NotificationsListScreen.INSTANCE, new Annotation[0]);
            case 21:
                return ((GeneratedSerializer) NotificationsUiState.Companion.serializer()).childSerializers()[0];
            case 22:
                return ((GeneratedSerializer) Order.Companion.serializer()).childSerializers()[7];
            case 23:
                return ((GeneratedSerializer) Order.Companion.serializer()).childSerializers()[15];
            case 24:
                return ((GeneratedSerializer) OrderAction.Companion.serializer()).childSerializers()[1];
            case 25:
                return ((GeneratedSerializer) OrderApproval.Companion.serializer()).childSerializers()[2];
            case 26:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(com.alvatra.models.contract.data.gate.ErrorCode.Companion.serializer());
            case 27:
                return ((GeneratedSerializer) OrderDetails.Companion.serializer()).childSerializers()[11];
            case 28:
                return ((GeneratedSerializer) OrderEntryWrapper.Companion.serializer()).childSerializers()[0];
            default:
                return ((GeneratedSerializer) OrderEntryWrapper.Companion.serializer()).childSerializers()[1];
        }
    }
}
