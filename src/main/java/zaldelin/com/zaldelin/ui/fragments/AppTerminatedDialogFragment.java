/*
 * Blocks use of the app when remote configuration marks the user's region or store as disabled,
 * and points the user to a replacement app. checkAppTerminated fetches and activates Firebase
 * Remote Config and reads a comma-separated list of ids. It compares that list with the current
 * region id, the consultant's main store id and an optional new store id. Any match shows this
 * dialog; otherwise the caller's runnable runs and the new-version check follows. The dialog
 * itself offers a single download button.
 */
package zaldelin.com.zaldelin.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.util.Strings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.networking.RemoteConfigsHelper;
import zaldelin.com.zaldelin.ui.BaseDialogFragment;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.Arrays;
import java.util.List;

public class AppTerminatedDialogFragment extends BaseDialogFragment {

    private static final String TAG = AppTerminatedDialogFragment.class.getName();

    /**
     * Shown without a tag through the activity's support fragment manager.
     */
    private static void show(FragmentActivity fa) {
        AppTerminatedDialogFragment dialog = new AppTerminatedDialogFragment();
        dialog.show(fa.getSupportFragmentManager(), null);
    }

    public static void checkAppTerminated(FragmentActivity fa) {
        // Checks only the stored region and store, with no new store and no success action.
        checkAppTerminated(fa, "", null);
    }

    public static void checkAppTerminated(FragmentActivity fa, String newStore, Runnable successRunnable) {
        // The ids are read before the asynchronous fetch, so the check uses the values current at
        // call time.
        String oldRegionId = DataManager.getInstance().getCurrentRegionId();
        String oldStoreId = DataManager.getInstance().getConsultantMainStoreId();

        try {
            FirebaseRemoteConfig mFirebaseRemoteConfig = RemoteConfigsHelper.getRemoteConfigs();

            // activate runs only after a successful fetch, and the listener then reads the freshly
            // activated values.
            RemoteConfigsHelper.fetch()
                    .onSuccessTask(fetched -> mFirebaseRemoteConfig.activate())
                    .addOnSuccessListener((Boolean result) -> {
                        try {
                            String configString = mFirebaseRemoteConfig.getString("country_disabled_for_old_app");

                            // Entries are not trimmed, so with a config of "12, 34" the id "34"
                            // does not match the second entry " 34".
                            List<String> disabledRegionList = Arrays.asList(configString.split(","));

                            // Checks run in order and stop at the first match; for example, a
                            // disabled region shows the dialog and skips the store checks and the
                            // success runnable.
                            if (disabledRegionList.contains(oldRegionId)) {
                                AppTerminatedDialogFragment.show(fa);
                            } else if (!Strings.isEmptyOrWhitespace(oldStoreId) && disabledRegionList.contains(oldStoreId)) {
                                AppTerminatedDialogFragment.show(fa);
                            } else if (!Strings.isEmptyOrWhitespace(newStore) && disabledRegionList.contains(newStore)) {
                                AppTerminatedDialogFragment.show(fa);
                            } else {
                                // Reached only when nothing matched; the runnable runs before the
                                // new-version check.
                                if (successRunnable != null) successRunnable.run();
                                NewAppVersionDialogFragment.checkNewVersionAvailable(fa);
                            }
                        } catch (Exception ex) {
                            Logger.e(TAG, ex);
                        }
                    })
                    .addOnFailureListener(ex -> Logger.e(TAG, ex));
        } catch (Exception ex) {
            Logger.e(TAG, ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_app_terminated, container, false);

        TextView tvDescription = v.findViewById(R.id.description);
        Button btnDownload = v.findViewById(R.id.download);

        tvDescription.setText(Localization.string("SCREEN_APP_TERMINATED_INFO", "Это приложение больше не поддерживается. Чтобы продолжить покупки в ExampleShop с мобильного, скачайте новое приложение."));
        btnDownload.setText(Localization.string("SCREEN_NEWAPP_BT_DOWNLOAD", "Скачать"));

        // Tries the Play Store app through the market scheme and falls back to the web store page
        // when no activity handles it, then dismisses the dialog.
        btnDownload.setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.newapp")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.newapp")));
            }
            dismiss();
        });

        return v;
    }
}
