/*
 * Turns a click on a ConsNameAdapter item into one of the adapter's no-argument callbacks, picked
 * by the type tag. Tags 0 and 1 act only while the adapter holds a ConsTitle and otherwise do
 * nothing. Any other tag calls the phone-click callback with no title check.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.gate.ConsTitle;
import com.alvatra.views.impl.adapters.singles.ConsNameAdapter;

public final class ConsNameClickListener implements View.OnClickListener {
    public final byte type;
    public final ConsNameAdapter adapter;

    public ConsNameClickListener(ConsNameAdapter consNameAdapter, byte type) {
        this.type = type;
        this.adapter = consNameAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.type;
        ConsNameAdapter consNameAdapter = this.adapter;
        switch (b) {
            case 0:
                ConsTitle consTitle = consNameAdapter.getConsTitle();
                if (consTitle != null) {
                    kotlin.jvm.functions.Function0 dispatchFunction = consNameAdapter.getInflater();
                    String phone = consTitle.getPhone();
                    // getClass() serves as a null check: a title with no phone throws
                    // NullPointerException here and the callback never runs.
                    phone.getClass();
                    dispatchFunction.invoke();
                    return;
                }
                return;
            case 1:
                ConsTitle consTitle2 = consNameAdapter.getConsTitle();
                if (consTitle2 != null) {
                    kotlin.jvm.functions.Function0 lambdaDispatcher = consNameAdapter.getOnNameClick();
                    String fullName = consTitle2.getFullName();
                    String phone2 = consTitle2.getPhone();
                    // Tag 1 applies the same phone check, so a title that has a name but no phone
                    // also throws before its callback.
                    phone2.getClass();
                    lambdaDispatcher.invoke();
                    return;
                }
                return;
            default:
                consNameAdapter.getOnPhoneClick().invoke();
                return;
        }
    }
}
