/*
 * A dialog for changing the quantity of one cart line, or for removing the line. The starting
 * count, product id, good, a step size, a group and whether typing is allowed come in the
 * arguments. A count saved in state takes precedence over the count in the arguments. The plus and
 * minus buttons and the text field all update cartCounter. The OK and delete buttons report the
 * result to the parent fragment when it implements ChangeCartProductCounterFragmentListener, and
 * then close the dialog.
 */
package zaldelin.com.zaldelin.ui.fragments.cart;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.ui.BaseDialogFragment;
import zaldelin.com.zaldelin.utils.Logger;

import ru.gk.commoncomponents.helpers.StringHelper;

public class ProductCounterFragment extends BaseDialogFragment
{
    private static final String TAG = "ProductCounterFragment";

    private static final String KEY_PLACEHOLDER_TEXT = "SCREEN_CART_COUNTER_PLACEHOLDER_TEXT";
    private static final String KEY_TOAST_INCORRECT_COUNTER = "SCREEN_CART_COUNTER_TOAST_INCORRECT_COUNTER";
    private static final String KEY_BTN_CANCEL = "SCREEN_CART_COUNTER_BTN_CANCEL";
    private static final String KEY_BTN_DELETE = "SCREEN_CART_COUNTER_BTN_DELETE";
    private static final String KEY_BTN_CREATE = "SCREEN_CART_COUNTER_BTN_OK";
    private static final String KEY_HINT_TEXT = "SCREEN_CART_COUNTER_HINT_TEXT";

    /**
     * Bundle keys, public so the caller can build the arguments with the same names.
     */
    public static final String KEY_CURRENT_COUNTER = "KEY_CURRENT_COUNTER";
    public static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";
    public static final String KEY_DAO_GOOD = "KEY_DAO_GOOD";
    public static final String KEY_TEXT_INPUT_ENABLED = "KEY_TEXT_INPUT_ENABLED";
    public static final String KEY_GROUP = "KEY_GROUP";
    /**
     * An opaque group value, passed back unchanged in every listener callback. It is 0 when
     * absent.
     */
    private int group;
    public static final String KEY_MULTIPLIER = "KEY_MULTIPLIER";
    public static final int DEFAULT_MULTIPLIER = 1;
    public static final int MIN_COUNTER = 0;



    private int cartCounter = 1;

    private EditText etText;

    private View btnMinus;
    private View btnPlus;

    private View btnCancel;
    private View btnDelete;
    private View btnCreate;

    private boolean textInputEnabled = true;

    /**
     * The step size for the plus and minus buttons. It is 1 unless the arguments say otherwise.
     */
    private int multiplier = DEFAULT_MULTIPLIER;

    private String productId;
    private DaoGoodImpl product;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null)
        {
           // The saved count is checked first, so an edited count survives recreation instead of
           // reverting to the value in the arguments. A missing key reads as 0.
           cartCounter  = savedInstanceState.getInt(KEY_CURRENT_COUNTER);
        }else if (getArguments() != null){
            cartCounter = getArguments().getInt(KEY_CURRENT_COUNTER);
        }

        if (getArguments() != null)
        {
            Bundle args = getArguments();
            productId = args.getString(KEY_PRODUCT_ID);
            // The good comes from a container read through getDaoGoodsContainerFromBundle from the
            // base class.
            product = getDaoGoodsContainerFromBundle(args, KEY_DAO_GOOD).getItem();
            textInputEnabled = args.getBoolean(KEY_TEXT_INPUT_ENABLED, true);
            multiplier = args.getInt(KEY_MULTIPLIER, DEFAULT_MULTIPLIER);
            group = args.getInt(KEY_GROUP, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_change_cart_product_counter, container, false);

        ((TextView) view.findViewById(R.id.change_cart_counter_text)).setText(Localization.string(KEY_HINT_TEXT));

        etText = (EditText) view.findViewById(R.id.product_counter_edit_text);

        btnMinus = view.findViewById(R.id.buy_product_minus);
        btnPlus = view.findViewById(R.id.buy_product_plus);


        btnCancel = view.findViewById(R.id.btn_cancel);
        ((TextView) btnCancel).setText(Localization.string(KEY_BTN_CANCEL));
        btnCancel.setOnClickListener(v -> {
            hideSoftKeyboard();
            dismiss();
        });

        btnDelete = view.findViewById(R.id.btn_delete);
        ((TextView) btnDelete).setText(Localization.string(KEY_BTN_DELETE));
        btnDelete.setOnClickListener(btnDeleteCartProductListener);

        btnCreate = view.findViewById(R.id.btn_ok);
        ((TextView) btnCreate).setText(Localization.string(KEY_BTN_CREATE));
        btnCreate.setOnClickListener(btnUpdateCartCounterClickListener);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        etText.setHint(Localization.string(KEY_PLACEHOLDER_TEXT));

        // With text input disabled, the count can only change through the plus and minus buttons.
        etText.setEnabled(textInputEnabled);
        updateCounterUI();
        Selection.setSelection(etText.getText(), etText.getText().length());

        // The watcher is added after the first updateCounterUI, so setting the initial text does
        // not run it. Later calls to updateCounterUI do run it, and it parses back the value just
        // written.
        etText.addTextChangedListener(counterTextWatcher);

        btnMinus.setOnClickListener(btnCartCounterClickListener);
        btnPlus.setOnClickListener(btnCartCounterClickListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putInt(KEY_CURRENT_COUNTER, cartCounter);
    }

    private void updateCounterUI()
    {
        // default counter
        etText.setText(String.valueOf(cartCounter));
    }

    private TextWatcher counterTextWatcher = new TextWatcher()
    {
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        // Keeps cartCounter in step with typed text. Empty or blank text sets it to 1. Text that
        // doesn't parse, such as "abc", is logged and leaves cartCounter at its previous value.
        public void afterTextChanged(Editable et)
        {
            // move cursor to end
            Selection.setSelection(etText.getText(), etText.getText().length());
            try
            {

                String s = etText.getText().toString();
                String trimmedString = s.trim();

                if (trimmedString.isEmpty())
                {
                    //default value 1
                    cartCounter = ProductCounterFragment.DEFAULT_MULTIPLIER;
                } else
                {
                    cartCounter = Integer.parseInt(trimmedString);
                }
            } catch (Exception ex)
            {
                Logger.e(TAG, ex);
            }
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }
    };

    /**
     * Steps by multiplier and floors at 0. For example, with a multiplier of 5 a count of 3 goes
     * to max(0, -2) = 0, and at 0 minus does nothing.
     */
    private View.OnClickListener btnCartCounterClickListener = view -> {
        if (view == btnMinus)
        {
            if (cartCounter > MIN_COUNTER)
                cartCounter = Math.max(MIN_COUNTER, cartCounter - multiplier);
        } else if (view == btnPlus)
        {
            cartCounter += multiplier;
        }

        updateCounterUI();

    };

    /**
     * Does nothing without a product id. Otherwise it reports removal through the DaoGoodImpl
     * overload, even when product is null, and then closes the dialog.
     */
    private View.OnClickListener btnDeleteCartProductListener = view -> {
        if (productId != null)
        {
            if (getParentFragment() instanceof ChangeCartProductCounterFragmentListener)
                ((ChangeCartProductCounterFragmentListener) getParentFragment()).onCartProductRemoved(group, product);
            hideSoftKeyboard();
            dismiss();
        }
    };

    /**
     * Reads the count from the field itself rather than from cartCounter. Blank text, unparsable
     * text, a negative number or a missing product id all show the same toast and keep the dialog
     * open.
     */
    private View.OnClickListener btnUpdateCartCounterClickListener = view -> {
        if (!StringHelper.isEmptyOrWhitespaced(etText.getText().toString()))
        {
            try
            {
                int counterToAddToCart = Integer.parseInt(etText.getText().toString().trim());

                if (productId != null && counterToAddToCart >= MIN_COUNTER)
                {

                    // The good's tracker category is set before it is handed to the parent.
                    if (product != null)
                        product.setTrackerCategory("CartDialog");


                    if (getParentFragment() instanceof ChangeCartProductCounterFragmentListener)
                    {
                        ChangeCartProductCounterFragmentListener listener = (ChangeCartProductCounterFragmentListener) getParentFragment();
                        // When a good is present, the parent gets both overloads, first with the
                        // good and then with the id. Without a good, only the id overload is
                        // called.
                        if (product != null)
                            listener.onCartProductCounterChanged(group, product, counterToAddToCart);
                        listener.onCartProductCounterChanged(group, productId, counterToAddToCart);
                    }

                    hideSoftKeyboard();
                    dismiss();
                } else
                {
                    showToastWithMessage(Localization.string(KEY_TOAST_INCORRECT_COUNTER));
                }

            } catch (Exception e)
            {
                Logger.e(TAG, e);
                showToastWithMessage(Localization.string(KEY_TOAST_INCORRECT_COUNTER));
            }
        } else
        {
            showToastWithMessage(Localization.string(KEY_TOAST_INCORRECT_COUNTER));
        }
    };


    /**
     * Implemented by the parent fragment to receive the new count or the removal. The int argument
     * is the group passed in the arguments.
     */
    public interface ChangeCartProductCounterFragmentListener
    {
        void onCartProductCounterChanged(int g, String productId, int newCounter);

        void onCartProductCounterChanged(int g, DaoGoodImpl good, int Counter);

        void onCartProductRemoved(int g, String productId);

        void onCartProductRemoved(int g, DaoGoodImpl good);
    }
}
