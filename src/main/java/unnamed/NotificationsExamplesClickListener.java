/*
 * Click handler for a notifications examples fragment, with the variant byte selecting one of five
 * branches. All five share the same body, so the byte does not change what a click does.
 * requirePresenter is still called first, so any failure it raises surfaces before the
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.fragments.NotificationsExamplesFragment;

import kotlin.reflect.KProperty;

public final class NotificationsExamplesClickListener implements View.OnClickListener {
    public final byte variant;
    /**
     * Read only at click time; the presenter is looked up on each click rather than stored.
     */
    public final NotificationsExamplesFragment fragment;

    public NotificationsExamplesClickListener(NotificationsExamplesFragment notificationsExamplesFragment, byte b) {
        this.variant = b;
        this.fragment = notificationsExamplesFragment;
    }

    // The presenter cannot be cast to the type these handlers need, so every click throws
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.variant;
        NotificationsExamplesFragment notificationsExamplesFragment = this.fragment;
        switch (b) {
            case 0:
                notificationsExamplesFragment.requirePresenter();
                throw new ClassCastException();
            case 1:
                notificationsExamplesFragment.requirePresenter();
                throw new ClassCastException();
            case 2:
                notificationsExamplesFragment.requirePresenter();
                throw new ClassCastException();
            case 3:
                notificationsExamplesFragment.requirePresenter();
                throw new ClassCastException();
            default:
                notificationsExamplesFragment.requirePresenter();
                throw new ClassCastException();
        }
    }
}
