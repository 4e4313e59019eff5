// Stand-in for the UserX SDK (pro.userx), which no registry serves: a user event to record: its
// name and parameters.
package pro.userx.server.model.request;

import java.util.HashMap;

public class ClientParamsRequest {
    private final String firstArg;
    private final HashMap<String, String> secondArg;

    public ClientParamsRequest(String firstArg, HashMap<String, String> secondArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public String getFirstArg() {
        return firstArg;
    }

    public HashMap<String, String> getSecondArg() {
        return secondArg;
    }
}
