/*
 * Routes Android audio focus changes to an AudioFocusManager. For each recognised change, the
 * manager's field c is notified with a number when it is set, and the manager's method b receives
 * another number. Unrecognised values are only logged.
 */
package unnamed;

import android.media.AudioManager;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.audio.AudioFocusManager;

public final class AudioFocusChangeHandler implements AudioManager.OnAudioFocusChangeListener {
   public final AudioFocusManager audioFocusManager;

   public AudioFocusChangeHandler(AudioFocusManager audioFocusManager) {
      this.audioFocusManager = audioFocusManager;
   }

   // -3 and -2: transient loss, -1: loss, 1: gain
   @Override
   public final void onAudioFocusChange(int focusChange) {
      AudioFocusManager manager = this.audioFocusManager;
      manager.getClass();
      if (focusChange != -3 && focusChange != -2) {
         if (focusChange != -1) {
            if (focusChange != 1) {
               LogHelper.logWithValue(focusChange, "Unknown focus change type: ", "AudioFocusManager");
               return;
            }

            // On gain, b receives 2 before the player control, if there is one, is passed 1.
            manager.b(2);
            AudioFocusManager.PlayerControl gainControl = manager.c;
            if (gainControl != null) {
               gainControl.b(1);
               return;
            }
         } else {
            // On loss, the control is told -1 first, and only then do a and b(1) run on the
            // manager.
            AudioFocusManager.PlayerControl lossControl = manager.c;
            if (lossControl != null) {
               lossControl.b(-1);
            }

            manager.a();
            manager.b(1);
         }
      } else {
         // For -3, when d is null or its a is not 1, b receives 4 and the control is not notified;
         // otherwise -3 continues exactly like -2.
         if (focusChange != -2) {
            AudioAttributes attributes = manager.d;
            if (attributes == null || attributes.a != 1) {
               manager.b(4);
               return;
            }
         }

         AudioFocusManager.PlayerControl transientControl = manager.c;
         if (transientControl != null) {
            transientControl.b(0);
         }

         manager.b(3);
      }

   }
}
