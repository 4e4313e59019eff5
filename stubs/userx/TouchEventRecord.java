// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// a touch queued for the event writer.
package userx;

public class TouchEventRecord {
    public RecordTrigger type;
    public TouchTarget target;
    public GestureInfo gestureInfo;
    public TouchPosition position;
    public long timestamp;
}
