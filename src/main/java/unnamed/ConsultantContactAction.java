/*
 * Runs one of three actions from a consultant screen, each reading its data from the fragment's
 * presenter, which must be a ConsultantPresenterImpl. Type 0 opens a structure screen built from
 * the presenter's consultant data. Type 1 copies the consultant's phone number to the clipboard,
 * and any other type copies the e-mail. The copy actions do nothing when the title or the field is
 * null, and on success they confirm with a toast that carries a check icon. Every path returns
 * Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import android.content.Context;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.ConsInStructure;
import com.alvatra.models.contract.data.gate.ConsTitle;
import com.alvatra.presenters.contract.ConsultantPresenter;
import com.alvatra.presenters.contract.StructurePresenter;
import com.alvatra.presenters.impl.ConsultantPresenterImpl;
import com.alvatra.presenters.impl.StructurePresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.ConsultantFragment;
import com.alvatra.views.impl.fragments.StructureFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ConsultantContactAction implements Function0<Unit> {
   public final ConsultantFragment fragment;
   // Selects which action runs: open the structure, copy the phone or copy the e-mail
   public final byte type;

   public ConsultantContactAction(ConsultantFragment fragment, byte type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke() {
      byte type = this.type;
      int index = 0;
      Unit unit = Unit.INSTANCE;
      ConsultantFragment fragment = this.fragment;
      switch (type) {
         case 0: {
            ConsultantPresenterImpl presenter = (ConsultantPresenterImpl)fragment.requirePresenter();
            NavigationPresenter navigationPresenter = presenter.getNavigationPresenter();
            ConsInStructure consInStructure = presenter.getConsData();
            // The navigation presenter is cast to MainActivity because showFragment is called on
            // the activity itself; any other implementation throws a ClassCastException.
            MainActivity activity = (MainActivity)navigationPresenter;
            // Each run builds a new presenter and fragment, and the presenter is set on the
            // fragment before showFragment receives it.
            StructurePresenterImpl structurePresenter = new StructurePresenterImpl(consInStructure);
            BaseFragment<StructurePresenter> structureFragment = new StructureFragment();
            structureFragment.setPresenter(structurePresenter);
            activity.showFragment(structureFragment, true, false);
            return unit;
         }
         case 1: {
            ConsTitle consTitle = ((ConsultantPresenterImpl)fragment.requirePresenter()).getTitle();
            if (consTitle != null) {
               String phone = consTitle.getPhone();
               if (phone != null) {
                  // Copies the number as "+" followed by its digits only
                  StringBuilder builder = new StringBuilder("+");
                  // Every non-digit is dropped, including a leading plus, so the result has
                  // exactly one plus: "+1 (555) 010-2030" becomes "+15550102030". A number with no
                  // digits yields just "+".
                  StringBuilder digits = new StringBuilder();
                  int length = phone.length();
                  for (; index < length; index++) {
                     char character = phone.charAt(index);
                     if (Character.isDigit(character)) {
                        digits.append(character);
                     }
                  }

                  // The label "phone" goes into the clip description; only the built text is
                  // copied.
                  ClipData clip = ClipData.newPlainText("phone", builder.append(digits.toString()).toString());
                  // A null service throws at the following getClass().
                  Object systemService = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                  systemService.getClass();
                  ((ClipboardManager)systemService).setPrimaryClip(clip);
                  // The toast text comes from the fragment's resources, and getBaseActivity must
                  // return non-null, or the getClass() check below throws.
                  String message = fragment.getString(com.zaldelin.R.string.toast_phone_number_copied);
                  message.getClass();
                  BaseActivity baseActivity = fragment.getBaseActivity();
                  baseActivity.getClass();
                  baseActivity.showToast(message, null, com.zaldelin.R.drawable.ic_check_green, null, true, true);
               }
            }

            return unit;
         }
         default: {
            ConsTitle consTitle = ((ConsultantPresenterImpl)fragment.requirePresenter()).getTitle();
            if (consTitle != null) {
               String email = consTitle.getEmail();
               if (email != null) {
                  // The e-mail is copied exactly as stored, with none of the filtering applied to
                  // the phone number.
                  ClipData clip = ClipData.newPlainText("email", email);
                  Object systemService = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                  systemService.getClass();
                  ((ClipboardManager)systemService).setPrimaryClip(clip);
                  String message = fragment.getString(com.zaldelin.R.string.toast_email_copied);
                  message.getClass();
                  BaseActivity baseActivity = fragment.getBaseActivity();
                  baseActivity.getClass();
                  baseActivity.showToast(message, null, com.zaldelin.R.drawable.ic_check_green, null, true, true);
               }
            }

            return unit;
         }
      }
   }
}
