/*
 * Keeps one shared memory state (high, low or out of memory) in the mInstance instance. getState
 * samples heap usage at most once per three seconds through the static cacheTimer. It sets
 * LOW_MEMORY when the used share of the maximum heap reaches thresholdLevel percent, and
 * HIGH_MEMORY otherwise. The is* queries all go through getState, so any query can trigger a
 * sample. OUT_OF_MEMORY is set only by setOutOfMemory, and getState never overwrites it.
 */
package zaldelin.com.zaldelin.utils;

public class MemoryState {
    private static final String TAG = "MemoryState";

    private static final MemoryState mInstance = new MemoryState();

    private static final int MIN_MEMORY_MB = 32;

    /**
     * Shared by all callers, so one sample serves every query made in the same three-second
     * window.
     */
    public static SimpleCache cacheTimer = new SimpleCache(3);

    public static long thresholdLevel = 75l;

    public static final int HIGH_MEMORY = 1;
    public static final int LOW_MEMORY = 2;
    public static final int OUT_OF_MEMORY = 3;

    private int state = HIGH_MEMORY;

    public static MemoryState getInstance() {
        return mInstance;
    }

    /**
     * Returns used heap as a percent of maxMemory. With a 256 MB maximum and 200 MB in use, the 56
     * MB still free divided by 1% of the maximum (about 2.56 MB) gives 21, so the result is 79.
     * Heaps smaller than MIN_MEMORY_MB report thresholdLevel, which getState counts as low, and a
     * caught exception returns -1.
     */
    public static long getUsedMemorySize() {
        long percent = -1;
        try {
            final Runtime runtime = Runtime.getRuntime();
            if (runtime.maxMemory() / (1024 * 1024) < MIN_MEMORY_MB)
                return thresholdLevel;
            else {
                long availableMegs = (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / (runtime.maxMemory() / 100);
                percent = 100 - availableMegs;
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return percent;
    }

    public boolean isHighMemory() {
        return getState() == HIGH_MEMORY;
    }

    public boolean isLowMemory() {
        // Calls getState twice, so a sample may be taken between the two reads.
        return getState() == LOW_MEMORY || getState() == OUT_OF_MEMORY;
    }

    public boolean isOutOfMemory() {
        return getState() == OUT_OF_MEMORY;
    }

    public int getState() {
        try {
            // Not sampling while OUT_OF_MEMORY keeps that state in place; only setLowMemory moves
            // it back to LOW_MEMORY.
            if (state != OUT_OF_MEMORY && cacheTimer.isTimeToUpdate()) {
                long mem = getUsedMemorySize();
                if (mem >= thresholdLevel) {
                    synchronized (mInstance) {
                        if (state != OUT_OF_MEMORY) {
                            state = LOW_MEMORY;
                        }
                    }
                    Logger.e(TAG, "LOW_MEMORY: " + LOW_MEMORY);
                } else {
                    Logger.e(TAG, "HIGH_MEMORY: " + HIGH_MEMORY);
                    synchronized (mInstance) {
                        if (state != OUT_OF_MEMORY) {
                            state = HIGH_MEMORY;
                        }
                    }
                }
            }
        } catch (final Exception e) {
            Logger.e(TAG, e);
            // A failed sample is treated as low memory, but an OUT_OF_MEMORY state is left as it
            // is.
            if (state != OUT_OF_MEMORY) {
                synchronized (mInstance) {
                    state = LOW_MEMORY;
                }
            }
        }
        return state;
    }

    public void setLowMemory() {
        synchronized (mInstance) {
            state = LOW_MEMORY;
        }
    }

    public void setOutOfMemory() {
        synchronized (mInstance) {
            state = OUT_OF_MEMORY;
        }
    }
}
