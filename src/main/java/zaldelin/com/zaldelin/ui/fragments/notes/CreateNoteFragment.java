/*
 * Dialog that creates a new note, or edits the one given to setNote. All setters have to be called
 * before the view is created, because onCreateView reads them. On save, the title and text must
 * both be non-empty; the note is then filled in and passed to the host activity's
 * CreateNoteFragmentListener. onActivityCreated checks that the activity implements that listener
 * and throws if it does not.
 */
package zaldelin.com.zaldelin.ui.fragments.notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.Note;
import zaldelin.com.zaldelin.ui.BaseDialogFragment;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.Date;

public class CreateNoteFragment extends BaseDialogFragment {

    public static final String KEY_PLACEHOLDER_TITLE = "SCREEN_NOTES_CREATE_PLACEHOLDER_TITLE";
    public static final String KEY_PLACEHOLDER_TEXT = "SCREEN_NOTES_CREATE_PLACEHOLDER_TEXT";
    public static final String KEY_BTN_CANCEL = "SCREEN_NOTES_BTN_CANCEL";
    public static final String KEY_BTN_CREATE = "SCREEN_NOTES_CREATE_BTN_SAVE";
    public static final String KEY_TOAST = "SCREEN_NOTES_CREATE_TOAST_NEED_TEXT";

    private EditText etTitle;
    private EditText etText;
    private View btnCancel;
    private View btnCreate;
    private Note mNote;

    private CreateNoteFragmentListener listener;

    /**
     * Links copied into the note on save; a note with no catalog and no product keeps null here
     * and page 0.
     */
    private String catalogId = null;
    private int catalogPage = 0;
    private String productId = null;
    private String title = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_create_note, container, false);

        etTitle = rootView.findViewById(R.id.create_note_title);
        etTitle.setHint(Localization.string(KEY_PLACEHOLDER_TITLE));

        // A preset title fills the title field and makes sure it is enabled.
        if (title != null) {
            etTitle.setText(title);
            etTitle.setEnabled(true);
        }

        etText = rootView.findViewById(R.id.create_note_text);
        etText.setHint(Localization.string(KEY_PLACEHOLDER_TEXT));

        btnCancel = rootView.findViewById(R.id.create_note_btn_cancel);
        ((TextView) btnCancel).setText(Localization.string(KEY_BTN_CANCEL));
        btnCancel.setOnClickListener(view -> dismiss());

        btnCreate = rootView.findViewById(R.id.create_note_btn_create);
        ((TextView) btnCreate).setText(Localization.string(KEY_BTN_CREATE));
        btnCreate.setOnClickListener(view -> {
            // Both fields need at least one character; otherwise a toast is shown and the dialog
            // stays open.
            if (etTitle.getText().length() > 0 && etText.getText().length() > 0) {
                hideSoftKeyboard();

                // Only a new note gets the current date; an edited note keeps its original date.
                if (mNote == null) {
                    mNote = new Note();
                    mNote.setDate(new Date());
                }

                mNote.setTitle(etTitle.getText().toString());
                mNote.setText(etText.getText().toString());
                // These overwrite the note's links with the fragment fields. When editing, those
                // fields were loaded from the note itself, so the links are saved back unchanged.
                mNote.setCatalogId(catalogId);
                mNote.setPage(catalogPage);
                mNote.setProductId(productId);
                // The listener is cleared in onDetach, so this must run while the dialog is
                // attached.
                listener.onCreateNewNote(mNote);

                dismiss();
            } else {
                Toast.makeText(getActivity(), Localization.string(KEY_TOAST), Toast.LENGTH_SHORT).show();
            }
        });

        // When editing, the note's own catalog, product and page replace any values given through
        // the setters, and its title replaces any preset title.
        if (mNote != null) {
            etTitle.setText(mNote.getTitle());
            etText.setText(mNote.getText());
            setCatalogId(mNote.getCatalogId());
            setProductId(mNote.getProductId());
            setCatalogPage(mNote.getPage());
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fails fast with a clear message if the host activity does not implement the listener;
        // the original exception is logged first.
        try {
            listener = (CreateNoteFragmentListener) getActivity();
        } catch (ClassCastException e) {
            Logger.e("CreateNoteFragment", e);
            throw new ClassCastException(getActivity().toString() + " must implement " + CreateNoteFragmentListener.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void setCatalogId(String id) {
        catalogId = id;
    }

    public void setCatalogPage(int page) {
        catalogPage = page;
    }

    public void setProductId(String id) {
        productId = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNote(Note note) {
        mNote = note;
    }

    /**
     * Receives the finished note, either new or edited, each time save succeeds.
     */
    @FunctionalInterface
    public interface CreateNoteFragmentListener {
        void onCreateNewNote(Note note);
    }
}
