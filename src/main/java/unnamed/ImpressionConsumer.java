/*
 * RxJava consumer for an impression storage client: variant 0 receives a loaded
 * CampaignImpressionList, and any other variant receives an error. Both write the client's field
 * b, which afterwards holds either a Maybe of that list or an empty Maybe.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.maybe.MaybeEmpty;

public final class ImpressionConsumer implements Consumer {
    public final byte variant;
    public final ImpressionStorageClient client;

    public ImpressionConsumer(ImpressionStorageClient impressionStorageClient, byte b) {
        this.variant = b;
        this.client = impressionStorageClient;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                CampaignImpressionList campaignImpressionList = (CampaignImpressionList) obj;
                CampaignImpressionList campaignImpressionList2 = ImpressionStorageClient.c;
                this.client.b = Maybe.just(campaignImpressionList);
                return;
            default:
                // The throwable is cast but not otherwise used; whatever the error, b becomes
                // MaybeEmpty, so later reads of b find no list.
                Throwable th = (Throwable) obj;
                CampaignImpressionList campaignImpressionList3 = ImpressionStorageClient.c;
                this.client.b = MaybeEmpty.INSTANCE;
                return;
        }
    }
}
