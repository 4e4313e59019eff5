/*
 * Handles clicks on the reminder screen by going back through the base activity. Both actions call
 * back with 100L, false, the Other back-button type and null. They differ only in the callback
 * passed: an empty Unit lambda for action 0, and a FactoryByIndex built with 18 for any other
 * action.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.views.impl.fragments.NotificationReminderFragment;

import kotlin.reflect.KProperty;

/**
 * Reminder screen clicks. Action 0 navigates with no extra arguments; any other action navigates
 * with FactoryByIndex 18, which opens the notification settings.
 */
public final class ReminderClickListener implements View.OnClickListener {
	public final byte action;
	public final NotificationReminderFragment fragment;

	public ReminderClickListener(NotificationReminderFragment notificationReminderFragment, byte b) {
		this.action = b;
		this.fragment = notificationReminderFragment;
	}

	@Override
	public final void onClick(View view) {
		byte b = this.action;
		NotificationReminderFragment notificationReminderFragment = this.fragment;
		switch (b) {
			case 0:
				BaseActivity baseActivity = notificationReminderFragment.getBaseActivity();
				// A null base activity throws a NullPointerException here, before back is called.
				baseActivity.getClass();
				baseActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
				return;
			default:
				BaseActivity baseActivity2 = notificationReminderFragment.getBaseActivity();
				baseActivity2.getClass();
				baseActivity2.back(100L, false, new FactoryByIndex((byte) 18), NavigationPresenter.BackButtonType.Other, null);
				return;
		}
	}
}
