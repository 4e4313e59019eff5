/*
 * Menu item listener that hands the stored RemoteAction's action intent to
 * TextClassificationHelperApi28.a. It returns true, reporting the click as handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

public final class RemoteActionMenuClickListener implements MenuItem.OnMenuItemClickListener {
   public final RemoteAction action;

   public RemoteActionMenuClickListener(RemoteAction action) {
      this.action = action;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      TextClassificationHelperApi28.a(this.action.getActionIntent());
      return true;
   }
}
