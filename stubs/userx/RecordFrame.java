// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// a frame that is due to be recorded.
package userx;

public class RecordFrame {
}
