/*
 * Runs one of two shutdown steps on an AndroidWebViewController, chosen by the byte a. Mode 0
 * marks the controller stopped through its flag g and stops the WebView c from loading. It then
 * posts a mode-1 copy of itself to e to run one second later, and releases at once through h() if
 * the pending list f is empty. Mode 1 only calls h().
 */
package cloud.galvenor.mobile_sdk.inapp.webview;

import kotlin.Result;

public final class a_2 implements Runnable {
    /**
     * Set once in the constructor; the delayed task built in run always carries 1.
     */
    public final byte a;
    public final AndroidWebViewController b;

    public a_2(AndroidWebViewController controller, byte classId) {
        this.a = classId;
        this.b = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte classId = this.a;
        AndroidWebViewController controller = this.b;
        // 0: stop loading and schedule the release; any other value: release now.
        switch (classId) {
            case 0:
                // An already stopped controller makes mode 0 return without doing anything, so
                // repeated stops neither stop loading again nor post more delayed releases.
                if (controller.g) {
                    return;
                }
                // Setting g first changes the other helpers: wrapped actions in b skip, new
                // scripts in c answer null, and arriving results in d release once f drains.
                controller.g = true;
                try {
                    controller.c.stopLoading();
                } catch (Throwable th) {
                    // A failure from stopLoading is wrapped and dropped, so the release steps
                    // below still run.
                    new Result.Failure(th);
                }
                // The mode-1 task releases after 1000 ms even if callbacks in f never get their
                // results. It is posted whether or not the release below runs, so h() can be
                // called twice.
                controller.e.postDelayed(new a_2(controller, (byte) 1), 1000L);
                // g was set above, so the outcome turns on f alone: with no script waiting,
                // release happens now instead of in d or the delayed task.
                if (controller.g && controller.f.isEmpty()) {
                    controller.h();
                    return;
                }
                return;
            default:
                controller.h();
                return;
        }
    }
}
