/*
 * Wraps two platform calls as static methods: creating a window context with type 2 and no
 * options, and testing whether a SparseArray holds an int key.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

public abstract class WindowContextUtils {
    static public Context createWindowContext(Context context) {
        return context.createWindowContext(2, null);
    }

    static public boolean containsKey(int number, SparseArray fieldSerializers) {
        return fieldSerializers.contains(number);
    }
}
