/*
 * Each kind answers a different test against the stored collection. Kinds 0 and 2 test membership
 * of the argument, and kind 1 tests whether a map entry's View value has a transition name in the
 * collection. Any other kind trims the argument list to the collection.
 */
package unnamed;

import android.view.View;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Bundles several collection predicates; kind selects which body runs.
public final class CollectionFilterFunction1 implements Function1 {
   public final byte kind;
   public final Collection collection;

   public CollectionFilterFunction1(Collection collection, byte kind) {
      this.kind = kind;
      this.collection = collection;
   }

   @Override
   public final Object invoke(Object arg) {
      Collection collection = this.collection;
      boolean result;
      switch (this.kind) {
         case 0:
            result = collection.contains(arg);
            break;
         case 1: {
            Map.Entry entry = (Map.Entry)arg;
            // The collection is read as an Iterable of names and compared with the entry value's
            // transition name.
            Iterable names = (Iterable)collection;
            View view = (View)entry.getValue();
            result = CollectionsKt.contains(names, view.getTransitionName());
            break;
         }
         case 2:
            result = collection.contains(arg);
            break;
         default:
            // retainAll changes the argument list itself and returns true only if something was
            // removed. For example, list [a, b] with collection [a] becomes [a] and yields true.
            result = ((List)arg).retainAll(collection);
            break;
      }

      return result;
   }
}
