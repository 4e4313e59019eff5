/*
 * Guava supplier that hands one player component to a builder, with type deciding how the stored
 * value is treated. Type 0 holds a Class and builds a new MediaSource.Factory from its public
 * no-argument constructor on every get. Types 1 to 3 and any other value return the stored
 * instance itself, cast to the component type that matches the type.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.base.Supplier;

public final class PlayerComponentSupplier implements Supplier {
    public final byte type;
    public final Object value;

    public PlayerComponentSupplier(byte type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        byte type = this.type;
        Object value = this.value;
        Object component;
        switch (type) {
            case 0:
                // Creates the media source factory reflectively from its class
                Class factoryClass = (Class) value;
                MediaSource.Factory factory = null;
                try {
                    // Any reflection failure is passed to ExceptionHandler.handle, and get then
                    // returns null unless handle throws.
                    factory = (MediaSource.Factory) factoryClass.getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    ExceptionHandler.handle(e);
                }
                return factory;
            case 1:
                // Each cast checks the stored value and throws ClassCastException on a mismatch;
                // otherwise the same object comes back on every call.
                component = (DefaultTrackSelector) value;
                break;
            case 2:
                component = (LoadControl) value;
                break;
            case 3:
                component = (MediaSource.Factory) value;
                break;
            default:
                component = (RenderersFactory) value;
                break;
        }
        int builderConstant = ExoPlayer.Builder.E;
        return component;
    }
}
