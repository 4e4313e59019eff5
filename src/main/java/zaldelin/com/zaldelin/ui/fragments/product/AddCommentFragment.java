/*
 * Presents a dialog where the user types a comment on one good and submits it. The good travels as
 * a serializable argument set by getInstance and read back in onCreate. The confirm button rejects
 * empty text with a toast. Otherwise it passes the good's id and the text to AddCommentModel,
 * shows a confirmation and closes the dialog.
 */
package zaldelin.com.zaldelin.ui.fragments.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.presenters.factories.AddCommentModel;

public class AddCommentFragment extends DialogFragment {

    private static final String SCREEN_PRODUCT_ADD_COMMENT = "SCREEN_PRODUCT_ADD_COMMENT";
    private static final String KEY_BTN_CREATE = "SCREEN_NOTES_CREATE_BTN_SAVE";
    private static final String KEY_BTN_CANCEL = "SCREEN_NOTES_BTN_CANCEL";
    private static final String SCREEN_PRODUCT_EMPTY_COMMENT = "SCREEN_PRODUCT_EMPTY_COMMENT";
    private static final String SCREEN_PRODUCT_COMMENT_ADDED = "SCREEN_PRODUCT_COMMENT_ADDED";
    private static final String ARGS_GOOD = "good";
    private DaoGoodImpl mGood;
    private Localization mLocalization;

    /**
     * Factory that stores the good in the arguments bundle so it is restored with the fragment
     * after recreation; build the fragment through here so onCreate can find the good.
     */
    public static AddCommentFragment getInstance(DaoGoodImpl good) {
        AddCommentFragment fragment = new AddCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_GOOD, good);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // mGood stays null when no arguments were set, so the confirm path depends on the
            // fragment having been built through getInstance.
            mGood = (DaoGoodImpl) getArguments().get(ARGS_GOOD);
        }

        mLocalization = Localization.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_comment, container, false);

        // The dialog title and both button labels come from Localization keys rather than string
        // resources.
        getDialog().setTitle(Localization.string(SCREEN_PRODUCT_ADD_COMMENT));

        EditText etComment = v.findViewById(R.id.et_add_comment);

        TextView btnCancel = v.findViewById(R.id.btn_cancel);
        btnCancel.setText(Localization.string(KEY_BTN_CANCEL));
        btnCancel.setOnClickListener(view -> dismiss());

        TextView btnOk = v.findViewById(R.id.btn_ok);
        btnOk.setText(Localization.string(KEY_BTN_CREATE));
        btnOk.setOnClickListener(view -> {
            // Only an exactly empty string is rejected; text made only of spaces passes this check
            // and is submitted.
            if ("".equals(etComment.getText().toString())) {
                Toast.makeText(getContext(), Localization.string(SCREEN_PRODUCT_EMPTY_COMMENT), Toast.LENGTH_SHORT).show();
            } else {
                new AddCommentModel().addComment(mGood.getId(), etComment.getText().toString());
                Toast.makeText(getContext(), Localization.string(SCREEN_PRODUCT_COMMENT_ADDED), Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });

        return v;
    }
}
