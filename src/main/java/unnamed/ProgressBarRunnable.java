package unnamed;

import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;

/**
 * classId picks one of four steps on the same bar.
 */
public final class ProgressBarRunnable implements Runnable {
   // selects which lambda body runs
   public final byte classId;
   public final ContentLoadingProgressBar progressBar;

   public ProgressBarRunnable(ContentLoadingProgressBar progressBar, byte classId) {
      this.classId = classId;
      this.progressBar = progressBar;
   }

   @Override
   public final void run() {
      byte classId = this.classId;
      ContentLoadingProgressBar progressBar = this.progressBar;
      switch (classId) {
         case 0:
            // The bar's delayed hide (its start time and posted flag are the bar's own).
            progressBar.setVisibility(View.GONE);
            break;
         case 1:
            // The bar's delayed show.
            progressBar.setVisibility(View.VISIBLE);
            break;
         case 2:
            // A bar shown less than 500 ms ago hides when that time is over, else at once.
            progressBar.hide();
            break;
         default:
            // The show is delayed by 500 ms and dropped by a hide before it.
            progressBar.show();
      }

   }
}
