/*
 * Implements one Kotlin Function1 whose behaviour is picked by a byte code fixed at construction.
 * invoke switches on that code, casts its single argument to the type the chosen case expects, and
 * returns the result through an unchecked cast to T. The cases build a kotlinx.serialization class
 * descriptor for the JSON element kinds, format one JSON object entry as text, and inflate
 * list-item layouts into view bindings after checking their required children. Others share a kit
 * link with a User's sponsor number, rebuild a LazyListState from two saved numbers, log a
 * throwable, or only check or ignore the argument and return Unit. Codes outside 0 to 28 reach the
 * default case, which expects a Long.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alvatra.GAEvents;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.gate.KitLinkResponse;
import com.alvatra.models.contract.data.gate.PromoArticle;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.models.contract.data.screenhelper.ToastType;
import com.alvatra.modules.base.databinding.ItemLoadMoreBinding;
import com.alvatra.modules.cart.databinding.ItemLeaderCartTopBinding;
import com.alvatra.modules.cart.databinding.ViewKitTopBinding;
import com.alvatra.modules.cart.databinding.ViewKitWarningBinding;
import com.alvatra.modules.education.databinding.ItemLabelActiveCoursesBinding;
import com.alvatra.modules.education.databinding.ItemLabelAvailableCoursesBinding;
import com.alvatra.modules.education.databinding.ItemLabelCoursesBinding;
import com.alvatra.modules.education.databinding.ItemLabelProductGuidesBinding;
import com.alvatra.modules.education.databinding.ItemLabelWebinarsBinding;
import com.alvatra.modules.mlm.databinding.ItemLevelImageBinding;
import com.alvatra.modules.mlm.databinding.ItemLimitationsBinding;
import com.alvatra.modules.registration.databinding.ItemLanguageBinding;
import com.alvatra.views.impl.fragments.KeyToSuccessFragment;
import com.alvatra.views.impl.fragments.EvrimexFragment;
import com.alvatra.views.impl.fragments.KitFragment;
import com.zaldelin.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.maps.android.data.parser.kml.KmlParser;
import com.google.maps.android.data.parser.kml.LatLngAlt;
import com.google.maps.android.data.parser.kml.LatLngAltListSerializer;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.internal.StringOpsKt;

import nl.adaptivity.xmlutil.serialization.XmlConfig;

import timber.log.Timber;

/**
 * T is not checked anywhere, so the caller must pick the code whose result type matches its T;
 * otherwise a ClassCastException surfaces where the caller uses the result.
 */
public final class DispatchFunction1<T> implements Function1<Object, T> {
    /**
     * Codes 0 to 28 name the switch cases in invoke. These instance fields are final and
     * initialised with constants, so they are compile-time constants, which is what lets them
     * appear as case labels.
     */
    private final byte FUNCTION_SET_SERIAL_DESCRIPTOR = 0;
    private final byte FUNCTION_1 = 1;
    private final byte FUNCTION_2 = 2;
    private final byte FUNCTION_3 = 3;
    private final byte FUNCTION_4 = 4;
    private final byte FUNCTION_5 = 5;
    private final byte FUNCTION_6 = 6;
    private final byte FUNCTION_7 = 7;
    private final byte FUNCTION_8 = 8;
    private final byte FUNCTION_9 = 9;
    private final byte FUNCTION_10 = 10;
    private final byte FUNCTION_11 = 11;
    private final byte FUNCTION_12 = 12;
    private final byte FUNCTION_13 = 13;
    private final byte FUNCTION_14 = 14;
    private final byte FUNCTION_15 = 15;
    private final byte FUNCTION_16 = 16;
    private final byte FUNCTION_17 = 17;
    private final byte FUNCTION_18 = 18;
    private final byte FUNCTION_19 = 19;
    private final byte FUNCTION_20 = 20;
    private final byte FUNCTION_21 = 21;
    private final byte FUNCTION_22 = 22;
    private final byte FUNCTION_23 = 23;
    private final byte FUNCTION_24 = 24;
    private final byte FUNCTION_25 = 25;
    private final byte FUNCTION_26 = 26;
    private final byte FUNCTION_27 = 27;
    private final byte FUNCTION_28 = 28;

    /**
     * The code chosen at construction; it never changes, so an instance always runs the same case.
     */
    private final byte function;

    public DispatchFunction1(final byte function) {
        this.function = function;
    }

    /**
     * Both arguments are ignored and the instance is bound to code 21, whose case accepts a
     * prefetch result scope and returns Unit.
     */
    public DispatchFunction1(final int value, final LazyListMeasureResult state1) {
        this((byte) 21);
    }

    /**
     * o must suit the case: a ViewGroup for the inflating cases, a Map.Entry for case 1, a List
     * for cases 8 and 20, and so on. A wrong type throws ClassCastException before any other work
     * is done.
     */
    @Override
    public T invoke(Object o) {
        switch (function) {
            // Adds five elements in this order, so their indices are JsonPrimitive 0, JsonNull 1,
            // JsonLiteral 2, JsonObject 3 and JsonArray 4; each is non-optional with no
            // annotations. Every element descriptor is wrapped in a DeferredDescriptor, so its
            // supplier runs only when that element's descriptor is first read, not while this
            // builder runs.
            case FUNCTION_SET_SERIAL_DESCRIPTOR -> {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) o;
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                DefaultValueSupplier supplier = new DefaultValueSupplier((byte) 2);
                DeferredDescriptor builderDeferredSerializer = new DeferredDescriptor(supplier);
                builder.element("JsonPrimitive", builderDeferredSerializer, CollectionsKt.emptyList(), false);
                supplier = new DefaultValueSupplier((byte) 3);
                builderDeferredSerializer = new DeferredDescriptor(supplier);
                builder.element("JsonNull", builderDeferredSerializer, CollectionsKt.emptyList(), false);
                // JsonLiteral's descriptor is built inline as a STRING primitive named
                // kotlinx.serialization.json.JsonLiteral instead of coming from a
                // DefaultValueSupplier.
                kotlin.jvm.functions.Function0<SerialDescriptor> literalSupplier = () -> kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
                DeferredDescriptor deferredSerializer2 = new DeferredDescriptor(literalSupplier);
                builder.element("JsonLiteral", deferredSerializer2, CollectionsKt.emptyList(), false);
                supplier = new DefaultValueSupplier((byte) 4);
                deferredSerializer2 = new DeferredDescriptor(supplier);
                builder.element("JsonObject", deferredSerializer2, CollectionsKt.emptyList(), false);
                supplier = new DefaultValueSupplier((byte) 5);
                deferredSerializer2 = new DeferredDescriptor(supplier);
                builder.element("JsonArray", deferredSerializer2, CollectionsKt.emptyList(), false);
                return (T) Unit.INSTANCE;
            }
            case FUNCTION_1 -> {
                Map.Entry<String, JsonElement> it = (Map.Entry<String, JsonElement>) o;
                // getClass() is called only to throw NullPointerException when the entry is null;
                // the same idiom guards the argument in cases 5, 6, 7, 9, 18, 27 and the default.
                it.getClass();
                String key = it.getKey();
                JsonElement value = it.getValue();
                StringBuilder entry = new StringBuilder();
                // printQuoted writes the key wrapped in double quotes, then the colon and the
                // value's own toString follow, so key name with a value that prints as 1 yields
                // "name":1.
                StringOpsKt.printQuoted(entry, key);
                entry.append(':');
                entry.append(value);
                return (T) entry.toString();
            }
            case FUNCTION_2 -> {
                ViewGroup parent2 = (ViewGroup) o;
                // Inflates the layout, then looks up the required children one at a time. id
                // always holds the id looked up last, so when tv_message is found but tv_title is
                // not, the error names tv_title. Cases 11 to 16, 22 and 26 follow the same
                // pattern.
                View rootView2 = ViewInflater.inflate(parent2, R.layout.view_kit_warning, parent2, false);
                int id;
                id = R.id.tv_message;
                // findChildViewById gives null when the root has no child with that id; the typed
                // cast throws if the child is of another class.
                TextView rawBinding2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (rawBinding2 != null) {
                    id = R.id.tv_title;
                    TextView binding3_3 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                    if (binding3_3 != null) {
                        id = R.id.v_sign_back;
                        View binding4_3 = ViewBindings.findChildViewById(rootView2, id);
                        if (binding4_3 != null) {
                            // The root is cast to MaterialCardView, so the layout's top element
                            // must be one. Message, title and the back view go to the binding in
                            // lookup order.
                            return (T) new ViewKitWarningBinding((MaterialCardView) rootView2, rawBinding2, binding3_3, binding4_3);
                        }
                    }
                }
                // Reached only when a lookup returned null. The message carries the full resource
                // name of the missing id, and the return null after throwNullPointer runs only if
                // that call returns normally.
                Resources res2 = rootView2.getResources();
                String name2 = res2.getResourceName(id);
                String missingId2 = "Missing required view with ID: ".concat(name2);
                SwitchableHandler.throwNullPointer(missingId2);
                return null;
            }
            case FUNCTION_3 -> {
                ViewGroup parent3 = (ViewGroup) o;
                View rootView3 = ViewInflater.inflate(parent3, R.layout.item_limitations, parent3, false);
                // This binding needs no child lookups, so only a null root is rejected; the root
                // must be a FrameLayout or the cast throws.
                if (rootView3 != null) {
                    ItemLimitationsBinding binding3 = new ItemLimitationsBinding((FrameLayout) rootView3);
                    return (T) binding3;
                }
                SwitchableHandler.throwNullPointer("rootView");
                return null;
            }
            case FUNCTION_4 -> {
                Throwable e4 = (Throwable) o;
                // Logs the throwable at debug level through Timber's Forest, which passes it to
                // whatever trees are planted.
                Timber.Forest.d(e4);
                return (T) Unit.INSTANCE;
            }
            case FUNCTION_5 -> {
                PromoArticle it4 = (PromoArticle) o;
                it4.getClass();
                return (T) Unit.INSTANCE;
            }
            case FUNCTION_6 -> {
                ViewGroup parent6 = (ViewGroup) o;
                parent6.getClass();
                LayoutInflater layoutInflater6 = LayoutInflater.from(parent6.getContext());
                // Uses the generated binding's own inflate with the parent's context instead of
                // ViewInflater; case 9 does exactly the same.
                Object inflate6 = ViewKitTopBinding.inflate(layoutInflater6, parent6);
                return (T) inflate6;
            }
            case FUNCTION_7 -> {
                ToastType it7 = (ToastType) o;
                it7.getClass();
                return (T) Unit.INSTANCE;
            }
            case FUNCTION_8 -> {
                List<Object> list8 = (List<Object>) o;
                // The first here is KitLinkResponse, the second is User
                Object element8 = (Object) CommonHelpers.getNonNull(0, list8);
                KitLinkResponse response8 = (KitLinkResponse) element8;
                // The list needs at least two elements, since get(1) throws
                // IndexOutOfBoundsException otherwise. A second element that is not a User, null
                // included, becomes null, so shareText receives null as the number.
                element8 = list8.get(1);
                if (element8 instanceof User) {
                } else element8 = null;
                User user8 = (User) element8;
                File infographicsDir8 = IntentUtils.INSTANCE.getInfographicsDir();
                String data8 = response8.getData();
                String sendNumber8;
                if (user8 != null) {
                    sendNumber8 = user8.getSponsorNumber();
                } else {
                    sendNumber8 = null;
                }
                // Shares the response's data text together with the sponsor number, then records
                // the share event; the event is recorded even when no User was supplied.
                IntentUtils.INSTANCE.shareText(data8, sendNumber8);
                GAEvents events8 = GAEvents.INSTANCE;
                GAEvents.INSTANCE.shareSet();
                return (T) Unit.INSTANCE;
            }
            case FUNCTION_9 -> {
                ViewGroup parent9 = (ViewGroup) o;
                parent9.getClass();
                LayoutInflater layoutInflater9 = LayoutInflater.from(parent9.getContext());
                Object inflate9 = ViewKitTopBinding.inflate(layoutInflater9, parent9);
                return (T) inflate9;
            }
            case FUNCTION_10 -> {
                return (T) KmlParser.a((XmlConfig.CompatBuilder) o);
            }
            case FUNCTION_11 -> {
                ViewGroup it11 = (ViewGroup) o;
                // tv_label must be present even though the binding keeps only the root and the
                // list. The cast to RecyclerView throws if rv_active is some other view type.
                View rootView11 = ViewInflater.inflate(it11, R.layout.item_label_active_courses, it11, false);
                int id;
                id = R.id.rv_active;
                View rawBinding11 = ViewBindings.findChildViewById(rootView11, id);
                RecyclerView activeList11 = (RecyclerView) rawBinding11;
                if (activeList11 != null) {
                    id = R.id.tv_label;
                    View rawLabel11 = ViewBindings.findChildViewById(rootView11, id);
                    if (rawLabel11 != null) {
                        ItemLabelActiveCoursesBinding binding11 = new ItemLabelActiveCoursesBinding((ConstraintLayout) rootView11, activeList11);
                        return (T) binding11;
                    }
                }
                Resources res11 = rootView11.getResources();
                String name11 = res11.getResourceName(id);
                String missingId11 = "Missing required view with ID: ".concat(name11);
                SwitchableHandler.throwNullPointer(missingId11);
                return null;
            }
            case FUNCTION_12 -> {
                ViewGroup it12 = (ViewGroup) o;
                // tv_title is required to exist but is not handed to the binding, which takes only
                // the FrameLayout root.
                View rootView12 = ViewInflater.inflate(it12, R.layout.item_label_available_courses, it12, false);
                int id;
                id = R.id.tv_title;
                View rawBinding12 = ViewBindings.findChildViewById(rootView12, id);
                TextView titleView12 = (TextView) rawBinding12;
                if (titleView12 != null) {
                    ItemLabelAvailableCoursesBinding binding12 = new ItemLabelAvailableCoursesBinding((FrameLayout) rootView12);
                    return (T) binding12;
                }
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(rootView12.getResources().getResourceName(id)));
                return null;
            }
            case FUNCTION_13 -> {
                ViewGroup it13 = (ViewGroup) o;
                // Checks b_all, then tv_label; the binding receives the root and the b_all
                // TextView only.
                View rootView13 = ViewInflater.inflate(it13, R.layout.item_label_courses, it13, false);
                int id;
                id = R.id.b_all;
                View rawBinding13 = ViewBindings.findChildViewById(rootView13, id);
                TextView allButton13 = (TextView) rawBinding13;
                if (allButton13 != null) {
                    id = R.id.tv_label;
                    View rawLabel13 = ViewBindings.findChildViewById(rootView13, id);
                    if (rawLabel13 != null) {
                        ItemLabelCoursesBinding binding13 = new ItemLabelCoursesBinding((ConstraintLayout) rootView13, allButton13);
                        return (T) binding13;
                    }
                }
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(rootView13.getResources().getResourceName(id)));
                return null;
            }
            case FUNCTION_14 -> {
                ViewGroup it14 = (ViewGroup) o;
                // The lookup order b_all, rv_guides, tv_label decides which id a failure reports.
                // The binding's constructor takes the button first, then the root, then the list.
                View rootView14 = ViewInflater.inflate(it14, R.layout.item_label_product_guides, it14, false);
                int id;
                id = R.id.b_all;
                View rawBinding14 = ViewBindings.findChildViewById(rootView14, id);
                TextView allButton14 = (TextView) rawBinding14;
                if (allButton14 != null) {
                    id = R.id.rv_guides;
                    View rawGuides14 = ViewBindings.findChildViewById(rootView14, id);
                    RecyclerView guidesList14 = (RecyclerView) rawGuides14;
                    if (rawGuides14 != null) {
                        id = R.id.tv_label;
                        View rawLabel14 = ViewBindings.findChildViewById(rootView14, id);
                        if (rawLabel14 != null) {
                            ItemLabelProductGuidesBinding binding14 = new ItemLabelProductGuidesBinding(
                                    allButton14, (ConstraintLayout) rootView14, guidesList14
                            );
                            return (T) binding14;
                        }
                    }
                }
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(rootView14.getResources().getResourceName(id)));
                return null;
            }
            case FUNCTION_15 -> {
                ViewGroup it15 = (ViewGroup) o;
                // Same shape as case 14, with rv_webinars in the middle lookup.
                View rootView15 = ViewInflater.inflate(it15, R.layout.item_label_webinars, it15, false);
                int id;
                id = R.id.b_all;
                View rawBinding15 = ViewBindings.findChildViewById(rootView15, id);
                TextView allButton15 = (TextView) rawBinding15;
                if (allButton15 != null) {
                    id = R.id.rv_webinars;
                    View rawWebinars15 = ViewBindings.findChildViewById(rootView15, id);
                    RecyclerView webinarsList15 = (RecyclerView) rawWebinars15;
                    if (rawWebinars15 != null) {
                        id = R.id.tv_label;
                        View rawLabel15 = ViewBindings.findChildViewById(rootView15, id);
                        if (rawLabel15 != null) {
                            ItemLabelWebinarsBinding binding15 = new ItemLabelWebinarsBinding(
                                    allButton15, (ConstraintLayout) rootView15, webinarsList15
                            );
                            return (T) binding15;
                        }
                    }
                }
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(rootView15.getResources().getResourceName(id)));
                return null;
            }
            case FUNCTION_16 -> {
                ViewGroup it16 = (ViewGroup) o;
                // Five children must exist, checked in the order cv_language, iv_language,
                // te_language, ti_language, v_language. The card is only checked, while the other
                // four go to the binding with the root.
                View rootView16 = ViewInflater.inflate(it16, R.layout.item_language, it16, false);
                int id;
                id = R.id.cv_language;
                View rawBinding16 = ViewBindings.findChildViewById(rootView16, id);
                CardView languageCard16 = (CardView) rawBinding16;
                if (languageCard16 != null) {
                    id = R.id.iv_language;
                    View rawImage16 = ViewBindings.findChildViewById(rootView16, id);
                    AppCompatImageView languageImage16 = (AppCompatImageView) rawImage16;
                    if (rawImage16 != null) {
                        id = R.id.te_language;
                        View rawEdit16 = ViewBindings.findChildViewById(rootView16, id);
                        TextInputEditText languageEdit16 = (TextInputEditText) rawEdit16;
                        if (rawEdit16 != null) {
                            id = R.id.ti_language;
                            View rawInput16 = ViewBindings.findChildViewById(rootView16, id);
                            TextInputLayout languageInput16 = (TextInputLayout) rawInput16;
                            if (rawInput16 != null) {
                                id = R.id.v_language;
                                View languageView16 = ViewBindings.findChildViewById(rootView16, id);
                                if (languageView16 != null) {
                                    ItemLanguageBinding binding16 = new ItemLanguageBinding(
                                            (ConstraintLayout) rootView16, languageImage16, languageEdit16, languageInput16, languageView16
                                    );
                                    return (T) binding16;
                                }
                            }
                        }
                    }
                }
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(rootView16.getResources().getResourceName(id)));
                return null;
            }
            case FUNCTION_17 -> {
                return (T) LatLngAltListSerializer.c((LatLngAlt) o);
            }
            case FUNCTION_18 -> {
                ((Integer) o).getClass();
                return null;
            }
            case FUNCTION_19 -> {
                // Cases 19, 21, 23, 24 and 25 do nothing beyond the cast and return Unit; a null
                // argument passes the cast.
                Placeable.PlacementScope it19 = (Placeable.PlacementScope) o;
                return (T) Unit.INSTANCE;
            }
            case FUNCTION_20 -> {
                List list20 = (List) o;
                // Expects at least two Numbers: index 0 becomes the first visible item index and
                // index 1 its scroll offset. So [3, 120] restores a list scrolled to item 3,
                // shifted 120 pixels into it.
                int it20 = ((Number) list20.get(0)).intValue();
                LazyListState state = new LazyListState(it20, ((Number) list20.get(1)).intValue());
                return (T) state;
            }
            case FUNCTION_21 -> {
                LazyLayoutPrefetchState.PrefetchResultScope it21 = (LazyLayoutPrefetchState.PrefetchResultScope) o;
                return (T) Unit.INSTANCE;
            }
            case FUNCTION_22 -> {
                ViewGroup it22 = (ViewGroup) o;
                // Requires iv_cart, tv_description and tv_tltle, in that order, and passes all
                // three to the binding with the root.
                View rootView22 = ViewInflater.inflate(it22, R.layout.item_leader_cart_top, it22, false);
                int id;
                id = R.id.iv_cart;
                View rawBinding22 = ViewBindings.findChildViewById(rootView22, id);
                AppCompatImageView cartImage22 = (AppCompatImageView) rawBinding22;
                if (cartImage22 != null) {
                    id = R.id.tv_description;
                    View rawDescription22 = ViewBindings.findChildViewById(rootView22, id);
                    TextView description22 = (TextView) rawDescription22;
                    if (rawDescription22 != null) {
                        id = R.id.tv_tltle;
                        View rawTitle22 = ViewBindings.findChildViewById(rootView22, id);
                        TextView title22 = (TextView) rawTitle22;
                        if (rawTitle22 != null) {
                            ItemLeaderCartTopBinding binding22 = new ItemLeaderCartTopBinding(
                                    (ConstraintLayout) rootView22, cartImage22, description22, title22
                            );
                            return (T) binding22;
                        }
                    }
                }
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(rootView22.getResources().getResourceName(id)));
                return null;
            }
            case FUNCTION_23 -> {
                TextFieldValue it23 = (TextFieldValue) o;
                return (T) Unit.INSTANCE;
            }
            case FUNCTION_24 -> {
                List it24 = (List) o;
                return (T) Unit.INSTANCE;
            }
            case FUNCTION_25 -> {
                ImeAction imeAction25 = (ImeAction) o;
                return (T) Unit.INSTANCE;
            }
            case FUNCTION_26 -> {
                ViewGroup it26 = (ViewGroup) o;
                // Requires iv_key, sp_level, tv_level and tv_restore. The Space is checked and
                // cast, but only the image and the two texts reach the binding.
                View rootView26 = ViewInflater.inflate(it26, R.layout.item_level_image, it26, false);
                int id;
                id = R.id.iv_key;
                View rawBinding26 = ViewBindings.findChildViewById(rootView26, id);
                AppCompatImageView keyImage26 = (AppCompatImageView) rawBinding26;
                if (keyImage26 != null) {
                    id = R.id.sp_level;
                    View rawSpace26 = ViewBindings.findChildViewById(rootView26, id);
                    Space levelSpace26 = (Space) rawSpace26;
                    if (rawSpace26 != null) {
                        id = R.id.tv_level;
                        View rawLevel26 = ViewBindings.findChildViewById(rootView26, id);
                        TextView level26 = (TextView) rawLevel26;
                        if (rawLevel26 != null) {
                            id = R.id.tv_restore;
                            View rawRestore26 = ViewBindings.findChildViewById(rootView26, id);
                            TextView restore26 = (TextView) rawRestore26;
                            if (rawRestore26 != null) {
                                ItemLevelImageBinding binding26 = new ItemLevelImageBinding(
                                        (ConstraintLayout) rootView26, keyImage26, level26, restore26
                                );
                                return (T) binding26;
                            }
                        }
                    }
                }
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(rootView26.getResources().getResourceName(id)));
                return null;
            }
            case FUNCTION_27 -> {
                ((Integer) o).getClass();
                return (T) Unit.INSTANCE;
            }
            case FUNCTION_28 -> {
                ViewGroup it28 = (ViewGroup) o;
                View rootView28 = ViewInflater.inflate(it28, R.layout.item_load_more, it28, false);
                // As in case 3, only a null root is rejected; the root must be a LinearLayout.
                if (rootView28 != null) {
                    ItemLoadMoreBinding binding3 = new ItemLoadMoreBinding((LinearLayout) rootView28);
                    return (T) binding3;
                }
                SwitchableHandler.throwNullPointer("rootView");
                return null;
            }
            default -> {
                ((Long) o).getClass();
                return (T) Unit.INSTANCE;
            }
        }
    }

    /** A descriptor that looks up the supplied one only when it is first read. */
    private static final class DeferredDescriptor implements SerialDescriptor {
        /**
         * kotlin.lazy in its default synchronized mode, so the supplier runs at most once even
         * when several threads read the descriptor at the same time.
         */
        private final kotlin.Lazy<SerialDescriptor> original;

        DeferredDescriptor(kotlin.jvm.functions.Function0<SerialDescriptor> supplier) {
            original = kotlin.LazyKt.lazy(supplier);
        }

        /**
         * Each override first resolves the lazy, so whichever member is read first triggers the
         * supplier; later calls reuse the stored descriptor.
         */
        @Override public String getSerialName() { return original.getValue().getSerialName(); }
        @Override public kotlinx.serialization.descriptors.SerialKind getKind() { return original.getValue().getKind(); }
        @Override public int getElementsCount() { return original.getValue().getElementsCount(); }
        @Override public String getElementName(int index) { return original.getValue().getElementName(index); }
        @Override public int getElementIndex(String name) { return original.getValue().getElementIndex(name); }
        @Override public List<java.lang.annotation.Annotation> getElementAnnotations(int index) { return original.getValue().getElementAnnotations(index); }
        @Override public SerialDescriptor getElementDescriptor(int index) { return original.getValue().getElementDescriptor(index); }
        @Override public boolean isElementOptional(int index) { return original.getValue().isElementOptional(index); }
    }
}
