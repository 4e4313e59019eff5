/*
 * Click handler for a WebinarFragment, with the action chosen by the kind byte. Kind 0 takes the
 * presenter's webinar and parses its record URL. When the resulting URI has a last path segment,
 * it hides the preview container and passes that segment to playVideo. A null webinar, URL or
 * segment does nothing. Any other kind navigates back through the fragment's BaseActivity.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.education.Webinar;
import com.alvatra.presenters.contract.WebinarPresenter;
import com.alvatra.presenters.impl.WebinarPresenterImpl;
import com.alvatra.views.impl.fragments.WebinarFragment;

import kotlin.reflect.KProperty;

public final class WebinarClickListener implements View.OnClickListener {
    public final byte kind;
    public final WebinarFragment fragment;

    public WebinarClickListener(WebinarFragment webinarFragment, byte kind) {
        this.kind = kind;
        this.fragment = webinarFragment;
    }

    @Override
    public final void onClick(View view) {
        Uri uri;
        switch (this.kind) {
            case 0: {
                WebinarFragment webinarFragment = this.fragment;
                // The cast assumes requirePresenter returns a WebinarPresenterImpl.
                Webinar webinar = ((WebinarPresenterImpl) webinarFragment.requirePresenter()).getWebinar();
                if (webinar != null) {
                    uri = null;
                    String recordUrl = webinar.getRecordUrl();
                    if (recordUrl != null) {
                        uri = Uri.parse(recordUrl);
                        uri.getClass();
                    }
                } else {
                    uri = null;
                }
                if (uri != null) {
                    // Only the final path segment is used; for example, a path ending in
                    // /videos/abc passes "abc" to playVideo.
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                        // The preview is hidden only when a segment exists, and before playback is
                        // started.
                        webinarFragment.getBinding().previewContainer.setVisibility(View.GONE);
                        webinarFragment.playVideo(lastPathSegment);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                WebinarFragment webinarFragment = this.fragment;
                BaseActivity activity = webinarFragment.getBaseActivity();
                // getClass() throws NullPointerException here if getBaseActivity returns null.
                // back receives a callback that only returns Unit.
                activity.getClass();
                activity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
        }
    }
}
