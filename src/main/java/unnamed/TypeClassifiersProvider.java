package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import com.alvatra.views.composeimpl.screens.UISystemScreenKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

/**
 * Type 0 returns the list itself; types 1 and 2 return the first KType's classifier; any other
 * type passes CollectionsKt.first(list) to mutableStateOf.
 */
public final class TypeClassifiersProvider implements Function0 {
   public final List list;
   // Selects which value is produced from the list
   public final byte type;

   public TypeClassifiersProvider(List list, byte type) {
      this.type = type;
      this.list = list;
   }

   @Override
   public final Object invoke() {
      byte type = this.type;
      List list = this.list;
      Object result = list;
      switch (type) {
         case 0:
            break;
         case 1:
            // The list must hold at least one KType; an empty list throws
            // IndexOutOfBoundsException.
            result = ((KType)list.get(0)).getClassifier();
            break;
         case 2:
            return ((KType)list.get(0)).getClassifier();
         default:
            List menuItems = UISystemScreenKt.getMenuItems();
            return SnapshotStateKt.mutableStateOf(CollectionsKt.first(list), SnapshotStateKt.structuralEqualityPolicy());
      }

      return result;
   }
}
