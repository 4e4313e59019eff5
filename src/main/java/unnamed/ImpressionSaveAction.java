/*
 * RxJava Action that, when run, replaces the storage client's b with a Maybe emitting the
 * impression list captured at construction, so later reads of b see that list. Both switch
 * branches do the same, so taskNumber does not change the outcome.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;

/**
 * Caches the given impression list in the storage client.
 */
public final class ImpressionSaveAction implements Action {

    public final CampaignImpressionList campaignImpressions;
    public final ImpressionStorageClient impressionStorageClient;
    public final byte taskNumber;

    public ImpressionSaveAction(ImpressionStorageClient impressionStorageClient, CampaignImpressionList campaignImpressions
                                , byte taskNumber) {
        this.taskNumber = taskNumber;
        this.impressionStorageClient = impressionStorageClient;
        this.campaignImpressions = campaignImpressions;
    }

    @Override
    public final void run() {
        switch (taskNumber) {
            case 0: {
                CampaignImpressionList emptyList = ImpressionStorageClient.c;
                // Maybe.just rejects null, so a null campaignImpressions makes run throw
                // NullPointerException instead of storing anything.
                this.impressionStorageClient.b = Maybe.just(campaignImpressions);
                break;
            }

            default: {
                CampaignImpressionList emptyList = ImpressionStorageClient.c;
                this.impressionStorageClient.b = Maybe.just(campaignImpressions);
                break;
            }
        }
    }
}
