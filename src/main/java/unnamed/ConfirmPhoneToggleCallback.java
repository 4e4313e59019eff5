/*
 * Turns a Boolean into a button state on ConfirmPhoneFragment; type 0 drives the password button
 * and any other type drives the confirm button.
 */
package unnamed;

import com.alvatra.views.impl.fragments.ConfirmPhoneFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmPhoneToggleCallback implements Function1<Object, Unit> {
	public final byte type;
	public final ConfirmPhoneFragment fragment;

	public ConfirmPhoneToggleCallback(ConfirmPhoneFragment confirmPhoneFragment, byte b) {
		this.type = b;
		this.fragment = confirmPhoneFragment;
	}

	@Override
	public final Unit invoke(Object object) {
		byte b = this.type;
		Unit unit = Unit.INSTANCE;
		ConfirmPhoneFragment confirmPhoneFragment = this.fragment;
		boolean value = (Boolean) object;
		switch (b) {
			case 0:
				confirmPhoneFragment.setPasswordButtonEnabled(value);
				return unit;
			default:
				// The value is inverted here, so true disables the confirm button and false
				// enables it. A null argument has already failed when it was unboxed above.
				confirmPhoneFragment.setConfirmButtonEnabled(value ^ true);
				return unit;
		}
	}
}
