/*
 * Presenter for the registration form, holding its view only through a WeakReference. It registers
 * itself on EventBus in the constructor and stays registered until onDestroy is called. approve
 * and setPhone return observables that run on the shared download pool and deliver on the main
 * thread. getPhoneCodes starts a load whose result arrives as a PhoneCodesDataContainer event and
 * reaches the view only if the view still exists.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.eventbus.PhoneCodesDataContainer;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.params.RecruitParams;
import zaldelin.com.zaldelin.models.networking.requests.params.RequestParamsPhoneVerification;
import zaldelin.com.zaldelin.models.networking.responses.RecruitInfo;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.presenters.factories.PhoneCodesDataModel;
import zaldelin.com.zaldelin.ui.fragments.profile.RegistrationView;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistrationPresenter {

    private ExecutorService threadPoolExecutor;
    private String TAG = RegistrationPresenter.class.getSimpleName();
    private DataManager mDataManager;

    /**
     * Weak, so the presenter, which the bus keeps registered, does not keep a destroyed view
     * alive.
     */
    private WeakReference<RegistrationView> mReference;

    public RegistrationPresenter(RegistrationView view) {

        threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
        mDataManager = DataManager.getInstance();

        mReference = new WeakReference<>(view);

        // EventBus throws when the same object is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public Observable<ResultResponse> approve(RecruitInfo recruitInfo) {

        DataManager dataManager = DataManager.getInstance();

        // Form fields come from recruitInfo, and the login and password come from the stored
        // credentials.
        RequestGenericBuilder request = new RequestGenericBuilder<>().
                setParams(new RecruitParams().
                        setLastName(recruitInfo.lastName).
                        setFirstName(recruitInfo.firstName).
                        setBirthday(recruitInfo.birthday).
                        setEmail(recruitInfo.email).
                        setPhone(recruitInfo.phone).
                        setIdTown(recruitInfo.townId).
                        setTown(recruitInfo.town).
                        setCode(recruitInfo.phoneCode).
                        setPassword(dataManager.getUserPassword()).
                        setLogin(dataManager.getUserLogin()));

        return ApiServiceFactory.getInstance().recruitApprove(request).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.from(threadPoolExecutor));
    }

    public Observable<ResultResponse> setPhone(String basicAuthLogin, String basicAuthPassword, String phone) {

        RequestGenericBuilder requestToSend = new RequestGenericBuilder<>().
                setParams(new RequestParamsPhoneVerification().
                        setPhone(phone).
                        setPassword(mDataManager.getUserPassword()).
                        setLogin(mDataManager.getUserLogin()));

        // HTTP basic auth comes from the given login and password, while the request body still
        // carries the stored user credentials.
        return ApiServiceFactory.getInstanceNewBasic(basicAuthLogin, basicAuthPassword).setPhone(requestToSend).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.from(threadPoolExecutor));
    }

    public void getPhoneCodes() {
        // Returns nothing; the codes come back later through eventBus(PhoneCodesDataContainer).
        new PhoneCodesDataModel(PhoneCodesDataModel.getRequest().build()).getPhoneCodes();
    }

    public void onDestroy() {

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(PhoneCodesDataContainer container) {

        try {
            // The view may already have been collected, in which case the codes are dropped.
            if (this.getView() != null) {
                this.getView().updatePhoneCodes(container.getList());
            }
        } catch (Exception error) {

            Logger.e(TAG, error);
        }
    }

    private RegistrationView getView() {
        return mReference.get();
    }
}
