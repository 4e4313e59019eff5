/*
 * Builds Firebase components from a ComponentContainer, chosen by the kind byte. Kind 0 assembles
 * a DefaultHeartBeatController from the container's Context, a value from the FirebaseApp, lookups
 * for HeartBeatConsumer and UserAgentPublisher, and the Executor bound to the stored qualifier.
 * Any other kind hands the qualifier and container to FirebaseMessagingRegistrar.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.concurrent.Executor;

public final class HeartBeatComponentFactory implements ComponentFactory {
    public final byte kind;
    /**
     * For kind 0 it names which Executor to fetch; for other kinds it is passed to the registrar
     * unchanged.
     */
    public final Qualified qualifier;

    public HeartBeatComponentFactory(Qualified qualified, byte b) {
        this.kind = b;
        this.qualifier = qualified;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return new DefaultHeartBeatController((Context) componentContainer.a(Context.class), ((FirebaseApp) componentContainer.a(FirebaseApp.class)).f(), componentContainer.d(Qualified.a(HeartBeatConsumer.class)), componentContainer.c(UserAgentPublisher.class), (Executor) componentContainer.f(this.qualifier));
            default:
                return FirebaseMessagingRegistrar.a(this.qualifier, componentContainer);
        }
    }
}
