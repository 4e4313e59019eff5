/*
 * Lets an authorized user enter a promo code in a dialog, sends it through DataManager and shows
 * the result in one of three views of the layout: input, error or success. show is the entry point
 * and turns away unauthorized users with a toast. apply validates the trimmed code, shows the
 * progress view and starts the request. Its callback either toasts a failed request or passes the
 * response to showResult, which picks a view from the response's error code.
 */
package zaldelin.com.zaldelin.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.PromoCodeResponse;
import zaldelin.com.zaldelin.networking.RequestCallback;
import zaldelin.com.zaldelin.ui.BaseDialogFragment;

public class PromoCodeDialogFragment extends BaseDialogFragment {
    /**
     * The dialog is created only for authorized users; everyone else gets a short toast and no
     * dialog.
     */
    public static void show(FragmentActivity activity) {
        if (DataManager.getInstance().isAuthorizedUser()) {
            PromoCodeDialogFragment dialog = new PromoCodeDialogFragment();
            dialog.show(activity.getSupportFragmentManager(), null);
        } else {
            Toast.makeText(activity, Localization.string("WARNING_TEXT_USER_NOT_AUTHORIZED", "Пользователь не авторизован"), Toast.LENGTH_SHORT)
                .show();
        }
    }

    private View inputView;
    private View errorView;
    private View successView;
    private TextInputLayout inputLayout;
    private TextInputEditText inputText;
    private View inputProgress;
    private TextView inputMessageDefault;
    private TextView inputMessageError;
    private Button inputApply;
    private Button inputBack;
    private TextView errorTitle;
    private TextView errorMessage;
    private Button errorBack;
    private TextView successTitle;
    private TextView successMessage;
    private Button successBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_promo_code, container, false);
        inputView = view.findViewById(R.id.input_view);
        errorView = view.findViewById(R.id.error_view);
        successView = view.findViewById(R.id.success_view);
        inputLayout = view.findViewById(R.id.input_layout);
        inputText = view.findViewById(R.id.input_text);
        inputProgress = view.findViewById(R.id.input_progress);
        inputMessageDefault = view.findViewById(R.id.input_message_default);
        inputMessageError = view.findViewById(R.id.input_message_error);
        inputApply = view.findViewById(R.id.input_apply);
        inputBack = view.findViewById(R.id.input_back);

        inputText.setHint(Localization.string("PROMO_CODE_INPUT_HINT", "Промокод"));
        inputMessageDefault.setText(Localization.string("PROMO_CODE_ENTER_PROMO_CODE", "Введите промокод"));
        inputMessageError.setText(Localization.string("PROMO_CODE_ENTER_NEW_PROMO_CODE", "Введите новый промокод"));
        inputApply.setText(Localization.string("SCREEN_APPLY", "Применить"));
        inputBack.setText(Localization.string("BACK_TO_CART", "Вернуться в корзину"));
        // Each of the three back buttons just dismisses the dialog; only inputApply starts a
        // request.
        inputBack.setOnClickListener(v -> dismiss());
        inputApply.setOnClickListener(v -> apply());

        errorTitle = view.findViewById(R.id.error_title);
        errorMessage = view.findViewById(R.id.error_message);
        errorBack = view.findViewById(R.id.error_back);

        errorTitle.setText(Localization.string("PROMO_CODE_ACTIVATION_ERROR", "Ошибка при активации промокода"));
        errorMessage.setText("");
        errorBack.setText(Localization.string("BACK_TO_CART", "Вернуться в корзину"));
        errorBack.setOnClickListener(v -> dismiss());

        successTitle = view.findViewById(R.id.success_title);
        successMessage = view.findViewById(R.id.success_message);
        successBack = view.findViewById(R.id.success_back);

        successTitle.setText(Localization.string("PROMO_CODE_ACTIVATED", "Промокод активирован"));
        successMessage.setText("");
        successBack.setText(Localization.string("BACK_TO_CART", "Вернуться в корзину"));
        successBack.setOnClickListener(v -> dismiss());
        return view;
    }

    private void apply() {
        // getText can return null, which is treated as an empty code; the code is trimmed, so
        // input made only of spaces counts as empty too.
        String code = inputText.getText() != null ? inputText.getText().toString().trim() : "";

        // Any error from an earlier attempt is cleared before validating again, so a stale message
        // does not stay under a now-valid code.
        inputLayout.setError("");

        boolean isValid = true;

        if (code.isEmpty()) {
            isValid = false;
            inputLayout.setError(Localization.string("ERROR_EMPTY", "Поле обязательно для заполнения."));
        }

        if (isValid) {
            // The progress view stays visible until the callback runs setLoading(false), which
            // happens on both the failure and the result paths.
            setLoading(true);
            DataManager.getInstance().activatePromoCode(code, new RequestCallback<PromoCodeResponse>() {
                @Override
                public void done(PromoCodeResponse promoCodeResponse, Exception e) {
                    // A request exception or a null response leaves the dialog on the input view
                    // and only shows a toast, using the exception's message when it has one,
                    // otherwise the generic text.
                    if (e != null || promoCodeResponse == null) {
                        String error = Localization.string("UNDEFINED_ERROR", "Неизвестная ошибка");
                        if (e != null && e.getLocalizedMessage() != null) {
                            error = e.getLocalizedMessage();
                        }
                        // getActivity returns null once the fragment is detached, so a response
                        // that arrives after dismissal shows no toast.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        showResult(promoCodeResponse);
                    }

                    setLoading(false);
                }
            });
        }
    }

    private void showResult(PromoCodeResponse response) {
        // A null error code means success; only then is the success view shown.
        if (response.getErrorCode() == null) {
            inputView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);

            // The success text is looked up under a key built from the promo value upper-cased
            // with hyphens removed, so "ab-12" uses key "AB12"; a null lookup hides the message.
            String promoMessage = Localization.string(response.getPromo().toUpperCase().replaceAll("-", ""));
            successMessage.setVisibility(promoMessage == null ? View.GONE : View.VISIBLE);
            successMessage.setText(promoMessage);
        } else if (PromoCodeResponse.ErrorCode.PrKeyNotDetermined == response.getErrorCode()) {
            inputLayout.setError(Localization.string(response.getErrorCode().getLocalization(),
                    response.getErrorCode().getDefaultText()));
            inputMessageDefault.setVisibility(View.GONE);
            inputMessageError.setVisibility(View.VISIBLE);
        } else {
            inputView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);

            if (PromoCodeResponse.ErrorCode.ComPromocodeLimit == response.getErrorCode()) {
                String errorMessageText = Localization.string(response.getErrorCode().getLocalization(),
                        response.getErrorCode().getDefaultText());
                // wait time comes in seconds, shown in whole minutes rounded up
                long wait = Math.round(Math.ceil(response.getErrorWait() / 60.0));
                // The rounded minutes are inserted into the localized text, for example a wait of
                // 61 seconds gives 61/60.0 ≈ 1.02, ceil 2, so the message shows 2.
                errorMessage.setText(String.format(errorMessageText, wait));
            } else {
                // Every other error code shows its own localized text, or its default text, on the
                // error view.
                errorMessage.setText(Localization.string(response.getErrorCode().getLocalization(),
                        response.getErrorCode().getDefaultText()));
            }
        }
    }

    private void setLoading(boolean loading) {
        // Only the progress view changes here; the apply button stays enabled while a request is
        // running.
        inputProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private static final String TAG = PromoCodeDialogFragment.class.getName();
}
