package unnamed;

import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.compose.material.RippleConfiguration;
import androidx.compose.material.RippleKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import com.alvatra.ExpertApp;
import com.alvatra.models.contract.data.gate.PromoRulesPage;
import com.alvatra.models.contract.data.gate.PromoRulesProducts;
import com.alvatra.models.contract.data.gate.PromotionSearchPage;
import com.alvatra.models.contract.data.gate.ProvidersResponse;
import com.alvatra.models.contract.data.gate.RegionResponse;
import com.alvatra.models.contract.data.gate.RegistrationConfig;
import com.alvatra.models.contract.data.gate.RegistrationRequestV4;
import com.alvatra.models.contract.data.gate.RegistrationResponseV4;
import com.alvatra.models.contract.data.gate.ReportFormItem;
import com.alvatra.models.contract.data.gate.ReportSettings;
import com.alvatra.models.contract.data.gate.ReportsResponse;
import com.alvatra.models.contract.data.gate.Review;
import com.alvatra.models.contract.data.gate.ReviewFileResponse;
import com.alvatra.models.contract.data.gate.ReviewList;
import com.alvatra.models.contract.data.gate.body.ProductsFiltersV4;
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
import kotlin.reflect.KProperty;

import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Function0 whose result depends on kind. Most kinds return a serializer; the others build
 * notification channels, a view transformer manager or a ripple configuration. This class keeps no
 * result between calls.
 */
public final class LazyProvider implements Function0 {

    // Selects which of the bundled factories this instance runs.
    public final byte kind;

    /**
     * kind is fixed at construction. Values 0 to 28 select a listed branch, and any other value,
     * negative ones included, falls to the default branch.
     */
    public LazyProvider(byte b) {
        kind = b;
    }

    @Override
    public final Object invoke() {
        // The number is the only link between a creating site and its factory, so renumbering a
        // case changes what existing callers get.
        switch (kind) {
            case 0:
                return ProductsFiltersV4.shieldsSerializer();
            case 1:
                return ProductsFiltersV4.propertiesSerializer();
            case 2:
                return ProductsFiltersV4.categoriesSerializer();
            case 3:
                return ProductsIdBody.idsSerializer();
            case 4:
                return PromoRulesPage.promoRulesSerializer();
            case 5:
                return PromoRulesProducts.productsSerializer();
            case 6:
                return PromotionSearchPage.createProductListSerializer();
            case 7:
                return PromotionSearchPage.createAppliedProductListSerializer();
            case 8:
                return PromotionSearchPage.createCorrectedProductListSerializer();
            case 9:
                return PromotionSearchPage.createSortListSerializer();
            case 10:
                return ProvidersResponse.createPaymentSystemListSerializer();
            case 11:
                int notificationId = PushNotificationManager.notificationId;
                ExpertApp app = ExpertApp.instance;
                String defaultChannelId = com.alvatra.ExpertApp.Companion.getContext().getString(com.zaldelin.R.string.notification_channel_id_default);
                // Dereferences the resource string so that a null fails here with a
                // NullPointerException, before any channel is created.
                defaultChannelId.getClass();
                String defaultChannelDescription = com.alvatra.ExpertApp.Companion.getContext().getString(com.zaldelin.R.string.channel_description_default);
                defaultChannelDescription.getClass();
                MessageChannel consoleChannel = new ConsoleMessageChannel(defaultChannelId, defaultChannelDescription);
                // The partner channel reads the same default id and description resources as the
                // console channel. Only the third channel uses the sap resources.
                String partnerChannelId = com.alvatra.ExpertApp.Companion.getContext().getString(com.zaldelin.R.string.notification_channel_id_default);
                partnerChannelId.getClass();
                String partnerChannelDescription = com.alvatra.ExpertApp.Companion.getContext().getString(com.zaldelin.R.string.channel_description_default);
                partnerChannelDescription.getClass();
                MessageChannel partnerChannel = new PartnerMessageChannel(partnerChannelId, partnerChannelDescription);
                String sapChannelId = com.alvatra.ExpertApp.Companion.getContext().getString(com.zaldelin.R.string.notification_channel_id_sap);
                sapChannelId.getClass();
                String sapChannelDescription = com.alvatra.ExpertApp.Companion.getContext().getString(com.zaldelin.R.string.channel_description_sap);
                sapChannelDescription.getClass();
                // The channels are passed in the order console, partner, GalveNor.
                return CollectionsKt.listOf(new MessageChannel[]{consoleChannel, partnerChannel, new GalveNorMessageChannel(sapChannelId, sapChannelDescription)});
            case 12:
                return RegionResponse.createChildSerializers();
            case 13:
                return RegistrationBody.utmSerializer();
            case 14:
                return RegistrationConfig.createChildSerializers();
            case 15:
                return RegistrationRequestV4.serializer();
            case 16:
                return RegistrationResponseV4.errorsSerializer();
            case 17:
                return ReportBody.reportParamSerializer();
            case 18:
                return ReportFormItem.valuesSerializer();
            case 19:
                return ReportSettings.formSerializer();
            case 20:
                return ReportsResponse.serializer();
            case 21:
                // Serializes the singleton under this serial name with no annotations. Changing
                // the string changes the name the descriptor reports.
                return new ObjectSerializer("com.alvatra.views.impl.modules.ReportsScreenNameMyProfit", ReportsScreenNameMyProfit.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("com.alvatra.views.impl.modules.ReportsScreenNameMyProfitCert", ReportsScreenNameMyProfitCert.INSTANCE, new Annotation[0]);
            case 23:
                return Restrictions.conditionsSerializer();
            case 24:
                return Review.fileListSerializer();
            case 25:
                return ReviewFileResponse.serializer();
            case 26:
                return ReviewList.reviewsSerializer();
            case 27:
                // Reading the static only forces ReviewsFragment to be initialized. The result is
                // always Unit.
                return Unit.INSTANCE;
            case 28:
                Lazy lazy = Reword.a;
                // A new manager is built on every call, so registrations do not carry over between
                // calls.
                ViewTransformerManager viewTransformerManager = new ViewTransformerManager();
                TextViewViewTransformer textViewViewTransformer = TextViewViewTransformer.a;
                viewTransformerManager.a.put(TextView.class, textViewViewTransformer);
                viewTransformerManager.a.put(Toolbar.class, ToolbarViewTransformer.a);
                // The framework and AppCompat Toolbar are different classes, so each gets its own
                // entry. SearchView below is handled the same way.
                viewTransformerManager.a.put(androidx.appcompat.widget.Toolbar.class, AppCompatToolbarViewTransformer.a);
                viewTransformerManager.a.put(BottomNavigationView.class, BottomNavigationViewViewTransformer.a);
                viewTransformerManager.a.put(TextInputLayout.class, TextInputLayoutViewTransformer.a);
                viewTransformerManager.a.put(CollapsingToolbarLayout.class, CollapsingToolbarLayoutViewTransformer.a);
                viewTransformerManager.a.put(NavigationView.class, NavigationViewViewTransformer.a);
                viewTransformerManager.a.put(SearchView.class, SearchViewViewTransformer.a);
                viewTransformerManager.a.put(androidx.appcompat.widget.SearchView.class, AppCompatSearchViewViewTransformer.a);
                viewTransformerManager.a.put(TabLayout.TabView.class, TabViewViewTransformer.a);
                viewTransformerManager.b.add(TabItemViewCreator.a);
                viewTransformerManager.b.add(TabLayoutViewCreator.a);
                return viewTransformerManager;
            default:
                // Reading the static forces RippleKt to be initialized. Every kind not matched
                // above gets a new RippleConfiguration with default arguments.
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = RippleKt.a;
                return new RippleConfiguration();
        }
    }
}
