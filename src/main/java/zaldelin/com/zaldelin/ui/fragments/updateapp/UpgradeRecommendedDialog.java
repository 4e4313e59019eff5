/*
 * Shows a dialog suggesting an upgrade, with an optional description under the message. Yes opens
 * the app's Google Play page and closes the dialog. No drops the EventBus subscription and closes
 * it. Creation registers for String events, inflates dialog_default and builds through getBuilder,
 * falling back to an empty dismissed dialog if that fails. Unlike the forced variant, dismissing
 * leaves the activity running, and the subscription is dropped in onDestroyView.
 */
package zaldelin.com.zaldelin.ui.fragments.updateapp;

import android.app.Dialog;
import android.content.Context;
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
import zaldelin.com.zaldelin.presenters.CartPresenterImpl;
import zaldelin.com.zaldelin.ui.fragments.cart.CartFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.gk.commoncomponents.views.TypefacedTextView;

public class UpgradeRecommendedDialog extends DialogFragment {
    private String TAG = UpgradeRecommendedDialog.class.getSimpleName();

    private View mLayout;

    WeakReference<CartPresenterImpl<CartFragmentView>> mPresenter;
    /**
     * Read once, in getBuilder, so it must be set before the dialog is created.
     */
    private String mDescription;

    public void setDescription(String description){
        mDescription = description;
    }

    public UpgradeRecommendedDialog(){

    }

    /**
     * Only "EVENT_KEY_UPDATE_SIDEMENU", matched case-insensitively, triggers a redraw of the
     * layout. Delivery is on the main thread.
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
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Guards against double registration, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        AlertDialog.Builder builder = null;

        try {
            // Inflated with a null root because the builder attaches it through setView.
            mLayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_default, null);
            builder = getBuilder();
        } catch (Exception e) {
            Logger.e(TAG, e);
            dismiss();
        }

        // If building failed, dismiss is requested and an empty dialog is returned, since one must
        // be returned.
        if(builder != null)
            return builder.create();

        dismiss();
        return  new AlertDialog.Builder(getActivity()).create();
    }

    /**
     * Sets the message text and the upper-cased yes and no labels, then wires both buttons. Any
     * exception while filling the texts is logged.
     */
    private AlertDialog.Builder getBuilder() {
        TextView tv = (TextView)mLayout.findViewById(R.id.dialog_text);
        TypefacedTextView buttonYes = (TypefacedTextView)mLayout.findViewById(R.id.dialog_btn_yes);
        TypefacedTextView buttonNo = null;

        try {
            String sMainText = Localization.string("DIALOG_UPGRADE_RECOMMENDED");
            if(mDescription!=null) {
                // With message "A" and description "B", the text becomes "A", a blank line, then
                // "B". A null description leaves just "A".
                sMainText += "\n\n" + mDescription;
            }
            tv.setText(sMainText);
            buttonYes.setText(Localization.string("DIALOG_UPGRADE_BTN_YES").toUpperCase());

            buttonNo = (TypefacedTextView)mLayout.findViewById(R.id.dialog_btn_no);
            buttonNo.setText(Localization.string("DIALOG_UPGRADE_BTN_NO").toUpperCase());

        } catch (Exception e) {
            Logger.e(TAG, e);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Not cancelable, so only the two buttons close the dialog.
        builder.setView(mLayout)
                .setCancelable(false);

        // Opens the Play details page for this package, then closes the dialog.
        buttonYes.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
            startActivity(intent);
            dismiss();
        });
        // Unregisters first and then dismisses. The check in onDestroyView then finds nothing left
        // to unregister.
        buttonNo.setOnClickListener(v -> {
            if(EventBus.getDefault().isRegistered(UpgradeRecommendedDialog.this))
                EventBus.getDefault().unregister(UpgradeRecommendedDialog.this);
                dismiss();
        });

        return builder;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Tied to the view's teardown. The check skips the unregister when the No button has
        // already done it.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * True when the masked screen-size bits equal 4 or SCREENLAYOUT_SIZE_LARGE.
     */
    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }


    /**
     * Stored as a weak reference so the dialog does not keep the presenter alive.
     */
    public void setPresenter(CartPresenterImpl<CartFragmentView> presenter) {
        mPresenter = new WeakReference<CartPresenterImpl<CartFragmentView>>(presenter);

    }




}
