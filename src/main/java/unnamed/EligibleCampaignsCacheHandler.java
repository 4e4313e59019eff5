/*
 * Acts as both a predicate and a consumer over a campaign cache client. test ignores the mode and
 * keeps a fetched campaigns response only while it has not expired. It reads the expiry from the
 * response and falls back to the cache file's age when there is none. accept, by mode, stores the
 * response on the client (mode 0) or clears it (any other mode).
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.time.SystemClock;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.File;

public final class EligibleCampaignsCacheHandler implements Consumer, Predicate {
    public final byte mode;
    public final CampaignCacheClient cacheClient;

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) obj;
        CampaignCacheClient campaignCacheClient = this.cacheClient;
        // Example: an expiration of 1,000 fails the test when now is 1,500 and passes it when now
        // is 999.
        long expiration = response.s();
        // The clock is a SystemClock, so the current time is read directly
        ((SystemClock) campaignCacheClient.c).getClass();
        long now = System.currentTimeMillis();
        // With no expiration and no cache file, the response is always kept. With a file last
        // written at time T, it is kept until now reaches T + 86,400,000 ms.
        File file = new File(campaignCacheClient.b.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        // Without an expiration time, the cache file counts as stale one day after it was written
        if (expiration != 0L ? now >= expiration : file.exists() && now >= file.lastModified() + 86400000L) {
            return false;
        }
        return true;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.cacheClient.d = (FetchEligibleCampaignsResponse) obj;
                return;
            default:
                this.cacheClient.d = null;
                return;
        }
    }

    public EligibleCampaignsCacheHandler(CampaignCacheClient campaignCacheClient, byte i) {
        this.mode = i;
        this.cacheClient = campaignCacheClient;
    }
}
