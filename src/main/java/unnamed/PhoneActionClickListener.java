/*
 * Click handler for a messenger-list sheet that acts on the phone number the presenter returns as
 * its subtitle. Type 0 opens an SMS compose intent for the raw subtitle. Types 1 and 2 reduce the
 * number to its digits and open a web link built from them in a custom tab. Any other value copies
 * the digits, with a plus sign in front, to the clipboard and shows a confirmation toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alvatra.BaseApp;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.presenters.impl.MessengerListSheetPresenterImpl;
import com.alvatra.views.impl.fragments.MessengerListSheetFragment;
import com.zaldelin.R;

import java.io.File;

import kotlin.reflect.KProperty;

public final class PhoneActionClickListener implements View.OnClickListener {

    public final byte type;
    public final MessengerListSheetFragment fragment;

    public PhoneActionClickListener(MessengerListSheetFragment messengerListSheetFragment, byte b) {
        this.type = b;
        this.fragment = messengerListSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        String compressedPhone;
        String compressedPhone2;
        String compressedPhone3;
        switch (this.type) {
            case 0:
                MessengerListSheetFragment fragment = this.fragment;
                MessengerListSheetPresenterImpl presenter = (MessengerListSheetPresenterImpl) fragment.requirePresenter();
                File file = IntentUtils.INSTANCE.getInfographicsDir();
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // NEW_TASK is needed because the intent is started from the application instance
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The smsto: scheme targets a messaging app. This branch uses the raw subtitle, so
                // spaces or dashes are kept, unlike in the other branches.
                Uri parse = Uri.parse("smsto:".concat(presenter.getSubtitle()));
                intent.setData(parse);
                BaseApp.Companion.getInstance().startActivity(intent);
                return;
            case 1:
                MessengerListSheetFragment fragment2 = this.fragment;
                String phone = ((MessengerListSheetPresenterImpl) fragment2.requirePresenter()).getSubtitle();
                // keep only the digits of the phone number
                StringBuilder digits = new StringBuilder();
                // Example: a subtitle of "+1 (555) 010-0199" yields "15550100199", dropping the
                // plus and punctuation. Character.isDigit also keeps non-ASCII decimal digits.
                for (int i = 0; i < phone.length(); i++) {
                    char c = phone.charAt(i);
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                // A subtitle with no digits gives an empty string, so the link ends right after
                // its plus sign.
                compressedPhone = digits.toString();
                IntentUtils.INSTANCE.openCustomTab("https://t.me/+" + compressedPhone);
                return;
            case 2:
                MessengerListSheetFragment fragment3 = this.fragment;
                String phone2 = ((MessengerListSheetPresenterImpl) fragment3.requirePresenter()).getSubtitle();
                // keep only the digits of the phone number
                StringBuilder digits2 = new StringBuilder();
                for (int i = 0; i < phone2.length(); i++) {
                    char c = phone2.charAt(i);
                    if (Character.isDigit(c)) {
                        digits2.append(c);
                    }
                }
                compressedPhone2 = digits2.toString();
                // Same digit filtering as the previous branch; only the fixed link prefix differs.
                IntentUtils.INSTANCE.openCustomTab("https://wa.me/+" + compressedPhone2);
                return;
            default:
                MessengerListSheetFragment fragment4 = this.fragment;
                String phone3 = ((MessengerListSheetPresenterImpl) fragment4.requirePresenter()).getSubtitle();
                // keep only the digits of the phone number
                StringBuilder digits3 = new StringBuilder();
                for (int i = 0; i < phone3.length(); i++) {
                    char c = phone3.charAt(i);
                    if (Character.isDigit(c)) {
                        digits3.append(c);
                    }
                }
                compressedPhone3 = digits3.toString();
                // The clipboard gets the digits with a single leading plus, such as
                // "+15550100199", under the label "phone".
                ClipData newPlainText = ClipData.newPlainText("phone", "+" + compressedPhone3);
                // requireActivity throws IllegalStateException when the fragment has no activity.
                Object systemService = this.fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ((ClipboardManager) systemService).setPrimaryClip(newPlainText);
                String string = this.fragment.getString(R.string.toast_phone_number_copied);
                BaseActivity baseActivity = this.fragment.getBaseActivity();
                // Unlike the review toasts, this one passes the green check icon.
                baseActivity.showToast(string, null, R.drawable.ic_check_green, null, true, true);
                return;
        }
    }
}
