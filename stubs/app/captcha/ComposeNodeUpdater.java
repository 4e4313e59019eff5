// Stand-in for the captcha SDK's activity tracker (no registry serves the SDK; CaptchaManager names
// it ComposeNodeUpdater): registered as the app's activity lifecycle callbacks, it keeps the activity
// in front, which the captcha dialog is shown over.
package app.captcha;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ComposeNodeUpdater implements Application.ActivityLifecycleCallbacks {
    public volatile Activity context;

    @Override
    public void onActivityResumed(Activity activity) {
        context = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (context == activity) {
            context = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
