// Stand-in for the video SDK's player (no registry serves the SDK): plays through a media3 ExoPlayer
// (c). a() looks the video up on the video host by id and prepares its stream; b() pauses, c() plays.
package io.evrimex.sdk.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import io.evrimex.sdk.models.videos.EvrimexVideo;
import io.evrimex.sdk.network.FetchBuilder;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EvrimexVideoPlayer {
    public ExoPlayer c;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public EvrimexVideoPlayer(Context context, EvrimexPlayerOptions options) {
        this.context = context;
        this.c = new ExoPlayer.Builder(context).build();
    }

    public void a(String videoId, Function1<? super EvrimexVideo, ?> onLoaded, Function1<? super Throwable, ?> onError) {
        FetchBuilder.INSTANCE.createFetch("https://" + context.getPackageName()).video(videoId).enqueue(new Callback<EvrimexVideo>() {
            @Override
            public void onResponse(Call<EvrimexVideo> call, Response<EvrimexVideo> response) {
                // The player is the main thread's, as Retrofit's callbacks are on a device
                main.post(() -> onVideo(videoId, response, onLoaded, onError));
            }

            @Override
            public void onFailure(Call<EvrimexVideo> call, Throwable error) {
                main.post(() -> onError.invoke(error));
            }
        });
    }

    private void onVideo(String videoId, Response<EvrimexVideo> response, Function1<? super EvrimexVideo, ?> onLoaded, Function1<? super Throwable, ?> onError) {
        EvrimexVideo video = response.body();
        if (video == null || video.source == null) {
            onError.invoke(new IllegalStateException("No video " + videoId + ": HTTP " + response.code()));
            return;
        }
        if (c != null) {
            c.setMediaItem(MediaItem.fromUri(video.source));
            c.prepare();
        }
        onLoaded.invoke(video);
    }

    public void b() {
        if (c != null) {
            c.pause();
        }
    }

    public void c() {
        if (c != null) {
            c.play();
        }
    }
}
