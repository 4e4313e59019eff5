/*
 * Shows a dialog with a caller-supplied message and a button that closes the dialog and switches
 * the hosting MainActivity to BalanceFragment.
 */
package zaldelin.com.zaldelin.ui.fragments.addmoney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.ui.BaseDialogFragment;
import zaldelin.com.zaldelin.ui.activities.MainActivity;

public class AddMoneyDialogFragment extends BaseDialogFragment {

    private TextView message;
    private View addMoney;

    /**
     * The message is stored with setArgument under the key "message" and read back under that same
     * key in onActivityCreated, so both keys must stay the same.
     */
    public static void show(MainActivity activityDelegate, String message) {
        AddMoneyDialogFragment fragment = new AddMoneyDialogFragment();
        fragment.setArgument("message", message);
        fragment.show(activityDelegate.getSupportFragmentManager(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_profile_add_money, container, false);
        message = view.findViewById(R.id.message);
        addMoney = view.findViewById(R.id.add_money);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        message.setText((CharSequence) getArgument("message"));
        // Dismiss runs first. getActivity is checked because the click can arrive after the
        // fragment has detached, and the cast assumes the host is a MainActivity.
        addMoney.setOnClickListener(v -> {
            dismiss();
            if (getActivity() != null) {
                ((MainActivity)getActivity()).displayContentFragment(new BalanceFragment(), false, true);
            }
        });
    }
}
