/*
 * Shows a dialog that invites the user to install a separate new app, with localized text and
 * "download" and "later" buttons. checkNewVersionAvailable is the entry point: it fetches and
 * activates remote config, then matches the current region id, and the consultant's main store id
 * when it is not blank, against two comma-separated lists. A match in the first list shows the
 * dialog on every check. A match only in the second list shows it once, guarded by a flag in
 * Settings.
 */
package zaldelin.com.zaldelin.ui.fragments;

import android.content.ActivityNotFoundException;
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
import zaldelin.com.zaldelin.Settings;
import zaldelin.com.zaldelin.networking.RemoteConfigsHelper;
import zaldelin.com.zaldelin.ui.BaseDialogFragment;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.Arrays;
import java.util.List;

public class NewAppVersionDialogFragment extends BaseDialogFragment {

    private final static String TAG = NewAppVersionDialogFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dialog_new_app_version, container, false);

        TextView tvDescription = rootView.findViewById(R.id.description);

        TextView footerText = rootView.findViewById(R.id.footer_text);

        Button btnDownload = rootView.findViewById(R.id.download);
        Button btnDownloadLater = rootView.findViewById(R.id.download_later);

        // The second argument is the fallback text passed along with each localization key.
        tvDescription.setText(Localization.string("SCREEN_NEWAPP_MAIN_TEXT", "Вам доступно новое приложение Example. Установите обновленную версию и поделитесь своими впечатлениями первыми."));

        btnDownload.setText(Localization.string("SCREEN_NEWAPP_BT_DOWNLOAD", "Скачать"));
        btnDownloadLater.setText(Localization.string("SCREEN_NEWAPP_BT_CLOSE", "Скачать позже"));

        footerText.setText(Localization.string("SCREEN_NEWAPP_BOTTOMTEXT", "Новая версия устанавливается параллельно с текущей, которая скоро перестанет работать."));

        // The store app link is tried first; if no activity handles it, ActivityNotFoundException
        // switches to the web store page. The dialog is dismissed after either start.
        btnDownload.setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.newapp")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.newapp")));
            }
            dismiss();
        });

        btnDownloadLater.setOnClickListener(view -> dismiss());

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Private, so the dialog appears only through checkNewVersionAvailable; it is added without a
     * tag.
     */
    private static void show(FragmentActivity activity) {
        NewAppVersionDialogFragment dialog = new NewAppVersionDialogFragment();

        dialog.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Both ids are read before the asynchronous fetch, so the values at call time are the ones
     * compared in the listener.
     */
    public static void checkNewVersionAvailable(FragmentActivity activity) {

        String regionId = DataManager.getInstance().getCurrentRegionId();
        String mainStoreId = DataManager.getInstance().getConsultantMainStoreId();

        try {

            FirebaseRemoteConfig firebaseRemoteConfig = RemoteConfigsHelper.getRemoteConfigs();
            RemoteConfigsHelper.fetch()
                    .addOnSuccessListener(task -> {
                        try {
                            firebaseRemoteConfig.activate();

                            // Splitting keeps spaces, so matching is exact. For example, " 12, 34"
                            // yields "12" and " 34", and a region id "34" does not match the
                            // second entry.
                            String[] listCounryForNewApp = firebaseRemoteConfig.getString("country_for_newapp").split(",");
                            List<String> listNewApp = Arrays.asList(listCounryForNewApp);

                            // The store id takes part only when it is not blank.
                            if (listNewApp.contains(regionId) || (!Strings.isEmptyOrWhitespace(mainStoreId) && listNewApp.contains(mainStoreId))) {

                                show(activity);

                            } else {

                                String[] listCounryForNewAppSingle = firebaseRemoteConfig.getString("country_for_newapp_single").split(",");
                                List<String> listNewAppSingle = Arrays.asList(listCounryForNewAppSingle);

                                if ((listNewAppSingle.contains(regionId) || (!Strings.isEmptyOrWhitespace(mainStoreId) && listNewAppSingle.contains(mainStoreId)))) {
                                    // The flag is set before the dialog is shown, so later checks
                                    // skip this branch whatever the user taps.
                                    if (!Settings.isNewVersionDialogShown()) {
                                        Settings.setNewVersionDialogShown(true);

                                        show(activity);

                                    }
                                }

                            }


                        } catch (Exception ex) {
                            // Any failure while reading or matching is logged, and the dialog is
                            // not shown.
                            Logger.e(TAG, ex);
                        }
                    }).addOnFailureListener(e -> Logger.e(TAG, e));
        } catch (Exception ex) {
            Logger.e(TAG, ex);
        }

    }
}
