/*
 * A confirmation dialog that removes one cart product from persistent storage. Before it is shown,
 * the caller passes in the product with setProductToDelete and the cart presenter with
 * setPresenter. The Yes button removes the product, asks the presenter to refresh the cart, then
 * closes the dialog. The No button only closes it.
 */
package zaldelin.com.zaldelin.ui.fragments.cart;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.presenters.CartPresenterImpl;
import zaldelin.com.zaldelin.utils.Logger;

import java.lang.ref.WeakReference;

import ru.gk.commoncomponents.views.TypefacedTextView;

public class CartDeleteDialog extends DialogFragment {

    private String TAG = CartDeleteDialog.class.getSimpleName();
    /**
     * Product to remove; when null, Yes just closes the dialog.
     */
    DaoGoodImpl mProduct;
    /**
     * Held weakly so the dialog does not keep the presenter alive; if it has been collected, the
     * product is still removed but no refresh happens.
     */
    WeakReference<CartPresenterImpl<CartFragmentView>> mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = null;
        try {

            View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_default, null);
            TextView dialogText = v.findViewById(R.id.dialog_text);
            TypefacedTextView btnYes = v.findViewById(R.id.dialog_btn_yes);
            TypefacedTextView btnNo = v.findViewById(R.id.dialog_btn_no);

            // Failures while setting the localized texts are only logged, so the dialog can still
            // open with the layout's default texts.
            try {
                dialogText.setText(Localization.string("SCREEN_CART_TEXT_DELETE"));
                btnYes.setText(Localization.string("SCREEN_CART_BTN_DELETE").toUpperCase());
                btnNo = v.findViewById(R.id.dialog_btn_no);
                btnNo.setText(Localization.string("SCREEN_CART_BTN_CANCEL").toUpperCase());
            } catch (Exception e) {
                Logger.e(TAG, e);
            }

            builder = new AlertDialog.Builder(getActivity());
            builder
                    .setView(v)
                    .setCancelable(false);

            btnYes.setOnClickListener(
                    view -> {
                        if (mProduct != null) {
                            DataManager
                                    .getInstance()
                                    .getPersistentStorage()
                                    .removeProductFromCart(mProduct);
                            // Runs only when a product is set, and it dereferences mPresenter, so
                            // setPresenter must have been called before Yes is pressed.
                            if (mPresenter.get() != null) mPresenter.get().updateCart();

                        }
                        dismiss();
                    });
            btnNo.setOnClickListener(
                    view -> dismiss());
        } catch(Exception exc) {
            Logger.e(TAG, exc);
            dismiss();
        }
        return builder.create();
    }


    public boolean isTablet(Context context) {
        // Both checks mask the screen size bits of the current configuration; the method returns
        // true if either comparison matches.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    public void setProductToDelete(DaoGoodImpl product) {
        mProduct = product;
    }

    public void setPresenter(CartPresenterImpl<CartFragmentView> presenter) {
        mPresenter = new WeakReference<>(presenter);
    }
}
