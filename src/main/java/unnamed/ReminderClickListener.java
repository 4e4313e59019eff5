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
				KProperty[] kPropertyArr = NotificationReminderFragment.delegatedProperties;
				BaseActivity baseActivity = notificationReminderFragment.baseActivity;
				// Fails with NullPointerException when baseActivity is null, before any
				// navigation.
				baseActivity.getClass();
				NavigationPresenter.navigate(baseActivity, null, null, null, 31);
				return;
			default:
				KProperty[] kPropertyArr2 = NotificationReminderFragment.delegatedProperties;
				// Same null check as action 0 applies to baseActivity here.
				BaseActivity baseActivity2 = notificationReminderFragment.baseActivity;
				baseActivity2.getClass();
				NavigationPresenter.navigate(baseActivity2, new FactoryByIndex((byte) 18), null, null, 27);
				return;
		}
	}
}
