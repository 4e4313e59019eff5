package com.alvatra.presenters.impl;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.GateResponse;
import com.alvatra.views.impl.fragments.AddReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One Function1 shared by two presenters. kind picks the branch, and presenter must be the
 * subclass that branch casts to, or invoke throws ClassCastException.
 */
public final class PresenterResponseHandler implements Function1<Object, Unit> {
    public final byte kind;
    public final BasePresenterImpl presenter;

    public PresenterResponseHandler(BasePresenterImpl presenter, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        BasePresenterImpl basePresenterImpl = this.presenter;
        switch (this.kind) {
            // Kind 0 handles the review submit response, so result must be a GateResponse.
            case 0:
                AddReviewXmlPresenterImpl addReviewXmlPresenterImpl = (AddReviewXmlPresenterImpl) basePresenterImpl;
                GateResponse gateResponse = (GateResponse) result;
                // On failure the server message is shown, with the generic error text used only
                // when it is null; an empty message is shown as it is.
                if (!gateResponse.isSuccess()) {
                    String message = gateResponse.getMessage();
                    addReviewXmlPresenterImpl.showToast(message == null ? addReviewXmlPresenterImpl.getString(com.zaldelin.R.string.toast_error) : message,
                            com.zaldelin.R.drawable.ic_exclamation_sign);
                    // The fragment is only reset while its view is attached, so a late response
                    // after detach still shows the toast but touches no views.
                    if (((BaseFragment) addReviewXmlPresenterImpl.getView()).isViewAttached()) {
                        ((AddReviewFragment) addReviewXmlPresenterImpl.getView()).setSubmitting(false);
                        ((AddReviewFragment) addReviewXmlPresenterImpl.getView()).updateSubmitButton(true);
                    }
                } else {
                    // On success the draft is cleared and shouldConfirmExit is turned off before
                    // navigating away.
                    // resetDraft also clears the draft text.
                    addReviewXmlPresenterImpl.resetDraft();
                    ((AddReviewFragment) addReviewXmlPresenterImpl.getView()).showSuccess();
                    ((AddReviewFragment) addReviewXmlPresenterImpl.getView()).setSubmitting(false);
                    AddReviewFragment addReviewFragment = (AddReviewFragment) addReviewXmlPresenterImpl.getView();
                    BaseActivity baseActivity = addReviewFragment.getBaseActivity();
                    baseActivity.back(100L, false, () -> Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                    addReviewFragment.getBaseActivity().setProgressVisible(false, true);
                }
                // This runs after both outcomes, so the job reference never outlives its response.
                addReviewXmlPresenterImpl.setSubmitJob(null);
                break;
            // Any other kind is the PDF path. Here result is the page index as an Integer, and a null
            // would throw on unboxing.
            default:
                BasePDFPresenterImpl basePDFPresenterImpl = (BasePDFPresenterImpl) basePresenterImpl;
                basePDFPresenterImpl.getView().goToPage((Integer) result);
                // The page is moved first, then onFileReady runs, and only then does the page
                // collector start in the presenter's coroutine context.
                basePDFPresenterImpl.onFileReady();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(basePDFPresenterImpl.getCoroutineContext()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> basePDFPresenterImpl.collectPages(continuation));
                break;
        }
        return unit;
    }
}
