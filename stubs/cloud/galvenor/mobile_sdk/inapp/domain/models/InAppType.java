// Stand-in for the customer-data SDK's InAppType (no registry serves the SDK): the kind of an in-app
// and its id.
package cloud.galvenor.mobile_sdk.inapp.domain.models;

public abstract class InAppType {
    private final String inAppId;

    InAppType(String inAppId) {
        this.inAppId = inAppId;
    }

    public String getInAppId() {
        return inAppId;
    }

    public static final class ModalWindow extends InAppType {
        public ModalWindow(String inAppId) {
            super(inAppId);
        }
    }
}
