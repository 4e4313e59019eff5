// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// a rectangle of a web page to mask; equal rectangles are equal.
package userx;

import java.util.Arrays;

public class ViewBounds {
    public int[] origin;
    public int width;
    public int height;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ViewBounds)) {
            return false;
        }
        ViewBounds other = (ViewBounds) o;
        return width == other.width && height == other.height && Arrays.equals(origin, other.origin);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * Arrays.hashCode(origin) + width) + height;
    }
}
