/*
 * Generic yes/no confirmation dialog configured entirely through its arguments Bundle, using the
 * KEY_ constants. onCreate caches the arguments, and onCreateDialog builds an AlertDialog from
 * them. Each button routes to onClick, which forwards the click with the request code and extra
 * Bundle to the parent fragment. The dialog must therefore be shown as a child of a fragment
 * implementing ConfirmDialogListener.
 */
package zaldelin.com.zaldelin.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import zaldelin.com.zaldelin.utils.Logger;

/**
 * Базовый класс для простых диалоговых окон-подтверждений
 *
 */
public class ConfirmDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public static final String KEY_DIALOG_TITLE = "key_dialog_title";
    public static final String KEY_DIALOG_TEXT = "key_dialog_text";
    public static final String KEY_DIALOG_HTML_TEXT = "key_dialog_html_text";
    public static final String KEY_DIALOG_POSITIVE_BUTTON_TEXT = "key_positive_button_text";
    public static final String KEY_DIALOG_NEUTRAL_BUTTON_TEXT = "key_neutral_button_text";
    public static final String KEY_DIALOG_NEGATIVE_BUTTON_TEXT = "key_negative_button_text";
    /**
     * Lets one parent tell several dialogs apart; read with a default of -1 when absent.
     */
    public static final String KEY_DIALOG_REQUEST_CODE = "key_dialog_request_code";
    public static final String KEY_DIALOG_REQUEST_EXTRA = "key_dialog_request_extra";

    /**
     * Same value onClick falls back to when no request code was given.
     */
    public static final int REQUEST_CODE_UNSPECIFIED = -1;

    private Bundle arguments;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once here, and both onCreateDialog and onClick read this field.
        arguments = getArguments();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

        // Without arguments the dialog gets no title, message or buttons.
        if (arguments != null) {
            if (arguments.getString(KEY_DIALOG_TITLE) != null) {
                dialog.setTitle(arguments.getString(KEY_DIALOG_TITLE));
            }

            if (arguments.getString(KEY_DIALOG_TEXT) != null) {
                dialog.setMessage(arguments.getString(KEY_DIALOG_TEXT));
            }
            // Checked after the plain text, so HTML text replaces it when both keys are set.
            if (arguments.getString(KEY_DIALOG_HTML_TEXT) != null) {
                dialog.setMessage(Html.fromHtml(arguments.getString(KEY_DIALOG_HTML_TEXT)));
            }

            String positiveButtonText = arguments.getString(KEY_DIALOG_POSITIVE_BUTTON_TEXT);
            // Positive and negative buttons always appear when arguments exist, labelled with
            // Russian yes and no by default.
            dialog.setPositiveButton(positiveButtonText != null ? positiveButtonText : "Да", this);

            String negativeButtonText = arguments.getString(KEY_DIALOG_NEGATIVE_BUTTON_TEXT);
            dialog.setNegativeButton(negativeButtonText != null ? negativeButtonText : "Нет", this);

            String neutralButtonText = arguments.getString(KEY_DIALOG_NEUTRAL_BUTTON_TEXT);
            // The neutral button appears only if its text was supplied.
            if (neutralButtonText != null) {
                dialog.setNeutralButton(neutralButtonText, this);
            }
        }

        return dialog.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int requestCode;
        Bundle requestExtra;

        if (arguments != null) {
            requestCode = arguments.getInt(KEY_DIALOG_REQUEST_CODE, -1);
            requestExtra = arguments.getBundle(KEY_DIALOG_REQUEST_EXTRA);
        } else {
            requestCode = -1;
            requestExtra = null;
        }

        try {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    ((ConfirmDialogListener) getParentFragment()).onConfirmButtonClicked(requestCode, requestExtra);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    ((ConfirmDialogListener) getParentFragment()).onCancelButtonClicked(requestCode, requestExtra);
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    ((ConfirmDialogListener) getParentFragment()).onNeutralButtonClicked(requestCode, requestExtra);
                    break;
                default:
                    break;
            }
        } catch (Exception exc) {
            Logger.e("ConfirmDialog", exc);
        }
    }

    /**
     * Implemented by the parent fragment; each method gets the request code (or -1) and the extra
     * Bundle (or null).
     */
    public interface ConfirmDialogListener {
        void onConfirmButtonClicked(int requestCode, Bundle requestExtra);
        void onCancelButtonClicked(int requestCode, Bundle requestExtra);
        void onNeutralButtonClicked(int requestCode, Bundle requestExtra);
    }
}
