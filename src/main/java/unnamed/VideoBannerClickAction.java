/*
 * Opens a deep link from a video list screen when invoked, with the type tag choosing which link.
 * Tag 0 follows the video's banner link, while any other tag logs an analytics event and then
 * follows the video's own link. Both paths go through the fragment's host activity.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.VideoData;
import com.alvatra.views.impl.fragments.VideoInListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoBannerClickAction implements Function0<Unit> {
    public final byte type;
    public final VideoInListFragment fragment;
    public final VideoData video;

    public VideoBannerClickAction(VideoInListFragment videoInListFragment, VideoData videoData, byte type) {
        this.type = type;
        this.fragment = videoInListFragment;
        this.video = videoData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        byte b = this.type;
        VideoData videoData = this.video;
        BaseFragment baseFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                BaseActivity baseActivity = baseFragment.getBaseActivity();
                // getClass() acts as a null check, so a fragment with no host activity throws here
                // before the link is handled.
                baseActivity.getClass();
                baseActivity.handleDeepLink(videoData.getBanner().getDeeplink(), false);
                return unit;
            default:
                GAEvents gAEvents = GAEvents.INSTANCE;
                // The event is logged before the activity check below, so it is recorded even when
                // that check throws.
                GAEvents.INSTANCE.lookAllVideoProducts();
                String deeplink = videoData.getDeeplink();
                BaseActivity baseActivity2 = baseFragment.getBaseActivity();
                baseActivity2.getClass();
                baseActivity2.handleDeepLink(deeplink, false);
                return unit;
        }
    }
}
