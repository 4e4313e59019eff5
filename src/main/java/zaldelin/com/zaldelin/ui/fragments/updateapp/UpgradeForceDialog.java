/*
 * Shows a blocking dialog saying the app must be upgraded. Its only visible button opens the app's
 * Google Play page, and dismissing the dialog finishes the host activity. onCreateDialog
 * subscribes to String events on the default EventBus, inflates dialog_default and builds an
 * AlertDialog through getBuilder. If building fails, it dismisses and returns an empty dialog.
 * Back presses and outside touches are disabled, and the EventBus subscription is dropped in
 * onDestroy.
 */
package zaldelin.com.zaldelin.ui.fragments.updateapp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.presenters.CartPresenterImpl;
import zaldelin.com.zaldelin.ui.fragments.cart.CartFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.gk.commoncomponents.views.TypefacedTextView;

public class UpgradeForceDialog extends DialogFragment {
    private String TAG = UpgradeForceDialog.class.getSimpleName();

    private View mLayout;

    /**
     * Held weakly so this dialog does not keep the presenter alive.
     */
    WeakReference<CartPresenterImpl<CartFragmentView>> mPresenter;
    DaoGoodImpl mProduct;

    public UpgradeForceDialog(){

    }

    /**
     * Reacts only to the string "EVENT_KEY_UPDATE_SIDEMENU", compared case-insensitively, by
     * redrawing the layout. All other strings are ignored, and delivery happens on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event){
        if(event.equalsIgnoreCase("EVENT_KEY_UPDATE_SIDEMENU")){
            if(mLayout != null)
                mLayout.invalidate();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the check allows
        // onCreateDialog to run again on recreation.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        AlertDialog.Builder builder = null;

        try {
            // The root is null because the builder's setView attaches the layout.
            mLayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_default, null);

            builder = getBuilder();
        } catch (Exception e) {
            Logger.e(TAG, e);
            dismiss();
        }

        // A dialog must still be returned, so on failure an empty one is created after dismiss is
        // requested.
        if(builder != null)
            return builder.create();

        dismiss();
        return  new AlertDialog.Builder(getActivity()).create();
    }

    /**
     * Sets the message to the two localized force strings joined by a space, and the yes label in
     * upper case. The No button stays in the layout but is hidden.
     */
    private AlertDialog.Builder getBuilder() {
        TextView tv = (TextView)mLayout.findViewById(R.id.dialog_text);
        TypefacedTextView buttonYes = (TypefacedTextView)mLayout.findViewById(R.id.dialog_btn_yes);
        TypefacedTextView buttonNo = null;

        try {
            String s = Localization.string("DIALOG_UPGRADE_FORCE") + " " + Localization.string("DIALOG_UPGRADE_FORCE_TODO");
            tv.setText(s);
            buttonYes.setText(Localization.string("DIALOG_UPGRADE_BTN_YES").toUpperCase());


            buttonNo = (TypefacedTextView)mLayout.findViewById(R.id.dialog_btn_no);
            // INVISIBLE rather than GONE, so the hidden button keeps its space in the layout.
            buttonNo.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Not cancelable, so back presses cannot close the dialog.
        builder.setView(mLayout)
                .setCancelable(false);

        // Opens the store without dismissing, so the dialog stays up until the user returns.
        buttonYes.setOnClickListener(v -> startIntent());
        builder.setPositiveButton("", (dialogInterface, i) -> {

        });
        // This button is invisible. Its listener only drops the EventBus subscription.
        buttonNo.setOnClickListener(v -> {
            if(EventBus.getDefault().isRegistered(UpgradeForceDialog.this))
                EventBus.getDefault().unregister(UpgradeForceDialog.this);
        });


        return builder;
    }

    /**
     * Builds an ACTION_VIEW intent for the Play details page of the running package, taken from
     * getPackageName.
     */
    private void startIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy. The check avoids an error if the subscription is
        // already gone.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * True when the masked screen-size bits equal 4 or SCREENLAYOUT_SIZE_LARGE.
     */
    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }


    public void setPresenter(CartPresenterImpl<CartFragmentView> presenter) {
        mPresenter = new WeakReference<CartPresenterImpl<CartFragmentView>>(presenter);

    }

    /**
     * Every dismissal also finishes the host activity, so closing this dialog closes the screen
     * behind it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        getActivity().finish();
    }


}
