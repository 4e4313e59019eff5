/*
 * ThreadLocal whose per-thread starting value depends on taskNumber: 0 gives each thread its own
 * new two-element char array, any other value a new empty WeakHashMap.
 */
package unnamed;

import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.jsoup.nodes.Entities;

/**
 * Thread-local whose initial value is chosen by {@code taskNumber}.
 */
public final class ThreadLocalInitializer extends ThreadLocal {

    public final byte taskNumber;

    public ThreadLocalInitializer(Supplier supplier, byte taskNumber) {
        this.taskNumber = taskNumber;
    }

    @Override
    public final Object initialValue() {
        // initialValue runs once per thread, on the first get without a prior set, so each thread
        // starts with its own object.
        switch (taskNumber) {
            case 0: {
                char[] sharedChars = Entities.a;
                return new char[2];
            }

            default: {
                return new WeakHashMap<>();
            }
        }
    }
}
