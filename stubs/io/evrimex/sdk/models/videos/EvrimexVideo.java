// Stand-in for the video SDK's video model (no registry serves the SDK): a video as the video host
// describes it: its stream address and its duration in seconds.
package io.evrimex.sdk.models.videos;

public final class EvrimexVideo {
    public String source;
    public float duration;
}
