// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// whether the heap in use is below the configured memory limit.
package userx;

public final class MemoryGuard {
    private MemoryGuard() {
    }

    public static boolean canCapture() {
        long limitMb = SessionManager.instance.config.memoryLimit;
        if (limitMb < 0) {
            return true;
        }
        Runtime runtime = Runtime.getRuntime();
        return (runtime.totalMemory() - runtime.freeMemory()) / (1024L * 1024L) < limitMb;
    }
}
