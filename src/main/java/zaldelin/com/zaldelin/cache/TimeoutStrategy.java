/*
 * Gate that lets one process run at a time, measured in whole seconds; once the timeout has passed
 * without setStop, a running process counts as abandoned and the gate opens again.
 */
package zaldelin.com.zaldelin.cache;

public class TimeoutStrategy {
    private String TAG = TimeoutStrategy.class.getSimpleName();
    private volatile boolean isRunning;
    private volatile long startedTime;
    private Integer timeout;

    public TimeoutStrategy(Integer timeout) {
        isRunning = false;
        startedTime = 0;
        this.timeout = timeout;
    }

    /**
     * The check and set happen inside one synchronized block. With a timeout of 10 and a start at
     * second 100, the call refuses at second 110 and allows at 111.
     */
    public boolean ifAllowedStartTheProcess() {
        synchronized (this) {
            if( !isRunning ) {
                setRunning();

                return true;
            } else if( startedTime + timeout < System.currentTimeMillis()/1000 ) {

                // timeout exceeded, the process may start again
                setRunning();

                return true;
            }
            return false;
        }
    }

    public void setRunning(){
        isRunning = true;
        startedTime = System.currentTimeMillis()/1000;
    }

    public void setStop(){
        isRunning = false;
        startedTime = 0;
    }
}
