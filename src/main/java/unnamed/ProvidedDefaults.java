/*
 * Zero-argument factory whose kind picks one default value or object to return. Many kinds return
 * an element of the child-serializer array of a generated kotlinx.serialization model serializer.
 * Others return Unit, fixed booleans, null, new bundlers, an OkHttpClient, a mutable int state, a
 * serial descriptor, an object serializer, a reflection-built input-method cleaner or a Picasso
 * instance, and kind 14 throws instead of returning. Only kind 18 writes shared state, through the
 * static ApiBuilder.picasso field.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;
import androidx.compose.runtime.SnapshotIntStateKt;

import com.alvatra.ApiBuilder;
import com.alvatra.BaseApp;
import com.alvatra.arch.views.impl.utils.ImageLoader;
import com.alvatra.models.contract.data.gate.Homepage;
import com.alvatra.models.contract.data.gate.HomepageBanners;
import com.alvatra.models.contract.data.gate.HomepageConferenceBannerItem;
import com.alvatra.models.contract.data.gate.HomepageNavButtons;
import com.alvatra.models.contract.data.gate.HomepagePeriodsItem;
import com.alvatra.models.contract.data.gate.HomepageProductCarouselItem;
import com.alvatra.models.contract.data.gate.HomepageResponsiveBanner;
import com.alvatra.models.contract.data.gate.HomepageRotatingBannerCarouselItem;
import com.alvatra.models.contract.data.gate.HomepageRotatingBannerItem;
import com.alvatra.models.contract.data.gate.HomepageSeriesList;
import com.alvatra.models.contract.data.gate.HomepageSimpleBannerItem;
import com.alvatra.models.contract.data.gate.HomepageStories;
import com.alvatra.models.contract.data.gate.infographics.InfographicItemsResponse;
import com.alvatra.models.contract.data.gate.infographics.InfographicsCategory;
import com.alvatra.models.contract.data.gate.infographics.InfographicsImagesList;
import com.alvatra.views.impl.modules.InfographicsList;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.lorlador.icekick.IceKick;
import com.lorlador.icekick.bundler.ParcelableBundler;
import com.lorlador.icekick.bundler.SerializableBundler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.ObjectSerializer;

import nl.adaptivity.xmlutil.util.CompactFragmentSerializer;
import nl.adaptivity.xmlutil.util.ICompactFragmentSerializer;

import okhttp3.OkHttpClient;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ProvidedDefaults implements Function0 {
    /**
     * Values outside 0 to 28, including negative bytes, reach the default branch and get
     * Boolean.TRUE.
     */
    public final byte kind;

    public ProvidedDefaults(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ImmLeaksCleaner.Cleaner cleaner;
        OkHttpClient buildOkHttpClient;
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Each of these casts the companion's serializer to GeneratedSerializer and takes
                // one element of childSerializers(), so a serializer of another type fails with
                // ClassCastException. Kinds 1 and 2 return the same element.
                return ((GeneratedSerializer) Homepage.Companion.serializer()).childSerializers()[0];
            case 2:
                return ((GeneratedSerializer) Homepage.Companion.serializer()).childSerializers()[0];
            case 3:
                return ((GeneratedSerializer) HomepageBanners.Companion.serializer()).childSerializers()[0];
            case 4:
                return ((GeneratedSerializer) HomepageConferenceBannerItem.Companion.serializer()).childSerializers()[0];
            case 5:
                return ((GeneratedSerializer) HomepageNavButtons.Companion.serializer()).childSerializers()[0];
            case 6:
                return ((GeneratedSerializer) HomepagePeriodsItem.Companion.serializer()).childSerializers()[0];
            case 7:
                return ((GeneratedSerializer) HomepageProductCarouselItem.Companion.serializer()).childSerializers()[0];
            case 8:
                return ((GeneratedSerializer) HomepageResponsiveBanner.Companion.serializer()).childSerializers()[0];
            case 9:
                return ((GeneratedSerializer) HomepageRotatingBannerCarouselItem.Companion.serializer()).childSerializers()[0];
            case 10:
                return ((GeneratedSerializer) HomepageRotatingBannerItem.Companion.serializer()).childSerializers()[0];
            case 11:
                return ((GeneratedSerializer) HomepageSeriesList.Companion.serializer()).childSerializers()[0];
            case 12:
                return ((GeneratedSerializer) HomepageSimpleBannerItem.Companion.serializer()).childSerializers()[0];
            case 13:
                return ((GeneratedSerializer) HomepageStories.Companion.serializer()).childSerializers()[0];
            case 14:
                // Kind 14 never returns a value; every call throws IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 15:
                ICompactFragmentSerializer.INSTANCE.getClass();
                // Builds a descriptor under the serial name "ICompactFragment" that wraps
                // CompactFragmentSerializer's descriptor.
                return SerialDescriptorsKt.SerialDescriptor("ICompactFragment", CompactFragmentSerializer.INSTANCE.getDescriptor());
            case 16:
                // A new bundler is created on every call; nothing is cached here.
                return new SerializableBundler();
            case 17:
                WeakHashMap weakHashMap = IceKick.a;
                return new ParcelableBundler();
            case 18:
                Picasso picasso = null;
                ImageLoader imageLoader2 = ImageLoader.INSTANCE;
                ApiBuilder apiBuilder = ApiBuilder.INSTANCE;
                // The first call builds Picasso and stores it in ApiBuilder.picasso. Later calls
                // find it non-null and return it without building a client.
                Picasso picasso2 = ApiBuilder.picasso;
                if (picasso2 == null) {
                    buildOkHttpClient = apiBuilder.buildOkHttpClient(true);
                    BaseApp.Companion companion = BaseApp.Companion;
                    // The builder takes the BaseApp instance as its context, and downloads go
                    // through the OkHttp client built just above.
                    Picasso.Builder builder2 = new Picasso.Builder(companion.getInstance());
                    OkHttp3Downloader okHttp3Downloader = new OkHttp3Downloader(buildOkHttpClient);
                    // The builder was just created, so no downloader is set yet and this branch
                    // normally assigns one.
                    // downloader() throws "Downloader already set." when the builder has one.
                    builder2.downloader(okHttp3Downloader);
                    picasso = builder2.build();
                    ApiBuilder.picasso = picasso;
                } else {
                    picasso = picasso2;
                }
                return picasso;
            case 19:
                // This client is new on every call and separate from the one built for Picasso.
                return new OkHttpClient();
            case 20:
                return null;
            case 21:
                try {
                    // Each of the three InputMethodManager fields is looked up and made
                    // accessible. If any is absent, NoSuchFieldException switches the result to
                    // FailedInitialization; no other exception is caught.
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    cleaner = new ImmLeaksCleaner.ValidCleaner(declaredField, declaredField2, declaredField3);
                } catch (NoSuchFieldException unused) {
                    cleaner = ImmLeaksCleaner.FailedInitialization.INSTANCE;
                }
                return cleaner;
            case 22:
                return ((GeneratedSerializer) InfographicItemsResponse.Companion.serializer()).childSerializers()[0];
            case 23:
                // Unlike the neighboring kinds, this reads index 2 of the child serializers.
                return ((GeneratedSerializer) InfographicsCategory.Companion.serializer()).childSerializers()[2];
            case 24:
                return ((GeneratedSerializer) InfographicsImagesList.Companion.serializer()).childSerializers()[0];
            case 25:
                // Each call yields a new state object starting at 0.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 26:
                // The serial name is the fully qualified class name of InfographicsList, the
                // serializer is bound to InfographicsList.INSTANCE, and no annotations are
                // attached.
                return new ObjectSerializer("com.alvatra.views.impl.modules.InfographicsList", InfographicsList.INSTANCE, new Annotation[0]);
            case 27:
                return Boolean.FALSE;
            case 28:
                // Kinds 20 and 28 both return null, and kind 27 returns Boolean.FALSE.
                return null;
            default:
                return Boolean.TRUE;
        }
    }
}
