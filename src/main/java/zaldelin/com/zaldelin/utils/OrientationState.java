/*
 * Holds one shared flag telling whether the layout is in single or dual mode. isDual and isSingle
 * read it through getState, and setState stores any int it is given.
 */
package zaldelin.com.zaldelin.utils;

public class OrientationState {

    private static final OrientationState mInstance = new OrientationState();

    public static final int SINGLE = 1;
    public static final int DUAL = 2;

    private int state = SINGLE;

    public static OrientationState getInstance() {
        return mInstance;
    }

    public boolean isDual() {
        return getState() == DUAL;
    }

    public boolean isSingle() {
        return getState() == SINGLE;
    }

    public int getState() {
        synchronized (mInstance) {
            return state;
        }
    }

    public void setState(int state) {
        this.state = state;
    }
}
