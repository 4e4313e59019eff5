package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * classId picks one of four steps on the same bar. Visibility 8 is View.GONE and 0 is
 * View.VISIBLE.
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
            progressBar.b = false;
            // -1 marks that no show time is recorded, which case 2 checks.
            progressBar.a = -1L;
            progressBar.setVisibility(8);
            break;
         case 1:
            progressBar.c = false;
            if (!progressBar.d) {
               progressBar.a = System.currentTimeMillis();
               progressBar.setVisibility(0);
            }
            break;
         case 2:
            progressBar.d = true;
            progressBar.removeCallbacks(progressBar.f);
            progressBar.c = false;
            long now = System.currentTimeMillis();
            long startTime = progressBar.a;
            long elapsed = now - startTime;
            // A bar shown 200 ms ago gets its hide posted in 300 ms. One shown 600 ms ago, or with
            // no recorded time, hides at once.
            if (elapsed < 500L && startTime != -1L) {
               // The post happens only while b is false, and b is then set, so repeated calls post
               // once.
               if (!progressBar.b) {
                  progressBar.postDelayed(progressBar.e, 500L - elapsed);
                  progressBar.b = true;
               }
            } else {
               progressBar.setVisibility(8);
            }
            break;
         default:
            progressBar.a = -1L;
            progressBar.d = false;
            progressBar.removeCallbacks(progressBar.e);
            progressBar.b = false;
            // The same guard, using c, for the delayed show.
            if (!progressBar.c) {
               progressBar.postDelayed(progressBar.f, 500L);
               progressBar.c = true;
            }
      }

   }
}
