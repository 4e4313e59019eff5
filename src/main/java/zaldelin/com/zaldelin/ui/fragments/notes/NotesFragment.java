/*
 * Lists the saved notes from dataManager. Tapping a note opens its linked screen through
 * NoteForward, and a long tap or the edit action opens CreateNoteFragment with that note. Delete
 * first asks for confirmation in a ConfirmDialogFragment that carries the list position as its
 * request code. A confirmed delete removes the note by id and reloads the list through update. The
 * options menu item opens an empty CreateNoteFragment.
 */
package zaldelin.com.zaldelin.ui.fragments.notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.Note;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.NotesListAdapter;
import zaldelin.com.zaldelin.ui.fragments.ConfirmDialogFragment;

import java.util.List;

public class NotesFragment extends BaseFragment implements ConfirmDialogFragment.ConfirmDialogListener {

    public static final String TITLE_NOTES_FRAGMENT = "SCREEN_NOTES_TITLE";
    public static final String ACTIONBAR_TITLE_CREATE_NOTE = "ACTIONBAR_TITLE_CREATE_NOTE";
    public static final String KEY_TITLE_DELETE = "SCREEN_NOTES_TITLE_DELETE";
    public static final String KEY_DELETE_TEXT = "SCREEN_NOTES_TEXT_DELETE";
    public static final String KEY_BTN_CANCEL = "SCREEN_NOTES_BTN_CANCEL";
    public static final String KEY_BTN_DELETE = "SCREEN_NOTES_BTN_DELETE";
    public static final String KEY_NO_NOTES_TEXT = "SCREEN_NOTES_EMPTY";

    private RecyclerView listView;
    private TextView listEmptyView;
    private NotesListAdapter adapter;

    /**
     * The adapter shows this same list, so adapter positions index straight into it.
     */
    private List<Note> notes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notes, container, false);
        listView = rootView.findViewById(R.id.list);
        listEmptyView = rootView.findViewById(android.R.id.empty);
        return rootView;
    }

    private void editNote(Note note) {
        // No fragment manager means the fragment is not attached, and the edit request is dropped.
        if (getFragmentManager() != null) {
            CreateNoteFragment f = new CreateNoteFragment();
            f.setNote(note);
            f.show(getFragmentManager(), null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listEmptyView.setText(Localization.string(KEY_NO_NOTES_TEXT));
        notes = dataManager.getNotes();

        // The empty view is shown only when getNotes returns null; an empty, non-null list still
        // gets an adapter.
        if (notes != null) {
            adapter = new NotesListAdapter(requireContext(), notes);
            listView.setAdapter(adapter);
            listView.setLayoutManager(new LinearLayoutManager(requireContext()));
            // A tap uses NoteForward, which can yield null for a note without a catalog or a
            // product.
            adapter.setReturnPositionCallback(position -> NoteForward.forwardByNote(activityDelegate, notes.get(position)));
            adapter.setReturnLongPositionCallback(position -> editNote(notes.get(position)));
            adapter.setDeleteClickListener(this::showConfirmDialogFragment);
            adapter.setEditClickListener(this::editNote);
        } else {
            listEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(TITLE_NOTES_FRAGMENT);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_note, menu);
        MenuItem createItem = menu.findItem(R.id.action_create_note);
        createItem.setTitle(Localization.string(ACTIONBAR_TITLE_CREATE_NOTE));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_create_note) {
            // Without a fragment manager, the click falls through to the superclass.
            if (getFragmentManager() != null) {
                CreateNoteFragment f = new CreateNoteFragment();
                f.show(getFragmentManager(), null);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void showConfirmDialogFragment(int position) {
        Bundle args = new Bundle();
        args.putString("key_dialog_title", Localization.string(KEY_TITLE_DELETE));
        args.putString("key_dialog_text", Localization.string(KEY_DELETE_TEXT));
        args.putString("key_positive_button_text", Localization.string(KEY_BTN_DELETE));
        args.putString("key_negative_button_text", Localization.string(KEY_BTN_CANCEL));
        // The position is carried as the request code so the confirm callback can find the note:
        // deleting the third row passes 2.
        args.putInt("key_dialog_request_code", position);
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(args);
        fragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void onConfirmButtonClicked(int requestCode, Bundle args) {
        // The position is looked up in the current list, so the list must not change between
        // showing the dialog and confirming.
        if (notes != null) {
            Note note = notes.get(requestCode);
            dataManager.removeNote(note.getId());
            update();
        }
    }

    @Override
    public void onCancelButtonClicked(int requestCode, Bundle args) {

    }

    @Override
    public void onNeutralButtonClicked(int requestCode, Bundle args) {

    }

    /**
     * Reloads the notes, re-attaches the adapter and clears recycled views. If the RecyclerView is
     * mid-layout, the refresh is posted to run later, because notifying during layout makes
     * RecyclerView throw. Nothing happens if the first load was null, because then no adapter was
     * ever created.
     */
    public void update() {
        notes = dataManager.getNotes();
        if (notes != null && adapter != null) {
            adapter.setItems(notes);
            listView.setAdapter(adapter);
            listView.getRecycledViewPool().clear();
            if (listView.isComputingLayout()) {
                listView.post(adapter::notifyDataSetChanged);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
