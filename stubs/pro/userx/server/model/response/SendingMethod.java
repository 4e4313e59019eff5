// Stand-in for the UserX SDK (pro.userx), which no registry serves: over which networks recorded
// sessions are uploaded.
package pro.userx.server.model.response;

public enum SendingMethod {
    ANY,
    WIFI
}
