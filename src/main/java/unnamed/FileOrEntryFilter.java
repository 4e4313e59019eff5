/*
 * Predicate with two tests chosen by id: id 0 keeps File objects that exist on disk, and any other
 * id keeps map entries whose value equals Constants.UNUSED_COOKIE_NAME. An element of the wrong
 * type throws ClassCastException.
 */
package unnamed;

import app.captcha.Constants;

import java.io.File;
import java.util.Map;
import java.util.function.Predicate;

public final class FileOrEntryFilter implements Predicate {
   // selects which lambda body runs
   public final byte classId;

   public FileOrEntryFilter(byte classId) {
      this.classId = classId;
   }

   @Override
   public final boolean test(Object obj) {
      switch (this.classId) {
         case 0:
            boolean exists;
            if (((File)obj).exists()) {
               exists = true;
            } else {
               exists = false;
            }

            return exists;
         default:
            return Constants.UNUSED_COOKIE_NAME.equals(((Map.Entry)obj).getValue());
      }
   }
}
