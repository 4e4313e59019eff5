/*
 * Loads the category list for a screen through the event bus and shows it, using a result only
 * when its event name matches the stored one. getCategoriesViaEventBus checks connectivity and the
 * name, then registers and sends a request with language, region, store and optional credentials.
 * The answer arrives in the DataCategoriesContainer subscriber, which unregisters after the first
 * accepted list. Errors arrive as CategoriesMessageContainer and become alerts or a switch to the
 * main page.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.eventbus.CategoriesMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.DataCategoriesContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.presenters.factories.Categories;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.ui.fragments.categories.CategoriesFragmentView;
import zaldelin.com.zaldelin.ui.fragments.mainpage.MainpageFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.gk.commoncomponents.helpers.Reachability;

public class CategoriesFragmentPresenterImpl extends BasePresenter<CategoriesFragmentView> {

    /**
     * Results must carry this name. It starts empty and is reset on each onCreate, so a different
     * name must be set again through setEventName after the view is recreated.
     */
    private String mEventName = "";

    @Override
    public void onCreate(CategoriesFragmentView view) {
        super.onCreate(view);
        mEventName = "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CategoriesMessageContainer container) {
        try {
            if (getView() != null) {
                getView().hideProgressBar();

                // ERROR_NULL replaces the content with the main page fragment. Other codes show
                // the server message when it is longer than one character, otherwise the localized
                // code.
                if(container.getMessageCode() == ErrorCodeMessages.ERROR_NULL) {
                    getView().getActivityDelegate().displayContentFragment(new MainpageFragmentView(), false, true);
                } else if (container.getMessage() != null && container.getMessage().length() > 1) {
                    getView().showAlert(container.getMessageCode(), container.getMessage());
                } else {
                    getView().showAlert(Localization.string(container.getMessageCode().toString()));
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(DataCategoriesContainer container) {
        if (getView() != null) {

            // A non-null result name must equal mEventName. A null result name is accepted only
            // when mEventName is also null. Anything else is dropped without hiding the progress
            // bar.
            if(container.getEventName()!=null) {
                if (!container.getEventName().equals(mEventName)) {
                    return;
                }
            }else{
                if(mEventName!=null){
                    return;
                }
            }

            getView().setCategories(container.getList());
            getView().hideProgressBar();

            // Unregistering after the first accepted list makes this a one-shot subscription; the
            // next getCategoriesViaEventBus call registers again.
            unregisterEventBus();
        }
    }

    public void getCategoriesViaEventBus(final String name) {
        try {
            if (getView() != null) {
                // With no name and no network an alert is shown. This branch does not return, so
                // the request below is still registered and sent.
                if (name == null && getView().getActivityContext() != null && !Reachability.isNetworkingAvailable(getView().getActivityContext())) {
                    getView().showAlert(Localization.string("SCREEN_SETTINGS_NEED_INTERNET_ERROR"));
                } else {
                    // skip the request when it does not match the expected event name
                    if (name == null && mEventName != null) {
                        return;
                    } else if (name == null || mEventName == null || mEventName.equals(name)) {
                        getView().showProgressBar();
                    } else {
                        return;
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        registerEventBus();
        DataManager dm = DataManager.getInstance();
        try {
            SimpleRequestBuilderImpl builderRequest = new SimpleRequestBuilderImpl();
            builderRequest.setLang(dm.getCurrentLanguageAcronym());
            builderRequest.setOrgunit(dm.getCurrentRegionId());
            builderRequest.setStore(dm.getCurrentStoreId());
            // Credentials are added only when both login and password are set.
            if (dm.getUserLogin() != null && dm.getUserPassword() != null) {
                builderRequest.setLogin(dm.getUserLogin()).setPass(dm.getUserPassword());
            }
            Categories model = new Categories(builderRequest.build());
            model.setEventName(name);
            model.getDataViaEventBus(name);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    public void setEventName(String tag) {
        mEventName = tag;
    }
}
