package unnamed;

import com.google.firebase.inappmessaging.CommonTypesProto$TriggeringCondition;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import io.reactivex.functions.Predicate;

/**
 * Passes a campaign only when one of its triggering conditions is the event that was raised.
 */
public final class CampaignTriggerFilter implements Predicate {
    public final String eventName;

    public CampaignTriggerFilter(String eventName) {
        this.eventName = eventName;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        for (CommonTypesProto$TriggeringCondition condition : ((CampaignProto$ThickContent) obj).x()) {
            if (condition.r() != null && eventName.equals(condition.r().s())) {
                return true;
            }
        }
        return false;
    }
}
