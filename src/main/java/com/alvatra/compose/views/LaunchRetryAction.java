/*
 * Retry callback that repeats the view model's stored launch with its original silent flag and
 * action but always LoadingType.Internal, and does nothing when no launch context is stored.
 */
package com.alvatra.compose.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchRetryAction implements Function0 {

    public final BaseViewModel viewModel;

    public LaunchRetryAction(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        BaseViewModelImpl viewModelImpl = (BaseViewModelImpl) viewModel;
        BaseViewModelImpl.LaunchContext launchContext = viewModelImpl.getLaunchContext();
        if (launchContext != null) {
            viewModelImpl.launch(launchContext.getSilent(), LoadingType.Internal, launchContext.getAction());
        }
        return Unit.INSTANCE;
    }
}
