/*
 * Appends a WebinarsResponse to a WebinarSearchPresenterImpl. Kind 0 first clears the presenter's
 * progress helper, while kinds 1 and above only append.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.education.WebinarsResponse;
import com.alvatra.presenters.impl.WebinarSearchPresenterImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebinarSearchResponseHandler implements Function1<Object, Unit> {
    public final byte kind;
    public final WebinarSearchPresenterImpl presenter;

    public WebinarSearchResponseHandler(WebinarSearchPresenterImpl webinarSearchPresenterImpl, byte kind) {
        this.kind = kind;
        this.presenter = webinarSearchPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        WebinarSearchPresenterImpl webinarSearchPresenterImpl = this.presenter;
        // The cast runs before the switch, so a result that is not a WebinarsResponse fails for
        // every kind.
        WebinarsResponse webinarsResponse = (WebinarsResponse) result;
        switch (kind) {
            case 0:
                // A null response throws here, before the presenter is changed.
                webinarsResponse.getClass();
                // The progress helper is set to null before the append, so it is already cleared
                // when appendResponse runs.
                webinarSearchPresenterImpl.setProgressHelper(null);
                webinarSearchPresenterImpl.appendResponse(webinarsResponse);
                return unit;
            case 1:
                webinarsResponse.getClass();
                webinarSearchPresenterImpl.appendResponse(webinarsResponse);
                return unit;
            default:
                webinarsResponse.getClass();
                webinarSearchPresenterImpl.appendResponse(webinarsResponse);
                return unit;
        }
    }
}
