package unnamed;

import androidx.media3.exoplayer.PlayerMessage;

import com.alvatra.GAEvents;
import com.alvatra.modules.expert.databinding.ItemPlayerBinding;
import com.alvatra.views.impl.adapters.VideoAdapter;

public final class VideoPlayerTarget implements PlayerMessage.Target {
    public final byte tag;
    public final VideoAdapter adapter;

    public VideoPlayerTarget(VideoAdapter adapter, byte tag) {
        this.tag = tag;
        this.adapter = adapter;
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        // Tag 0 posts the work to the item's root view, so it runs later on that view's thread and
        // not inside this call. Any other tag logs the finished video.
        if(tag == 0) ((ItemPlayerBinding)adapter.getBinding()).rootView.post(new DispatchRunnable5((byte) 8, adapter));
        else GAEvents.INSTANCE.finishWatchVideo(adapter.videoData.getName());
    }
}
