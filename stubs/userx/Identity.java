// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the identity of a session's key.
package userx;

public class Identity {
}
