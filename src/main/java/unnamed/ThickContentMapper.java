/*
 * Serves as a mapping step in an RxJava in-app message stream, turning one campaign's thick
 * content into a Maybe. Variant 0 builds a triggered in-app message from the content's vanilla or
 * experimental payload and tags it with the trigger given at construction. Other variants emit the
 * content unchanged only if it is a test message, the trigger is not ON_FOREGROUND, or the
 * rate-limit check lets it through. Both variants read their collaborators (ABT helper, rate
 * limiter client and limit) from the stream manager, so they share its state.
 */
package unnamed;

import com.google.firebase.inappmessaging.ExperimentPayloadProto$ExperimentPayload;
import com.google.firebase.inappmessaging.MessagesProto$Content;
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.MessageType;
import com.google.firebase.inappmessaging.model.ProtoMarshallerClient;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.internal.operators.maybe.MaybeFilterSingle;
import io.reactivex.internal.operators.maybe.MaybeIsEmptySingle;
import io.reactivex.internal.operators.maybe.MaybeMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleResumeNext;

public final class ThickContentMapper implements Function {
   // 0 turns the content into a triggered message, anything else applies the foreground rate limit
   public final byte variant;
   public final InAppMessageStreamManager manager;
   public final String trigger;

   public ThickContentMapper(InAppMessageStreamManager manager, String trigger, byte variant) {
      this.variant = variant;
      this.manager = manager;
      this.trigger = trigger;
   }

   @Override
   public final Object apply(Object item) {
      byte variant = this.variant;
      String trigger = this.trigger;
      InAppMessageStreamManager manager = this.manager;
      CampaignProto$ThickContent content = (CampaignProto$ThickContent)item;
      switch (variant) {
         case 0:
            String campaignId;
            String campaignName;
            // Only vanilla and experimental payloads are handled; any other payload case returns
            // an empty Maybe and the content is dropped.
            if (content.v().equals(CampaignProto$ThickContent.PayloadCase.VANILLA_PAYLOAD)) {
               campaignId = content.y().s();
               campaignName = content.y().t();
            } else {
               if (!content.v().equals(CampaignProto$ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
                  return MaybeEmpty.INSTANCE;
               }

               campaignId = content.t().s();
               campaignName = content.t().t();
               // When content.u() is false, the experiment payload is handed to a DispatchRunnable
               // on an executor held by the ABT helper, so that work runs there and not inline
               // before the message is built.
               if (!content.u()) {
                  AbtIntegrationHelper abtHelper = manager.l;
                  ExperimentPayloadProto$ExperimentPayload payload = content.t().w();
                  abtHelper.b.execute(new DispatchRunnable(abtHelper, payload, (byte)0));
               }
            }

            MessagesProto$Content messageContent = content.r();
            boolean isTestMessage = content.u();
            content.s();
            InAppMessage message = ProtoMarshallerClient.c(messageContent, campaignId, campaignName, isTestMessage);
            // A message whose type field is UNSUPPORTED is dropped as an empty Maybe; any other is
            // wrapped with the trigger that produced it.
            if (!message.a.equals(MessageType.UNSUPPORTED)) {
               TriggeredInAppMessage triggered = new TriggeredInAppMessage();
               triggered.a = message;
               triggered.b = trigger;
               return Maybe.just(triggered);
            }

            return MaybeEmpty.INSTANCE;
         default:
            // A content whose u() flag is set, or any trigger other than ON_FOREGROUND, skips the
            // rate-limit chain and is emitted unchanged.
            if (content.u() || !trigger.equals("ON_FOREGROUND")) {
               return Maybe.just(content);
            }

            RateLimiterClient rateLimiterClient = manager.h;
            RateLimit rateLimit = manager.i;
            // Stored limits are read, with an empty default proto when none exist, then mapped by
            // RateLimitChecker variant 2 and filtered by variant 3.
            Maybe storedLimits = rateLimiterClient.a().switchIfEmpty(Maybe.just(RateLimitProto$RateLimit.r()));
            RateLimitChecker limitMapper = new RateLimitChecker(rateLimiterClient, rateLimit, (byte)2);
            MaybeMap limits = new MaybeMap<>(storedLimits, limitMapper);
            RateLimitChecker limitFilter = new RateLimitChecker(rateLimiterClient, rateLimit, (byte)3);
            MaybeFilter activeLimits = new MaybeFilter<>(limits, limitFilter);
            // Gives true when the filtered limits emit nothing and false when a limit passes the
            // filter.
            MaybeIsEmptySingle emptyCheck = new MaybeIsEmptySingle<>(activeLimits);
            CampaignEventHandler successHandler = new CampaignEventHandler((byte)6);
            SingleDoOnSuccess checked = new SingleDoOnSuccess<>(emptyCheck, successHandler);
            // An error anywhere in the check is replaced by a Single of true.
            Function fallback = Functions.justFunction(new SingleJust<>(Boolean.valueOf(true)));
            SingleResumeNext resumed = new SingleResumeNext<>(checked, fallback);
            CampaignEventHandler resultFilter = new CampaignEventHandler((byte)7);
            // The boolean is then filtered by CampaignEventHandler variant 7, and a result that
            // passes is mapped back to the original content, so the returned Maybe emits the
            // content or nothing.
            MaybeFilterSingle allowed = new MaybeFilterSingle<>(resumed, resultFilter);
            Function contentMapper = checkResult -> content;
            return new MaybeMap<>(allowed, contentMapper);
      }
   }
}
