/*
 * Consumer that forwards system callbacks to a FragmentManager, with type choosing the event: 0
 * for configuration changes, 1 for memory-trim levels, 2 for multi-window mode changes and any
 * other value for picture-in-picture changes. Every branch first checks fragmentManager.J() and
 * does nothing when it returns false, and each forwarded call passes false as its flag argument.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentModeChangeListener implements Consumer {
    public final byte type;
    public final FragmentManager fragmentManager;

    public FragmentModeChangeListener(FragmentManager fragmentManager, byte type) {
        this.type = type;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        byte type = this.type;
        FragmentManager fragmentManager = this.fragmentManager;
        switch (type) {
            case 0:
                Configuration it = (Configuration) obj;
                if (fragmentManager.J()) {
                    fragmentManager.j(false, it);
                    break;
                }
                break;
            case 1:
                // A level that is not the complete-trim value is dropped, even when J() is true.
                Integer level = (Integer) obj;
                // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if (fragmentManager.J() && level.intValue() == 80) {
                    fragmentManager.n(false);
                    break;
                }
                break;
            case 2:
                MultiWindowModeChangedInfo it2 = (MultiWindowModeChangedInfo) obj;
                if (fragmentManager.J()) {
                    // Only the info's a field is forwarded, not the whole info object; the
                    // picture-in-picture branch below works the same way.
                    fragmentManager.o(it2.a, false);
                    break;
                }
                break;
            default:
                PictureInPictureModeChangedInfo it3 = (PictureInPictureModeChangedInfo) obj;
                if (fragmentManager.J()) {
                    fragmentManager.t(it3.a, false);
                    break;
                }
                break;
        }
    }
}
