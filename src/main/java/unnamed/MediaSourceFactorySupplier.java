/*
 * Guava Supplier that calls DefaultMediaSourceFactory.e with the stored class and data source
 * factory each time get is called. All three actionId branches make the same call, so the id does
 * not change the result. The constructor takes a DefaultDataSource.Factory but stores it under the
 * wider DataSource.Factory type.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
    public final byte actionId;
    public final DataSource.Factory factory;
    public final Class mediaClass;

    public MediaSourceFactorySupplier(Class clazz, DefaultDataSource.Factory dataSourceFactory, byte actionId) {
        this.actionId = actionId;
        this.mediaClass = clazz;
        this.factory = dataSourceFactory;
    }

    @Override
    public final Object get() {
        switch (this.actionId) {
            case 0:
                return DefaultMediaSourceFactory.e(this.mediaClass, this.factory);
            case 1:
                return DefaultMediaSourceFactory.e(this.mediaClass, this.factory);
            default:
                return DefaultMediaSourceFactory.e(this.mediaClass, this.factory);
        }
    }

}
