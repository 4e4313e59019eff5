/*
 * Adapts a media3 HandlerWrapper to java.util.concurrent.Executor by passing each runnable
 * straight to the wrapper's e method.
 */
package unnamed;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor2 implements Executor {
	public final byte type;
	public final HandlerWrapper handler;

	public HandlerExecutor2(HandlerWrapper handlerWrapper, byte b) {
		this.type = b;
		this.handler = handlerWrapper;
	}

	@Override
	public final void execute(Runnable runnable) {
		byte b = this.type;
		this.handler.e(runnable);
	}
}
