/*
 * Collects a payment sum and passes it to PaymentPresenter, which answers through the
 * PaymentViewOps callbacks on this fragment. The continue button is enabled only while the field
 * holds text, and a click shows the progress bar and registers the payment. When the presenter
 * returns a payment form, it is opened in a browser and the progress bar is hidden a second later.
 * The presenter's create and destroy calls follow onResume and onPause.
 */
package zaldelin.com.zaldelin.ui.fragments.addmoney;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.presenters.PaymentPresenter;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.fragments.PaymentViewOps;

public class SberbankFragment extends BaseFragment implements PaymentViewOps {

    private PaymentPresenter mPresenter;
    private View mContentFrame;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sberbank, container, false);
        setLocale(view);
        mContentFrame = view.findViewById(R.id.content_frame);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are read through getView, so nothing is wired if no view exists.
        if (getView() == null) {
            return;
        }
        Button next = getView().findViewById(R.id.btn_sber_next);
        EditText sum = getView().findViewById(R.id.et_sber_sum);
        sum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even spaces, enables the button, and clearing the field
                // disables it.
                if ("".equals(s.toString())) {
                    next.setEnabled(false);
                } else {
                    next.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The check is repeated because the watcher fires only on changes, so the button's
        // starting state comes from the layout.
        next.setOnClickListener(v -> {
            if (!"".equals(sum.getText().toString())) {
                showProgressBar();
                mPresenter.registerPayment(sum.getText().toString());
            }
        });

        mPresenter = new PaymentPresenter();
        mPresenter.setView(this);
    }

    private void setLocale(View view) {
        localization.setTextToTextView(view, R.id.tv_sber_warn, "SCREEN_PROFILE_PAYMENTS_CARD_WARNING");
        localization.setTextToTextView(view, R.id.tv_sber_tax, "SCREEN_PROFILE_PAYMENTS_CARD_TAX");
        localization.setHintToTextView(view, R.id.til_sber_sum, "", "SCREEN_PROFILE_PAYMENTS_CARD_SUM", " *");
        localization.setTextToButton(view, R.id.btn_sber_next, "SCREEN_START_BUTTON_CONTINUE");
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_PROFILE_PAYMENTS_CARD");
    }

    @Override
    public void goToPaymentForm(String paymentForm) {
        DataManager.startBrowser(getActivity(), paymentForm, false);
        // Progress stays visible for 1000 ms after the browser is launched. Then hideProgressBar
        // brings the content frame back.
        mHandler.postDelayed(this::hideProgressBar, 1000);
    }

    @Override
    public void hideProgress() {
        // Presenter callbacks go through hideProgressBar so the content frame is restored along
        // with the progress state.
        hideProgressBar();
    }

    @Override
    public void showErrorAlert(String message) {
        showAlert(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.create();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

}
