/*
 * Bundles several RxJava callbacks and one media3 ID3 frame filter into a single class, with
 * behaviour chosen by a mode byte fixed at construction. As a Consumer it logs pipeline events
 * such as triggers, fetch results and cache or impression-store errors. As a Function it unwraps
 * impression data, turns lists into Observables and yields an empty Maybe for thick-content
 * messages whose type ordinal is above 3. As a Predicate it negates a Boolean. The static helpers
 * build a message from their arguments and throw it, so none of them returns normally.
 */
package unnamed;

import android.app.ActivityManager;

import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.ui.PlayerControlView;

import com.google.firebase.inappmessaging.internal.Logging;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.squareup.moshi.JsonDataException;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.K2;
import io.reactivex.Maybe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import java.util.List;
import java.util.Locale;


public final class CampaignEventHandler implements Id3Decoder.FramePredicate, Function, Consumer, Predicate, Action, FunctionWithThrowable {
    /**
     * Shared switch key for accept, apply and test. Each method falls back to its default branch
     * for any mode it does not list, so an instance built for one role runs that default if it is
     * used in another role.
     */
    public final byte mode;

    public CampaignEventHandler(byte b) {
        this.mode = b;
    }

    /**
     * The message joins both indexes with '+': i=2 and i2=1 give "No parameter with index 2+1
     * (name=... type=...) in ...".
     */
    public static void throwNoParameter(int i, int i2, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(("No parameter with index " + i + '+' + i2 + " (name=" + obj + " type=" + obj2 + ") in " + obj3).toString());
    }

    /**
     * Appends in the order str, i, obj, i2, so obj is the text between the two numbers: (5, 3, ",
     * Size: ", "Index: ") reads "Index: 5, Size: 3".
     */
    public static void throwIndexOutOfBounds(int i, int i2, Object obj, String str) {
        throw new IndexOutOfBoundsException(new StringBuilder(str).append(i).append(obj).append(i2).toString());
    }

    public static void throwJsonDataError(Object obj, Object obj2, String str) {
        throw new JsonDataException(new StringBuilder(str).append(obj).append(" at path ").append(obj2).toString());
    }

    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void throwIllegalArgument(String str, double d) {
        throw new IllegalArgumentException(new StringBuilder(str).append(d).toString());
    }

    public static void throwIllegalStateWith(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString().toString());
    }

    /**
     * Changes the caller's builder before throwing, so that builder ends with the path text
     * afterwards.
     */
    public static void throwJsonPathError(StringBuilder sb, Object obj) {
        sb.append(" at path ");
        sb.append(obj);
        throw new JsonDataException(sb.toString());
    }

    /**
     * Throws java.lang.Error, which catch (Exception) blocks do not intercept.
     */
    public static void throwReflectionError(Object obj, String str) {
        throw new Error(new StringBuilder(str).append(obj).toString());
    }

    public static void throwReflectionInternal(Object obj, String str) {
        throw new Error(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Only modes 5, 6, 8 and 15 do not cast the argument to Throwable; every other mode, listed or
     * default, expects a Throwable and throws ClassCastException on anything else. Mode 15 ignores
     * its argument.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        switch (this.mode) {
            case 5:
                Logging.a("Event Triggered: " + ((String) obj));
                return;
            case 6:
                Logging.b("App foreground rate limited ? : " + ((Boolean) obj));
                return;
            case 8:
                FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
                Locale locale = Locale.US;
                // The count is the size of the list returned by t(), so an empty response logs 0
                // messages.
                Logging.b("Successfully fetched " + fetchEligibleCampaignsResponse.t().size() + " messages from backend");
                return;
            case 9:
                Logging.c("Service fetch error: " + ((Throwable) obj).getMessage());
                return;
            case 11:
                Logging.c("Cache write error: " + ((Throwable) obj).getMessage());
                return;
            case 13:
                Logging.c("Impression store read fail: " + ((Throwable) obj).getMessage());
                return;
            case 15:
                Logging.a("Fetched from cache");
                return;
            case 16:
                Logging.c("Cache read error: " + ((Throwable) obj).getMessage());
                return;
            default:
                // Catches every unlisted mode; a Throwable with no message logs the text "null".
                Logging.c("Impressions store read fail: " + ((Throwable) obj).getMessage());
                return;
        }
    }

    /**
     * Mode 3 turns the list into an Observable that emits each element in order, and a null list
     * throws NullPointerException with "source is null". Mode 12 ignores its input and returns an
     * empty Completable that completes at once.
     */
    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        switch (this.mode) {
            case 2:
                return ((CampaignImpressionList) obj).s();
            case 3:
                List list = (List) obj;
                ObjectHelper.requireNonNull(list, "source is null");
                return new ObservableFromIterable(list);
            case 4:
                return ((CampaignImpression) obj).r();
            case 12:
                return CompletableEmpty.INSTANCE;
            case 17:
                CampaignProto$ThickContent campaignProto$ThickContent = (CampaignProto$ThickContent) obj;
                // Ordinals 0 through 3 all pass through unchanged as a single-item Maybe. Any
                // other ordinal yields an empty Maybe, so downstream operators receive no item for
                // that message.
                int ordinal = campaignProto$ThickContent.r().v().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Logging.a("Filtering non-displayable message");
                                return MaybeEmpty.INSTANCE;
                            }
                            return Maybe.just(campaignProto$ThickContent);
                        }
                        return Maybe.just(campaignProto$ThickContent);
                    }
                    return Maybe.just(campaignProto$ThickContent);
                }
                return Maybe.just(campaignProto$ThickContent);
            default:
                // The default branch treats the argument as an ActivityManager and reports whether
                // the app is background-restricted, boxed as a Boolean.
                return Boolean.valueOf(((ActivityManager) obj).isBackgroundRestricted());
        }
    }

    /**
     * The first argument is the ID3 major version. For version 2 (three-byte frame ids) it returns
     * false only for the ids 80, 73, 67, and i5 is ignored. For any other version it returns false
     * only for 65, 80, 73, 67. Every other frame is kept.
     */
    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return i != 2 ? (i2 == 65 && i3 == 80 && i4 == 73 && i5 == 67) ? false : true : !(i2 == 80 && i3 == 73 && i4 == 67);
    }

    /**
     * Ignores the mode; every instance logs the same text.
     */
    @Override // io.reactivex.functions.Action
    public void run() {
        Logging.a("Wrote to cache");
    }

    /**
     * Both branches negate the Boolean, so the filter passes only false values; a null value
     * throws NullPointerException when unboxed.
     */
    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        switch (this.mode) {
            case 7:
                return !((Boolean) obj).booleanValue();
            default:
                return !((Boolean) obj).booleanValue();
        }
    }
}
