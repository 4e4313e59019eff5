/*
 * A dialog that collects a product article as text, checks it and passes it to the parent fragment
 * for searching. Views are found in onCreateView, and their hints, captions and listeners are set
 * in onActivityCreated. The Add button and the Enter key share one listener, which checks the
 * input and then calls searchGoodsByText. That method passes the trimmed text to a parent that is
 * either a CartViewOps or a PrintedCatalogPagesFragmentView, then closes the dialog and the
 * keyboard.
 */
package zaldelin.com.zaldelin.ui.fragments.cart;

import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.ui.BaseDialogFragment;
import zaldelin.com.zaldelin.ui.fragments.catalogs.PrintedCatalogPagesFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import ru.gk.commoncomponents.helpers.StringHelper;

public class AddProductByArticleDialogFragment extends BaseDialogFragment {

    /**
     * Keys looked up through Localization.string for the title, hint, button captions and the two
     * validation toasts.
     */
    private static final String SCREEN_ADD_PRODUCT_TITLE = "SCREEN_ADD_PRODUCT_TITLE";
    private static final String SCREEN_ADD_PRODUCT_PLACEHOLDER = "SCREEN_ADD_PRODUCT_PLACEHOLDER";
    private static final String SCREEN_ADD_PRODUCT_BY_ARTICLE_BTN_CANCEL = "SCREEN_ADD_PRODUCT_BY_ARTICLE_BTN_CANCEL";
    private static final String SCREEN_ADD_PRODUCT_BY_ARTICLE_BTN_ADD = "SCREEN_ADD_PRODUCT_BY_ARTICLE_BTN_ADD";
    private static final String SCREEN_ADD_PRODUCT_BY_ENTER_TEXT = "SCREEN_ADD_PRODUCT_BY_ENTER_TEXT";
    private static final String SCREEN_ADD_PRODUCT_BY_ENTER_TEXT_MIN = "SCREEN_ADD_PRODUCT_BY_ENTER_TEXT_MIN";

    private String mLogTag = AddProductByArticleDialogFragment.class.getSimpleName();

    /**
     * Holds the input and buttons; the progress overrides hide it while loading and show it again
     * afterwards.
     */
    private View contentFrame;
    private EditText etText;
    private TextView btnCancel;
    private TextView btnAdd;


    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(
                R.layout.fragment_add_product_by_article, container,
                false);

        contentFrame = rootView.findViewById(R.id.content_frame);
        TextView textItem = (TextView) rootView.findViewById(R.id.title);
        textItem.setText(Localization.string(SCREEN_ADD_PRODUCT_TITLE));
        etText = (EditText) rootView.findViewById(R.id.product_article_edit_text);
        // Plain text input, so Enter arrives as a key event and the listener below can act on it.
        etText.setInputType(InputType.TYPE_CLASS_TEXT);
        btnCancel = (TextView) rootView.findViewById(R.id.btn_cancel);
        btnAdd = (TextView) rootView.findViewById(R.id.btn_ok);


        // The field takes focus before the keyboard is shown so typing goes straight into it; if
        // showing the keyboard throws, the error is logged and the view is still returned.
        etText.requestFocus();
        try {
            showSoftKeyboard(etText);
        } catch (Exception e)
        {
            Logger.e(mLogTag, e);
        }

        return rootView;
    }

    /**
     * The listeners depend on etText, btnCancel and btnAdd, which are assigned in onCreateView, so
     * onCreateView must run before this method.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        etText.setHint(Localization.string(SCREEN_ADD_PRODUCT_PLACEHOLDER));
        btnCancel.setText(Localization.string(SCREEN_ADD_PRODUCT_BY_ARTICLE_BTN_CANCEL));
        etText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one Enter press triggers one add; the ACTION_UP
                // event returns false and is not consumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    btnAddClickListener.onClick(v);
                    return true;
                }
                return false;
            }
        });

        btnCancel.setOnClickListener(sl -> {dismiss(); hideSoftKeyboard();} );
        btnAdd.setText(Localization.string(SCREEN_ADD_PRODUCT_BY_ARTICLE_BTN_ADD));
        btnAdd.setOnClickListener(btnAddClickListener);
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        // The null check covers progress calls made before onCreateView has assigned contentFrame.
        if (contentFrame != null)
            contentFrame.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (contentFrame != null)
            contentFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Empty or whitespace-only text shows the ENTER_TEXT toast. The length check uses the
     * untrimmed text, so " ab" (3 chars) passes and "ab" is sent, while "ab" (2 chars) shows the
     * MIN toast.
     */
    private View.OnClickListener btnAddClickListener = sl -> {
        if (!StringHelper.isEmptyOrWhitespaced(etText.getText().toString())) {
            if (etText.getText().length() < 3)
            {
                showToastWithMessage(
                        Localization.string(SCREEN_ADD_PRODUCT_BY_ENTER_TEXT_MIN));
            } else {
                searchGoodsByText(etText.getText().toString().trim());
            }
        } else {
            showToastWithMessage(
                    Localization.string(SCREEN_ADD_PRODUCT_BY_ENTER_TEXT));
        }
    };

    private void searchGoodsByText(String text) {
        // set text to result fragment through eventBus
        Fragment parentFragment;
        // CartViewOps is checked first, so it wins if a parent implements both types. Only the
        // catalog parent also gets showProgressAlert. With any other parent the text goes nowhere,
        // but the dialog still closes.
        if ((parentFragment = getParentFragment()) instanceof CartViewOps) {
            ((CartViewOps)parentFragment).getResultOfSearchViaEventBus(text);
        } else if ((parentFragment = getParentFragment()) instanceof PrintedCatalogPagesFragmentView) {
            ((PrintedCatalogPagesFragmentView)parentFragment).getResultOfSearchViaEventBus(text);
            ((PrintedCatalogPagesFragmentView) parentFragment).showProgressAlert();
        }
        dismiss();
        hideSoftKeyboard();
    }
}
