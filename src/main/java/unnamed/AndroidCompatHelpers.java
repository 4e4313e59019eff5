/*
 * Gathers static one-line wrappers around Android framework calls for render nodes, window insets,
 * cell signal strength and notification delegation. The helpers keep no state, so callers may use
 * them in any order.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.view.WindowInsets;

import java.util.List;

public abstract class AndroidCompatHelpers {
    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static List getWcdmaSignalStrengths(SignalStrength signalStrength) {
        // Returns only the entries of the WCDMA class, as a raw List.
        return signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // The delegate is a fixed package name, and clearNotificationDelegate undoes it by passing
        // null.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setNodeBounds(RenderNode node, int width, int height) {
        // Both setNodeBounds and setNodeExtent anchor the node at 0,0, so width and height become
        // its right and bottom edges; for example, 300 by 200 gives bounds 0,0 to 300,200.
        node.setPosition(0, 0, width, height);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate((String) null);
    }

    public static void setNodeExtent(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }
}
