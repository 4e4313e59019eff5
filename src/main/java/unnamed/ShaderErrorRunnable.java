/*
 * Runnable that wraps a stored exception as a VideoFrameProcessingException and passes it to
 * baseGlShaderProgram.d.a. Both switch branches make the same call with the same fixed time
 * argument, so the variant byte does not change the result.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.BaseGlShaderProgram;

public final class ShaderErrorRunnable implements Runnable {

    public final Exception error;
    public final byte variant;
    public final BaseGlShaderProgram shader;

    public ShaderErrorRunnable(BaseGlShaderProgram baseGlShaderProgram, Exception exc, byte variant) {
        this.variant = variant;
        this.shader = baseGlShaderProgram;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte variant = this.variant;
        Exception exc = this.error;
        BaseGlShaderProgram baseGlShaderProgram = this.shader;
        switch (variant) {
            case 0:
                baseGlShaderProgram.d.a(VideoFrameProcessingException.from(exc, -9223372036854775807L));
                return;
            default:
                baseGlShaderProgram.d.a(VideoFrameProcessingException.from(exc, -9223372036854775807L));
                return;
        }
    }
}
