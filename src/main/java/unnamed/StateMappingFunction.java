/*
 * Adapts a value for the stored callback, with the id choosing both the expected input type and
 * what comes back. Some ids pass the value straight through to the callback. One builds a
 * DrawerState around it, one records a snapshot made by the callback as open, and one maps a pair
 * to a Theme. An input of the wrong type throws ClassCastException.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.viewbinding.ViewBinding;

import com.alvatra.models.contract.data.Theme;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateMappingFunction implements Function1 {
   // selects which lambda body runs
   public final byte classId;
   public final Function1 callback;

   public StateMappingFunction(Function1 callback, byte classId) {
      this.classId = classId;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      Function1 callback = this.callback;
      switch (this.classId) {
         case 0: {
            DrawerValue drawerValue = (DrawerValue)value;
            // The callback becomes the drawer's confirmStateChange and is not called here.
            return new DrawerState(drawerValue, callback);
         }
         case 1: {
            String text = (String)value;
            callback.invoke(text);
            return Unit.INSTANCE;
         }
         case 2:
            // Throws whatever the helper returns, so this id never returns normally.
            throw CommonHelpers.throwNothing(value);
         case 3: {
            ViewGroup parent = (ViewGroup)value;
            return (ViewBinding)callback.invoke(parent);
         }
         case 4: {
            SnapshotIdSet invalid = (SnapshotIdSet)value;
            Snapshot snapshot = (Snapshot)callback.invoke(invalid);
            // The read and reassignment of openSnapshots happen under the runtime lock, so
            // concurrent callers cannot lose an update.
            synchronized (SnapshotKt.getLock()) {
               // openSnapshots is private to the runtime: it is reached by reflection.
               try {
                  java.lang.reflect.Field openSnapshots = SnapshotKt.class.getDeclaredField("openSnapshots");
                  openSnapshots.setAccessible(true);
                  // set returns a set with the snapshot's id added, and that set replaces the
                  // field's value.
                  openSnapshots.set(null, ((SnapshotIdSet) openSnapshots.get(null)).set(snapshot.getSnapshotId()));
               } catch (ReflectiveOperationException e) {
                  // A missing or inaccessible field surfaces as IllegalStateException, after the
                  // callback has already made the snapshot.
                  throw new IllegalStateException(e);
               }
            }

            return snapshot;
         }
         case 5: {
            String text = (String)value;
            callback.invoke(text);
            return Unit.INSTANCE;
         }
         case 6: {
            Long number = (Long)value;
            return callback.invoke(number);
         }
         default: {
            Pair pair = (Pair)value;
            // The pair's first must be a String that names a Theme constant; an unknown name
            // throws IllegalArgumentException and the callback is not called.
            callback.invoke(Theme.valueOf((String)pair.getFirst()));
            return Unit.INSTANCE;
         }
      }
   }
}
