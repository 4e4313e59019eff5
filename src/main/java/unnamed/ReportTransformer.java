/*
 * Wraps one captured object as a java.util.function.Function, with the kind byte choosing how
 * apply uses it. Kind 0 chains Execution, Application and Event builders taken from a Crashlytics
 * session event, gives the ProfilingManagerInfo to the Execution builder and returns the built
 * event. Kinds 1 to 3 call a stored factory and cast its result to XmlOrderNode. Any other kind
 * casts a jsoup Node to the stored Class.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.nio.charset.Charset;
import java.util.function.Function;

import nl.adaptivity.xmlutil.serialization.DefaultXmlSerializationPolicy;
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode;

import org.jsoup.nodes.Node;

public final class ReportTransformer implements Function {

    public final byte kind;
    /**
     * Its type depends on kind: a session event, an IndexedActionFunction, an XmlOrderNodeFactory
     * or a Class.
     */
    public final Object delegate;

    public ReportTransformer(byte b, Object obj) {
        this.kind = b;
        this.delegate = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                CrashlyticsReport.Session.Event event = (CrashlyticsReport.Session.Event) this.delegate;
                CrashlyticsReport.ProfilingManagerInfo profilingManagerInfo = (CrashlyticsReport.ProfilingManagerInfo) obj;
                Charset charset = CrashlyticsReportPersistence.e;
                CrashlyticsReport.Session.Event.Builder eventBuilder = event.d();
                CrashlyticsReport.Session.Event.Application.Builder applicationBuilder = event.b().c();
                CrashlyticsReport.Session.Event.Application.Execution.Builder executionBuilder = event.b().b().b();
                executionBuilder.e(profilingManagerInfo);
                applicationBuilder.f(executionBuilder.a());
                eventBuilder.b(applicationBuilder.a());
                return eventBuilder.a();
            }
            case 1: {
                String[] strArr = DefaultXmlSerializationPolicy.q;
                // The cast throws ClassCastException if the function returns anything other than
                // an XmlOrderNode; null passes through.
                return (XmlOrderNode) ((IndexedActionFunction) this.delegate).invoke(obj);
            }
            // Kinds 2 and 3 run the same code.
            case 3: {
                String[] strArr = DefaultXmlSerializationPolicy.q;
                return (XmlOrderNode) ((XmlOrderNodeFactory) this.delegate).invoke(obj);
            }
            case 2: {
                String[] strArr = DefaultXmlSerializationPolicy.q;
                return (XmlOrderNode) ((XmlOrderNodeFactory) this.delegate).invoke(obj);
            }
            default:
                // Class.cast returns the node typed as the stored class, passes null through and
                // throws ClassCastException for a node of another type; a non-Node input fails
                // earlier at the Node cast.
                return ((Class) this.delegate).cast((Node) obj);
        }
    }
}
