/*
 * Consumer callback that casts each received object to File and passes it to jg.a.
 */
package unnamed;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;

import java.io.File;

public final class FileConsumer implements Consumer {

    @Override
    public final void consume(Object obj) {
        io.appmetrica.analytics.impl.jg.a((File) obj);
    }
}
