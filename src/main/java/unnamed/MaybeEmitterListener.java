/*
 * Connects a Play services Task to an RxJava MaybeEmitter: success calls onSuccess and failure
 * calls onError, and in both cases the emitter's b method runs afterwards.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.MaybeEmitter;

public final class MaybeEmitterListener implements OnSuccessListener, OnFailureListener {
	public final MaybeEmitter emitter;

	public MaybeEmitterListener(MaybeEmitter maybeEmitter) {
		this.emitter = maybeEmitter;
	}

	@Override
	public void onFailure(Exception exception) {
		this.emitter.onError(exception);
		this.emitter.b();
	}

	@Override
	public void onSuccess(Object object) {
		this.emitter.onSuccess(object);
		this.emitter.b();
	}
}
