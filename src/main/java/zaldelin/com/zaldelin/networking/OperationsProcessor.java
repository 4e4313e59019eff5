/*
 * Shared processor that runs queued response-processing and persistent-operation runnables on a
 * pool of two threads and returns finished results to the main thread. processRequestResult makes
 * itself the handler's listener and queues a runnable. When the handler reports completion, the
 * listener is cleared and a PROCESS_COMPLETED message makes the main-thread Handler call
 * postProcessedResult. Tasks beyond the two that are running wait in an unbounded queue in arrival
 * order.
 */
package zaldelin.com.zaldelin.networking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import zaldelin.com.zaldelin.persistent.AsyncPersistentOperation;
import zaldelin.com.zaldelin.persistent.AsyncPersistentRunnable;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OperationsProcessor implements AsyncResultHandler.RequestListener
{

    private final static int KEEP_ALIVE_TIME = 1;
    private final static TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
    /**
     * Core and maximum sizes are equal and the queue is unbounded, so the pool never grows past
     * two threads. The one-second keep-alive only applies to threads above the core size, so it
     * has no effect here.
     */
    private final static int CORE_POOL_SIZE = 2;
    private final static int MAXIMUM_POOL_SIZE = 2;
    private final BlockingQueue<Runnable> processorWorkQueue;
    private final ThreadPoolExecutor processorThreadPool;

    private static OperationsProcessor instance;
    private static int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

    static
    {
        instance = new OperationsProcessor();
    }

    private OperationsProcessor()
    {
        processorWorkQueue = new LinkedBlockingQueue<Runnable>();
        processorThreadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, processorWorkQueue);

    }

    public static OperationsProcessor getInstance()
    {
        return instance;
    }

    protected void processRequestResult(AsyncResultHandler requestResultHandler, Object result)
    {
        // The listener is set before the runnable is queued, so a completion reported from a pool
        // thread reaches this processor even if the runnable finishes at once.
        requestResultHandler.setListener(this);
        ResponseProcessorRunnable responseProcessorRunnable = new ResponseProcessorRunnable(requestResultHandler, result);
        processorThreadPool.execute(responseProcessorRunnable);
    }

    @Override
    public void onResultProcessed(AsyncResultHandler resultHandler)
    {
        // Clearing the listener means a second handleProcessedResult on the same handler sends no
        // further message.
        resultHandler.setListener(null);
        handler.obtainMessage(PROCESS_COMPLETED, resultHandler).sendToTarget();
    }

    private static final int PROCESS_COMPLETED = 1;

    /**
     * Bound to the main looper, so postProcessedResult and the callback it calls run on the UI
     * thread whichever pool thread finished the work.
     */
    private Handler handler = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            AsyncResultHandler handler = (AsyncResultHandler) msg.obj;
            switch (msg.what)
            {
                case PROCESS_COMPLETED:
                    handler.postProcessedResult();
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };

    /**
     * Persistent operations share the same two threads and the same queue as response processing,
     * so a long operation delays the responses queued behind it.
     */
    public void performAsyncPersistentOperation(AsyncPersistentOperation asyncPersistentOperation)
    {
        AsyncPersistentRunnable asyncPersistentRunnable = new AsyncPersistentRunnable(asyncPersistentOperation);
        processorThreadPool.execute(asyncPersistentRunnable);
    }
}
