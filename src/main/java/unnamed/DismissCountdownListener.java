/*
 * Marks the captcha manager initialized when its dialog is dismissed, then releases one count of a
 * latch that other threads may await.
 */
package unnamed;

import android.content.DialogInterface;

import app.captcha.CaptchaManager;

import java.util.concurrent.CountDownLatch;

public final class DismissCountdownListener implements DialogInterface.OnDismissListener {
    public final CaptchaManager captchaManager;
    public final CountDownLatch latch;

    public DismissCountdownListener(CaptchaManager captchaManager2, CountDownLatch countDownLatch) {
        this.captchaManager = captchaManager2;
        this.latch = countDownLatch;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The flag is set before countDown so a thread released from await sees it true.
        this.captchaManager.initialized.set(true);
        this.latch.countDown();
    }
}
