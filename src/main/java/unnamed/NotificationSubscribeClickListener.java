/*
 * Click listener for NotificationSubscribeFragment that navigates back through the fragment's
 * BaseActivity, passing 100L, false, the Other back-button type and null. Type 0 passes a callback
 * that does nothing; any other type passes a FactoryByIndex built with selector 19 instead.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.views.impl.fragments.NotificationSubscribeFragment;

import kotlin.reflect.KProperty;

public final class NotificationSubscribeClickListener implements View.OnClickListener {
    public final byte type;
    public final NotificationSubscribeFragment fragment;

    public NotificationSubscribeClickListener(NotificationSubscribeFragment notificationSubscribeFragment, byte b) {
        this.type = b;
        this.fragment = notificationSubscribeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NotificationSubscribeFragment notificationSubscribeFragment = this.fragment;
                BaseActivity activity2 = notificationSubscribeFragment.getBaseActivity();
                // The getClass() call makes a missing BaseActivity fail here with a
                // NullPointerException, before back is called.
                activity2.getClass();
                activity2.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            default:
                NotificationSubscribeFragment notificationSubscribeFragment2 = this.fragment;
                BaseActivity activity3 = notificationSubscribeFragment2.getBaseActivity();
                activity3.getClass();
                // Same call shape as type 0; only the third argument differs.
                activity3.back(100L, false, new FactoryByIndex((byte) 19), NavigationPresenter.BackButtonType.Other, null);
                return;
        }
    }
}
