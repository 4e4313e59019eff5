/*
 * Shared click listener whose behaviour depends on kind. target and holder are cast to different
 * types for each kind, and they swap roles: for kind 2 the target is the date adapter and the
 * holder is the fragment. Kind 0 selects a calendar year, kind 1 opens the team or business
 * action, kind 2 opens a date-picker dialog, and any other value clears the consultant code. Any
 * throwable, including a date ParseException, is rethrown unchanged.
 */
package com.alvatra.views.impl.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alvatra.arch.views.impl.utils.FormatUtils;
import com.alvatra.models.contract.data.CalendarYearFilter;
import com.alvatra.models.contract.data.gate.MyProfitBanner;
import com.alvatra.modules.base.databinding.ViewDatePickerBinding;
import com.alvatra.presenters.impl.MyBusinessPresenterImpl;
import com.alvatra.presenters.impl.RegistrationPresenterImpl;
import com.alvatra.utils.ViewUtilsKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Calendar;
import java.util.Date;

import kotlin.text.StringsKt;

import unnamed.DialogDismissListener;

public final class FragmentClickListener implements View.OnClickListener {
    public final byte kind;

    public final Object holder;

    public final Object target;

    public FragmentClickListener(Object target, Object holder, byte kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 0:
                    CalendarYearFilter calendarYearFilter = (CalendarYearFilter) this.target;
                    CalendarFragment.YearAdapter yearAdapter = (CalendarFragment.YearAdapter) this.holder;
                    // Clicking the already selected year does nothing, so the listener fires only
                    // when the selection changes.
                    if (!calendarYearFilter.isSelected()) {
                        yearAdapter.itemClickListener.invoke(calendarYearFilter);
                    }
                    break;
                case 1:
                    MyBusinessFragment myBusinessFragment = (MyBusinessFragment) this.target;
                    MyBusinessFragment.ActionsAdapter actionsAdapter = (MyBusinessFragment.ActionsAdapter) this.holder;
                    // The team action needs data with service available. Otherwise a non-empty
                    // availability message goes to the business action. Null data or a null or
                    // empty message leaves the click with no effect.
                    MyProfitBanner myProfitBanner = ((MyBusinessPresenterImpl) myBusinessFragment.requirePresenter()).getData();
                    if (myProfitBanner != null && myProfitBanner.getServiceAvailable()) {
                        actionsAdapter.getOnTeamClick().invoke();
                    } else {
                        // The presenter's data is read a second time here, not reused from the
                        // first read.
                        MyProfitBanner myProfitBanner2 = ((MyBusinessPresenterImpl) myBusinessFragment.requirePresenter()).getData();
                        if (myProfitBanner2 != null) {
                            String serviceAvailableMessage = myProfitBanner2.getServiceAvailableMessage();
                            if (serviceAvailableMessage != null) {
                                if (serviceAvailableMessage.length() > 0) {
                                    actionsAdapter.getOnBusinessClick().invoke(serviceAvailableMessage);
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    OrdersListFiltersFragment.DateAdapter dateAdapter = (OrdersListFiltersFragment.DateAdapter) this.target;
                    OrdersListFiltersFragment ordersListFiltersFragment = (OrdersListFiltersFragment) this.holder;
                    // The current text of the date field decides the picker's starting date.
                    String string = dateAdapter.getBinding().dateText.getText().toString();
                    ViewDatePickerBinding inflate = ViewDatePickerBinding.inflate(LayoutInflater.from(ordersListFiltersFragment.requireActivity()));
                    TextView textView = inflate.dateAlertText;
                    DatePicker datePicker = inflate.datePicker;
                    Calendar calendar = Calendar.getInstance();
                    if (!StringsKt.isBlank(string)) {
                        // Non-blank text is parsed with the locale date format; text that does not
                        // parse throws a ParseException, which propagates. If parse returns null,
                        // the calendar keeps the current time from getInstance.
                        Date date = FormatUtils.INSTANCE.createDateFormat(dateAdapter.locale).parse(string);
                        if (date != null) {
                            calendar.setTime(date);
                        }
                    } else {
                        // Blank text starts the picker at the current moment.
                        calendar.setTime(new Date());
                    }
                    // The month is zero-based; DatePicker.init takes year, month, day.
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int month = calendar.get(Calendar.MONTH);
                    int year = calendar.get(Calendar.YEAR);
                    // The preview text is written before the picker is initialised, so it matches
                    // the starting date even if the user never scrolls.
                    textView.setText(FormatUtils.INSTANCE.createMonthNameFormat(dateAdapter.canSelectRange).format(calendar.getTime()));
                    // The same calendar and text view are shared by the change listener and by the
                    // OK listener below, so OK reads exactly what the picker last set.
                    datePicker.init(year, month, day, new DateChangedListener(textView, dateAdapter, calendar));
                    // Dates after the current moment cannot be selected.
                    datePicker.setMaxDate(new Date().getTime());
                    // The dialog view is the freshly inflated picker layout; the negative button
                    // uses DialogDismissListener with kind 0.
                    new MaterialAlertDialogBuilder(ordersListFiltersFragment.requireActivity(), 0).setView(inflate.root)
                            .setPositiveButton(android.R.string.ok, new DateDialogClickListener(textView, dateAdapter, calendar))
                            .setNegativeButton(android.R.string.cancel, new DialogDismissListener((byte) 0)).show();
                    break;
                default:
                    RegistrationFragment registrationFragment = (RegistrationFragment) this.target;
                    RegistrationFragment.FamiliarConsultantAdapter familiarConsultantAdapter = (RegistrationFragment.FamiliarConsultantAdapter) this.holder;
                    ((RegistrationPresenterImpl) registrationFragment.requirePresenter()).setConsultantCode(null);
                    // Clearing the consultant code hides the clicked view and shows the label
                    // again.
                    view.setVisibility(View.GONE);
                    // The label is shown again after the clicked view is hidden.
                    ViewUtilsKt.setVisible(familiarConsultantAdapter.getBinding().labelText, true);
                    break;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as date parse errors) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the same throwable object is rethrown. The method
        // never returns normally; its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
