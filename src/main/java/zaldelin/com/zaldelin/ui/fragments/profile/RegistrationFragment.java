/*
 * Base for the registration step screens: holds the RegisterData they share and adds an options
 * menu with a clear action. After confirmation, clearing deletes the saved data, sets the field to
 * null and restarts at Registr1Fragment in create-new mode.
 */
package zaldelin.com.zaldelin.ui.fragments.profile;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.RegisterData;
import zaldelin.com.zaldelin.ui.BaseFragment;

public abstract class RegistrationFragment extends BaseFragment {

    /**
     * Set and saved by subclasses; null after a clear, which makes Registr2Fragment skip saving in
     * onPause.
     */
    protected RegisterData registerData;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_registration, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_bar_clear_reg) {

            new AlertDialog
                    .Builder(new ContextThemeWrapper(getActivity(), R.style.CustomDialogFragment))
                    .setCancelable(false)
                    .setMessage(Localization.string("SCREEN_REGISTRATION_ASK_CLEAR"))
                    .setPositiveButton(
                            Localization.string("ORDER_ALERT_OK_BUTTON"),
                            (dialog, id) -> {
                                // Nulling the field before switching screens stops the pause of
                                // this fragment from saving the old values again.
                                DataManager.removeSavedRegisterData();
                                registerData = null;
                                Registr1Fragment fragment = new Registr1Fragment();
                                fragment.setCreateNew(true);
                                activityDelegate.displayContentFragment(fragment,false, true);
                            }
                    )
                    .setNegativeButton(
                            Localization.string("ORDER_ALERT_CANCEL_BUTTON"),
                            (dialog, id) -> dialog.cancel()
                    )
                    .create()
                    .show();
        }
        // Returns the superclass result for every item, including the clear action.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String fragmentTitle() {
        // Default title; Registr2Fragment overrides it.
        return "";
    }
}
