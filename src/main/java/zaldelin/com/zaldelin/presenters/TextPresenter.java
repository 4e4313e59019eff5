/*
 * Loads a text article by alias for the current region and shows it as an HTML page in a settings
 * text view. getContentViaEventBus registers on the event bus and starts the request. The reply
 * arrives as an ArticleDatumContainer or an ArticleMessageContainer, and both paths unregister
 * afterwards, so each registration covers one request. Before display, each support mailto link in
 * the text gets a subject added with the OS release, language, region, login and app build.
 */
package zaldelin.com.zaldelin.presenters;

import android.os.Build;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.eventbus.ArticleDatumContainer;
import zaldelin.com.zaldelin.models.eventbus.ArticleMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.presenters.factories.Article;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.ui.fragments.settings.TextFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextPresenter extends BasePresenter<TextFragmentView> {

    /**
     * Wraps the article body with a viewport meta tag so it scales to the device width, a relative
     * "style.css" link and a white background.
     */
    private static final String htmlTemplateStart = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" /></head><body style=\"background-color:#ffffff;\">";
    private static final String htmlTemplateEnd = "</body></html>";

    @Override
    public void onCreate(TextFragmentView view) {
        super.onCreate(view);
    }

    public void getContentViaEventBus(String alias) {
        // Registration comes before the request so the reply event is not missed.
        registerEventBus();
        SimpleRequestBuilderImpl request = new SimpleRequestBuilderImpl()
                .setAliasToParam(alias)
                .setOrgunitToParams(DataManager.getInstance().getCurrentRegionId());

        new Article(request.build()).getDataViaEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusArticleDatum(ArticleDatumContainer result) {

        try {
            if (getView() != null) {
                // The subject is built step by step. The inner try keeps the part already built if
                // reading the language, region or login fails. Example: release "13", language
                // "en", region "North", not logged in gives "?subject=Android 13 EN:North"
                // followed by the build number.
                String partEmail = "?subject=Android " + Build.VERSION.RELEASE;
                try {
                    partEmail = partEmail + " " + DataManager.getInstance().getCurrentLanguageAcronym().toUpperCase() + ":" + DataManager.getInstance().getCurrentRegionName();
                    if (DataManager.getInstance().isAuthorizedUser()) {
                        partEmail = partEmail + " " + DataManager.getInstance().getUserLogin();
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e);
                }
                partEmail = partEmail + " 1.7.3.467";

                if (result.getItem() != null) {
                    // Appends the subject to every occurrence of that exact mailto prefix; other
                    // links are left as they are. A null short text throws and is caught below as
                    // an internal error.
                    String text = result.getItem().getShorttext()
                            .replace("mailto:support@mail.example", "mailto:support@mail.example" + partEmail);
                    getView().setText(htmlTemplateStart + text + htmlTemplateEnd);
                }
                else {
                    // A reply with no item is shown as an internal error.
                    showErrorMessage(new ArticleMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
                    getView().hideProgressBar();
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
            showErrorMessage(new ArticleMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
        }
        // Runs whatever the outcome, including when no view is attached.
        unregisterEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusArticleMessage(ArticleMessageContainer result) {
        // showErrorMessage also unregisters, so this path ends the request as well.
        showErrorMessage(result);
    }

    private <T extends EventBusMessagesContainer> void showErrorMessage(T error) {

        try {
            if (getView() != null) {
                getView().hideProgressBar();
                // The alert text is looked up in Localization by the string form of the message
                // code.
                getView().showAlert(Localization.string(error.getMessageCode().toString()));
            }
            unregisterEventBus();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }
}
