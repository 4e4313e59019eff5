/*
 * Builds one of several lazily needed values, and the byte passed to the constructor picks which
 * one. Most kinds return a kotlinx.serialization list serializer wrapped around a model's element
 * serializer. Kinds 21 and 22 return object serializers for two screen-name singletons. Kind 11
 * returns the three notification channels, kind 27 returns Unit, and kind 28 returns a configured
 * Reword ViewTransformerManager. Any other kind returns the default Compose ripple configuration.
 * Each invoke builds a new result, and no state is kept between calls except the kind.
 */
package unnamed;

import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.compose.material.RippleConfiguration;
import androidx.compose.material.RippleKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.alvatra.ExpertApp;
import com.alvatra.models.contract.data.gate.PaymentSystem;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.gate.PromoRules;
import com.alvatra.models.contract.data.gate.PromoRulesPage;
import com.alvatra.models.contract.data.gate.PromoRulesProducts;
import com.alvatra.models.contract.data.gate.PromotionSearchPage;
import com.alvatra.models.contract.data.gate.ProvidersResponse;
import com.alvatra.models.contract.data.gate.FieldError;
import com.alvatra.models.contract.data.gate.Region;
import com.alvatra.models.contract.data.gate.RegionResponse;
import com.alvatra.models.contract.data.gate.RegistrationConfigItem;
import com.alvatra.models.contract.data.gate.ReportFormItemValue;
import com.alvatra.models.contract.data.gate.ReportShort;
import com.alvatra.models.contract.data.gate.ReviewFile;
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct;
import com.alvatra.models.contract.data.gate.RegistrationConfig;
import com.alvatra.models.contract.data.gate.RegistrationRequestV4;
import com.alvatra.models.contract.data.gate.RegistrationResponseV4;
import com.alvatra.models.contract.data.gate.ReportFormItem;
import com.alvatra.models.contract.data.gate.ReportSettings;
import com.alvatra.models.contract.data.gate.ReportsResponse;
import com.alvatra.models.contract.data.gate.Review;
import com.alvatra.models.contract.data.gate.ReviewFileResponse;
import com.alvatra.models.contract.data.gate.ReviewList;
import com.alvatra.models.contract.data.gate.body.CatalogCategoryFilterAggregation;
import com.alvatra.models.contract.data.gate.body.CatalogPropertyFilterAggregation;
import com.alvatra.models.contract.data.gate.body.ProductsFiltersV4;
import com.alvatra.models.contract.data.gate.body.ReportParam;
import com.alvatra.models.contract.data.gate.body.ShieldFilterItem;
import com.alvatra.models.contract.data.gate.body.UtmData;
import com.alvatra.models.contract.data.gate.education.RestrictionCondition;
import com.alvatra.models.contract.data.screenhelper.Sort;
import com.alvatra.models.contract.data.gate.body.ProductsIdBody;
import com.alvatra.models.contract.data.gate.body.RegistrationBody;
import com.alvatra.models.contract.data.gate.body.ReportBody;
import com.alvatra.models.contract.data.gate.education.Restrictions;
import com.alvatra.views.impl.fragments.ReviewsFragment;
import com.alvatra.views.impl.modules.ReportsScreenNameMyProfit;
import com.alvatra.views.impl.modules.ReportsScreenNameMyProfitCert;
import com.alvatra.views.impl.services.MessageChannel;
import com.alvatra.views.impl.services.PushNotificationManager;
import com.alvatra.views.impl.services.channels.ConsoleMessageChannel;
import com.alvatra.views.impl.services.channels.GalveNorMessageChannel;
import com.alvatra.views.impl.services.channels.PartnerMessageChannel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import dev.b3nedikt.reword.Reword;
import dev.b3nedikt.reword.ViewTransformerManager;
import dev.b3nedikt.reword.creator.TabItemViewCreator;
import dev.b3nedikt.reword.creator.TabLayoutViewCreator;
import dev.b3nedikt.reword.transformer.AppCompatSearchViewViewTransformer;
import dev.b3nedikt.reword.transformer.AppCompatToolbarViewTransformer;
import dev.b3nedikt.reword.transformer.BottomNavigationViewViewTransformer;
import dev.b3nedikt.reword.transformer.CollapsingToolbarLayoutViewTransformer;
import dev.b3nedikt.reword.transformer.NavigationViewViewTransformer;
import dev.b3nedikt.reword.transformer.SearchViewViewTransformer;
import dev.b3nedikt.reword.transformer.TabViewViewTransformer;
import dev.b3nedikt.reword.transformer.TextInputLayoutViewTransformer;
import dev.b3nedikt.reword.transformer.TextViewViewTransformer;
import dev.b3nedikt.reword.transformer.ToolbarViewTransformer;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KProperty;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ObjectSerializer;

public final class LazyProvider implements Function0 {

    // Selects which of the bundled factories this instance runs.
    public final byte kind;

    /**
     * The kind cannot change after construction, so one instance always produces the same shape of
     * result on every call.
     */
    public LazyProvider(byte b) {
        kind = b;
    }

    @Override
    public final Object invoke() {
        // The kind is a signed byte, so negative values and any value above 28 fall through to the
        // default branch rather than failing.
        switch (kind) {
            case 0:
                // Kinds 0 to 26 (except 11, 21 and 22) follow this pattern. ListSerializer wraps
                // the element type's generated serializer so that a whole List of that type can be
                // encoded or decoded in one step.
                return BuiltinSerializersKt.ListSerializer(ShieldFilterItem.Companion.serializer());
            case 1:
                return BuiltinSerializersKt.ListSerializer(CatalogPropertyFilterAggregation.Companion.serializer());
            case 2:
                return BuiltinSerializersKt.ListSerializer(CatalogCategoryFilterAggregation.Companion.serializer());
            case 3:
                // Strings have no Companion.serializer() of their own, so the element serializer
                // comes from the builtin extension on StringCompanionObject.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 4:
                return BuiltinSerializersKt.ListSerializer(PromoRules.Companion.serializer());
            case 5:
                return BuiltinSerializersKt.ListSerializer(Product.Companion.serializer());
            case 6:
                // Kinds 6, 7 and 8 all build the same UpsalePromotionListProduct list serializer,
                // so callers that use any of these numbers get results of equal shape.
                return BuiltinSerializersKt.ListSerializer(UpsalePromotionListProduct.Companion.serializer());
            case 7:
                return BuiltinSerializersKt.ListSerializer(UpsalePromotionListProduct.Companion.serializer());
            case 8:
                return BuiltinSerializersKt.ListSerializer(UpsalePromotionListProduct.Companion.serializer());
            case 9:
                return BuiltinSerializersKt.ListSerializer(Sort.Companion.serializer());
            case 10:
                return BuiltinSerializersKt.ListSerializer(PaymentSystem.Companion.serializer());
            case 11:
                int notificationId = PushNotificationManager.INSTANCE.getNextMessageId();
                ExpertApp app = ExpertApp.instance;
                // Channel ids and descriptions are read from string resources through the
                // application context, so this kind can only run once that context is available.
                // Each getClass call throws NullPointerException if a lookup yields null.
                String defaultChannelId = com.alvatra.ExpertApp.Companion.getContext().getString(com.zaldelin.R.string.notification_channel_id_default);
                defaultChannelId.getClass();
                String defaultChannelDescription = com.alvatra.ExpertApp.Companion.getContext().getString(com.zaldelin.R.string.channel_description_default);
                defaultChannelDescription.getClass();
                MessageChannel consoleChannel = new ConsoleMessageChannel(defaultChannelId, defaultChannelDescription);
                String partnerChannelId = com.alvatra.ExpertApp.Companion.getContext().getString(com.zaldelin.R.string.notification_channel_id_default);
                partnerChannelId.getClass();
                String partnerChannelDescription = com.alvatra.ExpertApp.Companion.getContext().getString(com.zaldelin.R.string.channel_description_default);
                partnerChannelDescription.getClass();
                // The partner channel reads the same default id and description resources as the
                // console channel.
                MessageChannel partnerChannel = new PartnerMessageChannel(partnerChannelId, partnerChannelDescription);
                // Only the GalveNor channel uses the separate sap id and description resources.
                String sapChannelId = com.alvatra.ExpertApp.Companion.getContext().getString(com.zaldelin.R.string.notification_channel_id_sap);
                sapChannelId.getClass();
                String sapChannelDescription = com.alvatra.ExpertApp.Companion.getContext().getString(com.zaldelin.R.string.channel_description_sap);
                sapChannelDescription.getClass();
                // The channels are passed in the order console, partner, GalveNor.
                return CollectionsKt.listOf(new MessageChannel[]{consoleChannel, partnerChannel, new GalveNorMessageChannel(sapChannelId, sapChannelDescription)});
            case 12:
                return BuiltinSerializersKt.ListSerializer(Region.Companion.serializer());
            case 13:
                return BuiltinSerializersKt.ListSerializer(UtmData.Companion.serializer());
            case 14:
                return BuiltinSerializersKt.ListSerializer(RegistrationConfigItem.Companion.serializer());
            case 15:
                // Kind 15 returns the same UtmData list serializer as kind 13.
                return BuiltinSerializersKt.ListSerializer(UtmData.Companion.serializer());
            case 16:
                return BuiltinSerializersKt.ListSerializer(FieldError.Companion.serializer());
            case 17:
                return BuiltinSerializersKt.ListSerializer(ReportParam.Companion.serializer());
            case 18:
                return BuiltinSerializersKt.ListSerializer(ReportFormItemValue.Companion.serializer());
            case 19:
                return BuiltinSerializersKt.ListSerializer(ReportFormItem.Companion.serializer());
            case 20:
                return BuiltinSerializersKt.ListSerializer(ReportShort.Companion.serializer());
            case 21:
                // ObjectSerializer takes a serial name, the singleton instance and no annotations.
                // Decoding never builds a new object and always yields
                // ReportsScreenNameMyProfit.INSTANCE.
                return new ObjectSerializer("com.alvatra.views.impl.modules.ReportsScreenNameMyProfit", ReportsScreenNameMyProfit.INSTANCE, new Annotation[0]);
            case 22:
                // This is the same construction as kind 21, but for the MyProfitCert singleton and
                // its own serial name.
                return new ObjectSerializer("com.alvatra.views.impl.modules.ReportsScreenNameMyProfitCert", ReportsScreenNameMyProfitCert.INSTANCE, new Annotation[0]);
            case 23:
                return BuiltinSerializersKt.ListSerializer(RestrictionCondition.Companion.serializer());
            case 24:
                return BuiltinSerializersKt.ListSerializer(ReviewFile.Companion.serializer());
            case 25:
                return BuiltinSerializersKt.ListSerializer(ReviewFile.Companion.serializer());
            case 26:
                return BuiltinSerializersKt.ListSerializer(Review.Companion.serializer());
            case 27:
                // Returns the shared Unit value for callers that only need the lazy computation to
                // run and produce no data.
                return Unit.INSTANCE;
            case 28:
                Lazy lazy = Reword.a;
                // The manager keeps view transformers in map a, keyed by view class, and view
                // creators in collection b. The code below fills both before returning the
                // manager.
                ViewTransformerManager viewTransformerManager = new ViewTransformerManager();
                TextViewViewTransformer textViewViewTransformer = TextViewViewTransformer.a;
                viewTransformerManager.a.put(TextView.class, textViewViewTransformer);
                viewTransformerManager.a.put(Toolbar.class, ToolbarViewTransformer.a);
                // The AppCompat Toolbar is its own class and does not extend
                // android.widget.Toolbar, so it needs a separate entry. The same holds for the two
                // SearchView entries below.
                viewTransformerManager.a.put(androidx.appcompat.widget.Toolbar.class, AppCompatToolbarViewTransformer.a);
                viewTransformerManager.a.put(BottomNavigationView.class, BottomNavigationViewViewTransformer.a);
                viewTransformerManager.a.put(TextInputLayout.class, TextInputLayoutViewTransformer.a);
                viewTransformerManager.a.put(CollapsingToolbarLayout.class, CollapsingToolbarLayoutViewTransformer.a);
                viewTransformerManager.a.put(NavigationView.class, NavigationViewViewTransformer.a);
                viewTransformerManager.a.put(SearchView.class, SearchViewViewTransformer.a);
                viewTransformerManager.a.put(androidx.appcompat.widget.SearchView.class, AppCompatSearchViewViewTransformer.a);
                viewTransformerManager.a.put(TabLayout.TabView.class, TabViewViewTransformer.a);
                // Creators are added after all transformers, first the TabItem creator and then
                // the TabLayout creator.
                viewTransformerManager.b.add(TabItemViewCreator.a);
                viewTransformerManager.b.add(TabLayoutViewCreator.a);
                return viewTransformerManager;
            default:
                // Reading the static forces RippleKt to be initialized. Every kind not matched
                // above gets the default RippleConfiguration.
                ProvidableCompositionLocal<RippleConfiguration> local = RippleKt.getLocalRippleConfiguration();
                // Reads the default held by the composition local itself, which gives a
                // configuration without any composition in scope.
                return local.getDefaultValueHolder$runtime().readValue(null);
        }
    }
}
