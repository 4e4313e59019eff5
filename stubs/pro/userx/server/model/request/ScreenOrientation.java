// Stand-in for the UserX SDK (pro.userx), which no registry serves: the screen's orientation.
package pro.userx.server.model.request;

public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE
}
