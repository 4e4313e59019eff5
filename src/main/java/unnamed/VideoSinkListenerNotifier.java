/*
 * Calls one method on the stored listener when run, chosen by the action byte: 0 calls e, 1 calls
 * d, and any other value calls b.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class VideoSinkListenerNotifier implements Runnable {
	public final byte action;
	public final VideoSink.Listener listener;

	public VideoSinkListenerNotifier(VideoSink.Listener listener, byte b) {
		this.action = b;
		this.listener = listener;
	}

	@Override
	public final void run() {
		byte b = this.action;
		VideoSink.Listener listener = this.listener;
		switch (b) {
			case 0:
				listener.e();
				return;
			case 1:
				listener.d();
				return;
			default:
				listener.b();
				return;
		}
	}
}
