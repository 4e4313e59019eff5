/*
 * Lets the user choose a storage volume and a folder name for catalogs, moves any saved catalogs
 * there and stores the new path. onCreateView starts a background task that reads the storage list
 * into mStorageInfos and then fills the radio group, giving each button the id index + 500. The OK
 * handler maps the checked id back to that list, creates the folder in changeCatalogsFolder, and
 * hands it to handleSavedCatalogs; the default button goes straight to handleSavedCatalogs with
 * the default path. handleSavedCatalogs moves old catalogs off the UI thread when there are any,
 * and on success onWin saves the path and refreshes the parent screen, which must be a
 * SettingsFragmentView.
 */
package zaldelin.com.zaldelin.ui.fragments.settings;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.Settings;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.utils.FileUtils;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SdCardDialog extends DialogFragment {

    public static final String TAG = "SdCardDialog";

    public static final String SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST 			        = "SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST";
    /**
     * Localization key for the toast shown when the trimmed folder name is empty.
     */
    public static final String SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST_EMPTY_NAME         = "SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST_EMPTY_NAME";
    /**
     * Localization key for the toast shown when moving the saved catalogs fails.
     */
    public static final String SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST_ERROR_CREATE       = "SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST_ERROR_CREATE";

    private RadioGroup mRadioGroup;
    private TextView btnDefault;
    private TextView btnOk;
    private EditText etFolder;

    private BaseFragment mFragment;
    private Localization mLocalization;

    private LinearLayout mProgressBar;
    private TextView mProgressBarTitle;

    /**
     * Fragment and localization given here are kept by onCreate, which looks up the parent
     * fragment only when they are still null.
     */
    public SdCardDialog(BaseFragment fragment, Localization localization) {
        mFragment = fragment;
        mLocalization = localization;
    }

    /**
     * Used by the system to restore the dialog; onCreate then takes the fragment and the
     * localization from the parent fragment that showed it.
     */
    public SdCardDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are null only after the no-argument constructor, so the parent fragment must be a
        // BaseFragment or the cast throws.
        if (mFragment == null) {
            mFragment = (BaseFragment) getParentFragment();
            mLocalization = mFragment.getLocalization();
        }
        setHasOptionsMenu(false);
        // From Honeycomb on, a theme of 0 keeps the default dialog theme; older versions get the
        // custom style so the dialog still has no title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setStyle(STYLE_NO_TITLE, 0);
        } else {
            setStyle(STYLE_NO_TITLE, R.style.CustomDialogFragment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_sdcard, container, false);

        mRadioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        etFolder = (EditText) view.findViewById(R.id.et_folder_name);
        // The view with id btn_cancel is labelled SDCARD_BY_DEFAULT and resets to the default
        // catalog folder instead of cancelling.
        btnDefault = (TextView) view.findViewById(R.id.btn_cancel);
        btnOk = (TextView) view.findViewById(R.id.btn_ok);
        mProgressBar = (LinearLayout) view.findViewById(R.id.progress_bar);
        mProgressBarTitle = (TextView) view.findViewById(R.id.progress_bar_text);
        mProgressBarTitle.setText(mLocalization.string("CATALOGS_MOVE"));

        mLocalization.setTextToTextView(view, R.id.sdcard_select_msg, "SDCARD_SELECT_MSG");
        mLocalization.setTextToTextView(view, R.id.sdcard_folder_name, "SDCARD_FOLDER_NAME");
        mLocalization.setTextToTextView(view, R.id.tv_hint, "SDCARD_WARRNING");
        mLocalization.setTextToTextView(view, R.id.btn_cancel, "SDCARD_BY_DEFAULT");
        mLocalization.setTextToTextView(view, R.id.btn_ok, "SCREEN_CART_COUNTER_BTN_OK");

        // A finished task is replaced, so a view created again gets its own radio buttons. A
        // running task fills the current radio group when it completes.
        try {
            if (createRadioTask.getStatus() == AsyncTask.Status.FINISHED) {
                createRadioTask = newCreateRadioTask();
            }
            if (createRadioTask.getStatus() == AsyncTask.Status.PENDING) {
                // doInBackground runs off the UI thread; onPostExecute then adds the buttons on
                // the UI thread, so mRadioGroup must already be set above.
                createRadioTask.execute();
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        btnDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When there is no default path the click does nothing and the dialog stays open
                // and enabled.
                String defaultPath = FileUtils.getDefaultCatalogPath();
                if (defaultPath != null) {
                    File defaultFolder = new File(defaultPath);
                    handleSavedCatalogs(defaultFolder);
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int radioButtonId = mRadioGroup.getCheckedRadioButtonId();
                // RadioGroup returns -1 when no button is checked, which happens when every volume
                // was disabled for lack of free space.
                if (radioButtonId == -1) {
                    mFragment.showToastWithMessage(mLocalization.string("SDCARD_SELECT"));
                    return;
                }

                // Button ids were set to list index + 500, so id 502 maps back to mStorageInfos
                // index 2; the list must still be the one the buttons were built from.
                String external = mStorageInfos.get(radioButtonId - 500).path;
                // Trimming makes a name of only spaces count as empty below.
                String newFolder = etFolder.getText().toString().trim();

                if (TextUtils.isEmpty(newFolder)) {
                    mFragment.showToastWithMessage(mLocalization.string(SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST_EMPTY_NAME));
                    return;
                }

                changeCatalogsFolder(external, newFolder);
            }
        });
    }
    /**
     * Written by the background task and read by the OK handler; button ids depend on its order.
     */
    private List<StorageUtils.StorageInfo> mStorageInfos = new ArrayList<StorageUtils.StorageInfo>();

    /**
     * AsyncTask runs only once, so another execute() on the same instance throws
     * IllegalStateException; a new instance is made for each run.
     */
    private AsyncTask<Void, String, Void> createRadioTask = newCreateRadioTask();

    private AsyncTask<Void, String, Void> newCreateRadioTask() {
        return new AsyncTask<Void, String, Void>() {

        @Override
        protected Void doInBackground(Void... params) {
            Logger.e(TAG, "create radio group");

            mStorageInfos = StorageUtils.getStorageList();
            // Sorting happens before buttons are built, so list order, button order and id offsets
            // all agree.
            Collections.sort(mStorageInfos);

            if (mStorageInfos == null || mStorageInfos.isEmpty()) {
                // Cancelling makes onCancelled run on the UI thread instead of onPostExecute, so
                // no buttons are added and the missing-card toast appears.
                cancel(true);
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            Logger.e(TAG, "on cancelled create radio buttons");
            mFragment.showToastWithMessage(mLocalization.string("SDCARD_DOES_NOT_EXIST"));
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                if (mStorageInfos != null && !mStorageInfos.isEmpty()) {
                    for (int i = 0; i < mStorageInfos.size(); i++) {
                        StorageUtils.StorageInfo storageInfo = mStorageInfos.get(i);

                        RadioButton radioButton = new RadioButton(getActivity());
                        // The 500 offset is reversed in the OK handler; the first volume gets id
                        // 500, the second 501.
                        radioButton.setId(i + 500);

                        String name = storageInfo.getDisplayName();
                        // Free space in gigabytes, formatted to two decimals, so 12.3456 shows as
                        // 12.35; zero or less disables the button and shows INFO_AVAILABLE
                        // instead.
                        float freeSize = FileUtils.gygabytesAvailable(new File(storageInfo.path));

                        String buttonText;
                        if (freeSize > 0) {
                            buttonText = name + "\n" + mLocalization.string("SDCARD_FREE") + ": " + (String.format("%.2f", freeSize)) + " ГБ";
                        } else {
                            buttonText = name + "\n" + mLocalization.string("INFO_AVAILABLE");
                            radioButton.setEnabled(false);
                        }

                        radioButton.setText(buttonText);

                        mRadioGroup.addView(radioButton);
                    }
                }

                // select first valid radio button
                int count = mRadioGroup.getChildCount();
                // Checks the first enabled button so OK works without a tap; disabled buttons are
                // skipped, so if all are disabled none is checked.
                for (int i = 0; i < count; i++) {
                    RadioButton tempRadioButton = (RadioButton) mRadioGroup.getChildAt(i);
                    if (tempRadioButton.isEnabled()) {
                        tempRadioButton.setChecked(true);
                        break;
                    }
                }
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
    };
    }

    /**
     * Builds the catalog folder as newFolder under the chosen volume path, creating missing parent
     * folders; an existing folder is reused. On failure it shows a toast and returns with the
     * dialog still open.
     */
    public void changeCatalogsFolder(String external, String newFolder) {

        if (TextUtils.isEmpty(external) || TextUtils.isEmpty(newFolder)) {
            Logger.e(TAG, "change catalogs folder EXTERNAL path or NEWFOLDER string is empty");
            mFragment.showToastWithMessage(mLocalization.string("SDCARD_IS_EMPTY"));
            return;
        }

        if (!TextUtils.isEmpty(newFolder)) {
            File newCatalogFolder = new File(external, newFolder);
            if (!newCatalogFolder.exists()) {
                if (!newCatalogFolder.mkdirs()) {
                    Logger.e(TAG, "failed to create directory");
                    mFragment.showToastWithMessage(mLocalization.string("SDCARD_ERROR_DIR"));
                    return;
                }
            }
            handleSavedCatalogs(newCatalogFolder);
        }
    }

    /**
     * Locks the dialog, then checks whether the folder currently in Settings holds catalogs. If it
     * does they are moved on a background thread behind the progress bar, and the result picks
     * onWin or onFalse; if not, the new folder is recorded at once.
     */
    private void handleSavedCatalogs(final File newCatalogFolder) {
        onStartProcess();
        // Read before the move starts, so the copy source is the folder in use until onWin
        // overwrites the setting.
        final String oldCatalogFolder = Settings.getCatalogsFolder();
        boolean hasOldCatalogs = FileUtils.hasExternalStorageCatalogs(oldCatalogFolder);
        Logger.e(TAG, "has saved catalogs: " + hasOldCatalogs);
        if (hasOldCatalogs) {
            new AsyncTask<Void, Void, Boolean>() {

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    mProgressBar.setVisibility(View.VISIBLE);
                }

                @Override
                protected Boolean doInBackground(Void... params) {
                    // Runs off the UI thread; the returned Boolean is unboxed in onPostExecute to
                    // choose success or failure.
                    return FileUtils.moveCatalogs(oldCatalogFolder, newCatalogFolder.getAbsolutePath());
                }

                @Override
                protected void onPostExecute(Boolean result) {
                    try {
                        super.onPostExecute(result);
                        if (result) {
                            Logger.e(TAG, "success moving catalogs");
                            onWin(newCatalogFolder);
                        } else {
                            onFalse();
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, e);
                    }
                    // Hides the progress bar after either outcome, even when the success or
                    // failure handling threw.
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
            }.execute();
        } else {
            onWin(newCatalogFolder);
        }
    }

    /**
     * Hides the keyboard, then disables both buttons and back or outside dismissal so a second
     * move cannot start while one runs; nothing re-enables them, since every outcome dismisses the
     * dialog.
     */
    private void onStartProcess() {
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        btnOk.setEnabled(false);
        btnDefault.setEnabled(false);
        setCancelable(false);
    }

    /**
     * Saves the absolute path as the new catalog folder and refreshes the folder title on the
     * parent screen before closing; the cast throws unless mFragment is a SettingsFragmentView.
     */
    private void onWin(File newCatalogFolder) {
        Settings.setCatalogsFolder(newCatalogFolder.getAbsolutePath());
        ((SettingsFragmentView) mFragment).setFolderTitle();
        dismiss();
    }

    /**
     * Leaves the catalog setting unchanged, so the old folder stays in use; shows the error toast,
     * hides the keyboard and closes the dialog.
     */
    private void onFalse() {
        Logger.e(TAG, "error moving catalogs");
        mFragment.showToastWithMessage(mLocalization.string(SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST_ERROR_CREATE));
        mFragment.hideSoftKeyboard();
        dismiss();
    }

    public interface AlertFragmentCallbacks {
        public void onYes();

        public void onNo();
    }
}
