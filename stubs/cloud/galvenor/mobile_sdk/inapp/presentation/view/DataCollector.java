// Stand-in for the customer-data SDK's DataCollector (no registry serves the SDK): the values that a
// web view in-app is given, each from one Provider.
package cloud.galvenor.mobile_sdk.inapp.presentation.view;

import com.google.gson.JsonElement;

public final class DataCollector {
    public interface Provider {
        /** The value as JSON, or null when there is none. */
        JsonElement get();
    }
}
