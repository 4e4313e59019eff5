/*
 * Builds the Bundle that a SavedStateRegistry stores for one of five kinds of owner, with the byte
 * given at construction choosing how the target is read. Code 0 writes an activity's
 * result-registry records under fixed keys, and code 1 copies a Compose saveable registry's lists.
 * Code 2 runs fragment and lifecycle steps and returns an empty bundle, and code 3 delegates to
 * the fragment manager. Any other code gathers a SavedStateHandle's values into one bundle.
 * Branches 0, 1, 2 and the last build a new Bundle on each call.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateBundleProvider implements SavedStateRegistry.SavedStateProvider {
    public final byte classId;
    public final Object target;

    public SavedStateBundleProvider(byte b, Object obj) {
        this.classId = b;
        this.target = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        switch (this.classId) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                int i = ComponentActivity.x;
                Bundle bundle = new Bundle();
                ActivityResultRegistry activityResultRegistry = componentActivity.k;
                activityResultRegistry.getClass();
                LinkedHashMap linkedHashMap = activityResultRegistry.b;
                // Codes and keys come from the same LinkedHashMap, so both lists follow its
                // insertion order and index i of one pairs with index i of the other; e.g. {a=1,
                // b=2} gives [1, 2] and [a, b].
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(linkedHashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(linkedHashMap.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(activityResultRegistry.d));
                // Pending results are copied into a new Bundle, so later changes to the registry's
                // bundle do not alter what was saved.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistry.g));
                return bundle;
            case 1:
                Map mapB = ((SaveableStateRegistry) this.target).b();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) mapB.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // An ArrayList is stored as is; any other List is copied, because
                    // putParcelableArrayList accepts only ArrayList.
                    bundle2.putParcelableArrayList(str, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                }
                return bundle2;
            case 2:
                FragmentActivity fragmentActivity = (FragmentActivity) this.target;
                int i2 = FragmentActivity.D;
                // The empty loop calls FragmentActivity.E on the support fragment manager again
                // and again until it returns false.
                do {
                } while (FragmentActivity.E(fragmentActivity.getSupportFragmentManager()));
                Lifecycle.Event event = Lifecycle.Event.ON_STOP;
                // ON_STOP is sent through z only after the loop ends, and what this owner saves is
                // an empty Bundle.
                fragmentActivity.z.f(event);
                return new Bundle();
            case 3:
                return ((FragmentManager) this.target).U();
            default:
                SavedStateHandleImpl savedStateHandleImpl = (SavedStateHandleImpl) this.target;
                // Each map is copied with toMap before iterating, so calls to a inside the loop
                // walk a snapshot, not the live map; flow values are handled before provider
                // outputs.
                for (Map.Entry entry2 : (Set<Map.Entry>) MapsKt.toMap(savedStateHandleImpl.d).entrySet()) {
                    String str2 = (String) entry2.getKey();
                    savedStateHandleImpl.a(((MutableStateFlow) entry2.getValue()).getValue(), str2);
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) MapsKt.toMap(savedStateHandleImpl.b).entrySet()) {
                    String str3 = (String) entry3.getKey();
                    savedStateHandleImpl.a(((SavedStateRegistry.SavedStateProvider) entry3.getValue()).a(), str3);
                }
                LinkedHashMap values = savedStateHandleImpl.a;
                Pair[] pairs;
                // An empty map gives a zero-length pair array, which goes to BundleKt.b like any
                // other.
                if (values.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    // The list is presized to the map size and filled in its iteration order, so
                    // the pairs keep the LinkedHashMap's insertion order.
                    ArrayList arrayList = new ArrayList(values.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) values.entrySet()) {
                        arrayList.add(new Pair((String) entry4.getKey(), entry4.getValue()));
                    }
                    pairs = (Pair[]) arrayList.toArray(new Pair[0]);
                }
                return BundleKt.b(Arrays.copyOf(pairs, pairs.length));
        }
    }
}
