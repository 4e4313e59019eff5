/*
 * Function1 that dispatches on a type byte over a stored target and argument. Type 0 takes a
 * FormatCache, wraps the XML format held in the argument as a codec config, and returns whatever
 * the target function returns for it. Any other type treats the target as a MainActivity and the
 * argument as a string. It then opens a course screen with that string and the title of the Course
 * it receives.
 */
package unnamed;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.education.Course;
import com.alvatra.views.impl.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.adaptivity.xmlutil.serialization.FormatCache;
import nl.adaptivity.xmlutil.serialization.XML;

public final class DispatchLambda2 implements Function1 {
    public final byte type;
    public final Object target;
    public final Object argument;

    public DispatchLambda2(Object target, Object argument, byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                FormatCache cache = (FormatCache) obj;
                cache.getClass();
                // xmlutil's own codec config (XML$useUnsafeCodecConfig$1$1) can't be built outside
                // its package: this one gives the format's module and config. Shadowing the config's
                // cache with this one is internal to xmlutil, so the format's own cache serves.
                XML xml = (XML) this.argument;
                return ((Function1) this.target).invoke(new XML.XmlCodecConfig() {
                    @Override
                    public kotlinx.serialization.modules.SerializersModule getSerializersModule() {
                        return xml.getSerializersModule();
                    }

                    @Override
                    public nl.adaptivity.xmlutil.serialization.XmlConfig getConfig() {
                        return xml.getConfig();
                    }
                });
            default:
                // The target must be a MainActivity; it is held as a BaseActivity to reach its
                // navigator.
                BaseActivity mainActivity = (MainActivity) this.target;
                String str = (String) this.argument;
                Course course = (Course) obj;
                // getClass() throws on a null course before its title is read.
                course.getClass();
                NavigatorImpl navigator = mainActivity.getNavigator();
                navigator.getClass();
                navigator.showCourse(str, course.getTitle());
                return Unit.INSTANCE;
        }
    }
}
