/*
 * Handles clicks on the controls of a debug settings screen. Each control gets one listener, and a
 * byte code fixed at construction picks its action. On a click, the listener looks up the
 * fragment's presenter and, for some actions, reads text from the fragment's input fields. It then
 * calls the presenter, asks the main activity to navigate, or pairs a new fragment with a new
 * presenter and shows it. Anything thrown along the way, checked exceptions included, leaves
 * onClick unchanged through a generic rethrow helper.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.alvatra.BaseApp;
import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.ServerConfigVariant;
import com.alvatra.models.contract.data.gate.VideoData;
import com.alvatra.models.contract.data.gate.BannerDeeplink;
import com.alvatra.presenters.contract.EvrimexPresenter;
import com.alvatra.presenters.contract.LeaderCartsPresenter;
import com.alvatra.presenters.contract.SystemSettingsPresenter;
import com.alvatra.presenters.contract.UISystemPresenter;
import com.alvatra.presenters.contract.VideoInListPresenter;
import com.alvatra.presenters.impl.AlertFeedbackPresenterImpl;
import com.alvatra.presenters.impl.EvrimexPresenterImpl;
import com.alvatra.presenters.impl.LeaderCartsPresenterImpl;
import com.alvatra.presenters.impl.SystemSettingsPresenterImpl;
import com.alvatra.presenters.impl.UISystemPresenterImpl;
import com.alvatra.presenters.impl.VideoInListPresenterImpl;
import com.alvatra.views.composeimpl.fragments.UISystemFragment;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.AlertFeedbackFragment;
import com.alvatra.views.impl.fragments.EvrimexFragment;
import com.alvatra.views.impl.fragments.LeaderCartsFragment;
import com.alvatra.views.impl.fragments.SystemSettingsFragment;
import com.alvatra.views.impl.fragments.VideoInListFragment;

import java.io.File;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class SystemSettingsClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Codes 0 to 18 each have their own action. Every other byte
     * value, negatives included, falls to the default branch.
     */
    public final byte actionId;
    /**
     * Source of the presenter and the view binding. Each branch calls requirePresenter at click
     * time rather than at construction, so the lookup is repeated on every click.
     */
    public final SystemSettingsFragment fragment;

    /**
     * Only stores both values; the fragment is not touched until a click arrives.
     */
    public SystemSettingsClickListener(SystemSettingsFragment fragment, byte actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    /**
     * Runs exactly one action per click and then returns. The whole switch sits inside a try, so
     * anything thrown can leave a method whose signature declares no checked exceptions. That
     * includes the checked exception from the test-crash branch.
     */
    @Override
    public final void onClick(View view) {
        try {
            SystemSettingsFragment settingsFragment = this.fragment;
            // Most branches cast the presenter to SystemSettingsPresenterImpl and its navigation
            // presenter to MainActivity or BaseActivity. If either interface is backed by another
            // type, the cast throws ClassCastException, which is rethrown like any other failure.
            switch (this.actionId) {
                case 0: {
                    SystemSettingsPresenterImpl presenterImpl = (SystemSettingsPresenterImpl) ((SystemSettingsPresenter) settingsFragment.requirePresenter());
                    // This text is not trimmed, unlike in the URL branch. An entry of only spaces
                    // counts as blank and is skipped, but " abc " is passed on with its spaces.
                    String text = String.valueOf(settingsFragment.getBinding().sbpTestInput.getText());
                    if (!StringsKt.isBlank(text)) {
                        ((MainActivity) presenterImpl.getNavigationPresenter()).openSbpRedirect(text, "SBP_DIALOG_TEST");
                    }
                    return;
                }
                case 1: {
                    SystemSettingsPresenterImpl presenterImpl = (SystemSettingsPresenterImpl) ((SystemSettingsPresenter) settingsFragment.requirePresenter());
                    // The text is trimmed before the blank check, so leading and trailing spaces
                    // never reach the web view. An entry of only spaces trims to empty and opens
                    // nothing.
                    String obj = StringsKt.trim(String.valueOf(settingsFragment.getBinding().urlInput.getText())).toString();
                    if (!StringsKt.isBlank(obj)) {
                        ((MainActivity) presenterImpl.getNavigationPresenter()).showScreenWebViewStack(obj, "");
                    }
                    return;
                }
                case 2: {
                    SystemSettingsPresenterImpl presenterImpl = (SystemSettingsPresenterImpl) ((SystemSettingsPresenter) settingsFragment.requirePresenter());
                    // There is no blank check here, so an empty field still calls openContent,
                    // with an empty string.
                    presenterImpl.openContent(StringsKt.trim(String.valueOf(settingsFragment.getBinding().customValueInput.getText())).toString());
                    return;
                }
                case 3: {
                    SystemSettingsPresenterImpl presenterImpl = (SystemSettingsPresenterImpl) ((SystemSettingsPresenter) settingsFragment.requirePresenter());
                    // The trimmed id must be non-blank before a screen is built; otherwise the
                    // click does nothing.
                    String obj = StringsKt.trim(String.valueOf(settingsFragment.getBinding().evrimexIdInput.getText())).toString();
                    if (!StringsKt.isBlank(obj)) {
                        // The screen is put together here: a presenter built from the id is set on
                        // a new fragment before the navigator's activity shows it. The other
                        // screen-opening branches use the same pairing.
                        NavigatorImpl navigatorImpl = ((BaseActivity) presenterImpl.getNavigationPresenter()).getNavigator();
                        EvrimexPresenterImpl evrimexPresenterImpl = new EvrimexPresenterImpl(obj);
                        MainActivity activity = navigatorImpl.getActivity();
                        BaseFragment<EvrimexPresenter> evrimexFragment = new EvrimexFragment();
                        evrimexFragment.setPresenter(evrimexPresenterImpl);
                        activity.showFragment(evrimexFragment, true, false);
                    }
                    return;
                }
                // Opens the patch notes through the main activity; no input is read.
                case 4: {
                    ((MainActivity) ((SystemSettingsPresenterImpl) settingsFragment.requirePresenter()).getNavigationPresenter()).showPatchNote();
                    return;
                }
                // Opens a fixed address in the web view stack, using the same call as the URL
                // branch above.
                case 5: {
                    SystemSettingsPresenterImpl presenterImpl = (SystemSettingsPresenterImpl) ((SystemSettingsPresenter) settingsFragment.requirePresenter());
                    if (!StringsKt.isBlank("https://mailing.example")) {
                        ((MainActivity) presenterImpl.getNavigationPresenter()).showScreenWebViewStack("https://mailing.example", "");
                    }
                    return;
                }
                case 6: {
                    SystemSettingsPresenterImpl presenterImpl = (SystemSettingsPresenterImpl) ((SystemSettingsPresenter) settingsFragment.requirePresenter());
                    // The deep-link text is neither trimmed nor checked for blank. It reaches
                    // handleDeepLink exactly as typed, with false as the second argument.
                    String text = String.valueOf(settingsFragment.getBinding().deepLinkInput.getText());
                    ((MainActivity) presenterImpl.getNavigationPresenter()).handleDeepLink(text, false);
                    return;
                }
                // Hands the non-fatal crash off to the presenter; unlike the next branch, the
                // listener itself throws nothing.
                case 7: {
                    ((SystemSettingsPresenterImpl) settingsFragment.requirePresenter()).crashNonFatal();
                    return;
                }
                case 8: {
                    SystemSettingsPresenter presenter = (SystemSettingsPresenter) settingsFragment.requirePresenter();
                    // Throws a checked Exception whose message includes the current date and time.
                    // The catch below rethrows it unchanged, so it leaves onClick as is.
                    throw new Exception("test crash " + new Date());
                }
                case 9: {
                    MainActivity activity = (MainActivity) ((SystemSettingsPresenterImpl) ((SystemSettingsPresenter) settingsFragment.requirePresenter())).getNavigationPresenter();
                    // Builds the UI-system screen from a presenter constructed with no arguments,
                    // then shows it on the main activity.
                    UISystemPresenterImpl uISystemPresenterImpl = new UISystemPresenterImpl();
                    BaseFragment<UISystemPresenter> uISystemFragment = new UISystemFragment();
                    uISystemFragment.setPresenter(uISystemPresenterImpl);
                    activity.showFragment(uISystemFragment, true, false);
                    return;
                }
                case 10: {
                    NavigatorImpl navigatorImpl = ((BaseActivity) ((SystemSettingsPresenterImpl) settingsFragment.requirePresenter()).getNavigationPresenter()).getNavigator();
                    // Opens the leaders screen through the navigator's activity. Both presenter
                    // constructor arguments are null.
                    LeaderCartsPresenterImpl leaderCartsPresenterImpl = new LeaderCartsPresenterImpl(null, null);
                    MainActivity activity = navigatorImpl.getActivity();
                    BaseFragment<LeaderCartsPresenter> leaderCartsFragment = new LeaderCartsFragment();
                    leaderCartsFragment.setPresenter(leaderCartsPresenterImpl);
                    activity.showFragment(leaderCartsFragment, true, false);
                    return;
                }
                case 11: {
                    NavigatorImpl navigatorImpl = ((BaseActivity) ((SystemSettingsPresenterImpl) settingsFragment.requirePresenter()).getNavigationPresenter()).getNavigator();
                    // Returns to the dashboard through the navigator instead of pushing a new
                    // fragment.
                    navigatorImpl.showDashboard();
                    return;
                }
                case 12: {
                    SystemSettingsPresenterImpl presenterImpl = (SystemSettingsPresenterImpl) ((SystemSettingsPresenter) settingsFragment.requirePresenter());
                    // Host and base URL are read with toString and are not trimmed, so surrounding
                    // spaces are kept. Both go into one ServerConfigVariant, which is passed to
                    // updateConfigs.
                    ServerConfigVariant serverConfigVariant = new ServerConfigVariant(settingsFragment.getBinding().configHostInput.getText().toString(), settingsFragment.getBinding().basicUrlInput.getText().toString());
                    presenterImpl.updateConfigs(serverConfigVariant);
                    return;
                }
                // Clears the stored case history through the presenter; no confirmation is asked
                // for here.
                case 13: {
                    ((SystemSettingsPresenterImpl) settingsFragment.requirePresenter()).clearCaseHistory();
                    return;
                }
                // Same as the branch above, but it clears the stories history.
                case 14: {
                    ((SystemSettingsPresenterImpl) settingsFragment.requirePresenter()).clearStoriesHistory();
                    return;
                }
                // Opens the help screen through the main activity.
                case 15: {
                    ((MainActivity) ((SystemSettingsPresenterImpl) settingsFragment.requirePresenter()).getNavigationPresenter()).showScreenHelp();
                    return;
                }
                case 16: {
                    NavigationPresenter navigationPresenter = ((SystemSettingsPresenterImpl) ((SystemSettingsPresenter) settingsFragment.requirePresenter())).getNavigationPresenter();
                    // Builds ten identical sample entries. Each one points at the same video file
                    // and has empty strings, empty lists, a default BannerDeeplink, zero counters
                    // and every flag false.
                    List list = CollectionsKt.listOf(new VideoData[]{
                            new VideoData("https://media.example/video/1080-1350/sample_video_1.mp4",
                                    "", "", "", CollectionsKt.emptyList(), new BannerDeeplink(), "", CollectionsKt.emptyList(), 0, 0, 0L, false, false, false),
                            new VideoData("https://media.example/video/1080-1350/sample_video_1.mp4",
                                    "", "", "", CollectionsKt.emptyList(), new BannerDeeplink(), "", CollectionsKt.emptyList(), 0, 0, 0L, false, false, false),
                            new VideoData("https://media.example/video/1080-1350/sample_video_1.mp4",
                                    "", "", "", CollectionsKt.emptyList(), new BannerDeeplink(), "", CollectionsKt.emptyList(), 0, 0, 0L, false, false, false),
                            new VideoData("https://media.example/video/1080-1350/sample_video_1.mp4",
                                    "", "", "", CollectionsKt.emptyList(), new BannerDeeplink(), "", CollectionsKt.emptyList(), 0, 0, 0L, false, false, false),
                            new VideoData("https://media.example/video/1080-1350/sample_video_1.mp4",
                                    "", "", "", CollectionsKt.emptyList(), new BannerDeeplink(), "", CollectionsKt.emptyList(), 0, 0, 0L, false, false, false),
                            new VideoData("https://media.example/video/1080-1350/sample_video_1.mp4",
                                    "", "", "", CollectionsKt.emptyList(), new BannerDeeplink(), "", CollectionsKt.emptyList(), 0, 0, 0L, false, false, false),
                            new VideoData("https://media.example/video/1080-1350/sample_video_1.mp4",
                                    "", "", "", CollectionsKt.emptyList(), new BannerDeeplink(), "", CollectionsKt.emptyList(), 0, 0, 0L, false, false, false),
                            new VideoData("https://media.example/video/1080-1350/sample_video_1.mp4",
                                    "", "", "", CollectionsKt.emptyList(), new BannerDeeplink(), "", CollectionsKt.emptyList(), 0, 0, 0L, false, false, false),
                            new VideoData("https://media.example/video/1080-1350/sample_video_1.mp4",
                                    "", "", "", CollectionsKt.emptyList(), new BannerDeeplink(), "", CollectionsKt.emptyList(), 0, 0, 0L, false, false, false),
                            new VideoData("https://media.example/video/1080-1350/sample_video_1.mp4",
                                    "", "", "", CollectionsKt.emptyList(), new BannerDeeplink(), "", CollectionsKt.emptyList(), 0, 0, 0L, false, false, false)});
                    // The navigation presenter is cast to MainActivity and then held as a
                    // BaseActivity. Its download flag and showFragment are used next.
                    BaseActivity activity = (MainActivity) navigationPresenter;
                    boolean downloadInProgress = activity.getDownloadInProgress();
                    // The activity's download flag is passed in, as showScreenVideoInList does, so
                    // the list shows a save still running instead of its save button.
                    VideoInListPresenterImpl videoInListPresenterImpl = new VideoInListPresenterImpl(list, 0, 0, downloadInProgress);
                    BaseFragment<VideoInListPresenter> videoInListFragment = new VideoInListFragment();
                    videoInListFragment.setPresenter(videoInListPresenterImpl);
                    // The video list is pushed onto the main activity with the same showFragment
                    // flags as the other debug screens.
                    activity.showFragment(videoInListFragment, true, false);
                    return;
                }
                case 17: {
                    SystemSettingsPresenter presenter = (SystemSettingsPresenter) settingsFragment.requirePresenter();
                    File tempDir = IntentUtils.INSTANCE.getInfographicsDir();
                    BaseApp app = BaseApp.instance;
                    BaseApp.Companion.getInstance();
                    PackageManager packageManager = BaseApp.Companion.getInstance().getPackageManager();
                    // This first intent is only used to test whether any installed app can resolve
                    // the market link.
                    Uri marketUri = Uri.parse("market://details?id=com.example.shop");
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(marketUri);
                    // Fall back to the web store page when no market app can handle the link
                    String url = marketIntent.resolveActivity(packageManager) == null
                            ? "https://play.google.com/store/apps/details?id=com.example.shop"
                            : "market://details?id=com.example.shop";
                    // The final intent is built from the chosen string. The market link is used
                    // when it resolved, and the web page otherwise.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The activity is started through BaseApp's instance rather than through the
                    // fragment's activity. Android requires FLAG_ACTIVITY_NEW_TASK when an
                    // activity is started from a non-activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApp.Companion.getInstance().startActivity(intent);
                    return;
                }
                case 18: {
                    MainActivity activity = (MainActivity) ((SystemSettingsPresenterImpl) ((SystemSettingsPresenter) settingsFragment.requirePresenter())).getNavigationPresenter();
                    AlertFeedbackPresenterImpl alertFeedbackPresenterImpl = new AlertFeedbackPresenterImpl();
                    AlertFeedbackFragment alertFeedbackFragment = new AlertFeedbackFragment();
                    alertFeedbackFragment.setPresenter(alertFeedbackPresenterImpl);
                    // Uses showOverlay rather than showFragment, as the restore-password alert
                    // does in the profile callback.
                    activity.showOverlay(alertFeedbackFragment, true, false);
                    return;
                }
                // Covers every actionId outside 0 to 18 and has the presenter reset its
                // feedback-alert-shown state.
                default: {
                    ((SystemSettingsPresenterImpl) settingsFragment.requirePresenter()).resetFeedbackAlertShown();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword is only there so the compiler
            // sees that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast is unchecked and does nothing. The original object
        // is thrown with its own type and stack trace. The compiler accepts it because T is
        // inferred as RuntimeException at each call site.
        throw (T) thrown;
    }
}
