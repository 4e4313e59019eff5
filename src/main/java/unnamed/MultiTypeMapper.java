/*
 * Implements one Kotlin Function1 whose behavior is fixed by the byte given to the constructor:
 * invoke switches on that value and runs one of 29 numbered branches or the default. The branches
 * fall into three groups. Compose helpers box a TextMotion linearity, build a ScrollState, set
 * semantics flags, convert offsets to and from animation vectors, and restore saved selection
 * state. Serializer lookups find a kotlinx.serialization serializer for a KClass. View-binding
 * factories inflate a layout into a parent and look up each required child by ID before building
 * the binding. A few locals declared before the switch serve as shared defaults for several
 * branches, so their starting values shape more than one case.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.TextMotion;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.models.contract.data.gate.Series;
import com.alvatra.modules.base.databinding.ItemSimpleListWrapWidthBinding;
import com.alvatra.modules.base.databinding.ItemSubscriptionsBinding;
import com.alvatra.modules.base.databinding.ItemTitleBinding;
import com.alvatra.modules.cart.databinding.ItemSplitTypeBinding;
import com.alvatra.modules.cart.databinding.ItemSuperPromoBinding;
import com.alvatra.modules.orders.databinding.ItemSwitchBinding;
import com.alvatra.modules.products.databinding.ItemSeriesImageBinding;
import com.alvatra.modules.products.databinding.ItemSortFilterBinding;
import com.alvatra.modules.region.databinding.ItemStepBinding;
import com.alvatra.modules.registration.databinding.ViewSuccessRegisterToBinding;
import com.zaldelin.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.sequences.Sequence;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.SerializerCache;

/**
 * Each instance is tied to one branch of invoke through kind. What input type is expected depends
 * on that branch, and in every branch that casts, a mismatched input fails with ClassCastException
 * at the first cast.
 */
public final class MultiTypeMapper implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 28 pick an explicit case, and any other byte,
     * negatives included, falls to the default that scales a Float. Being final, it cannot change
     * after construction, so every call on one instance takes the same branch.
     */
    public final byte kind;

    /**
     * No range check is made here; an out-of-range kind is accepted and only shows up later as the
     * default branch.
     */
    public MultiTypeMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        byte type = this.kind;
        // Starts true and is cleared only by case 10 when the input is non-null, so that case
        // returns TRUE exactly for null input.
        boolean isNull = true;
        // Starting ID reported by case 14 when its last lookup, tv_more, fails. The tv_description
        // failure path overwrites it, and the iv_series failure path assigns its own ID.
        int missingId = R.id.tv_more;
        Unit unit = Unit.INSTANCE;
        // Shared starting ID for cases 20 and 24. Both look up iv_arrow first and only overwrite
        // this after that lookup succeeds, so a missing arrow is reported under iv_arrow in either
        // layout.
        int missingArrowId = R.id.iv_arrow;
        // Stays null in every binding branch, so the return that follows each failed lookup yields
        // null. Case 7 reuses it to hold the saved start offset, and null there means no
        // selection.
        Integer num = null;
        // Loop counter for case 7's restore of saved texts; no other branch reads it.
        int index = 0;
        switch (type) {
            case 0:
                // Unboxing throws NullPointerException on null input, and the cast throws
                // ClassCastException on a non-Integer.
                int linearity = ((Integer) input).intValue();
                try {
                    // Calls the static box-impl method of the Linearity value class through
                    // reflection, passing null as the receiver, so the int comes back as a boxed
                    // Linearity object. Any reflective failure, such as the method not being
                    // found, is rethrown wrapped in IllegalStateException so callers see one
                    // unchecked type.
                    return TextMotion.Linearity.class.getMethod("box-impl", int.class).invoke(null, linearity);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                // Builds a fresh ScrollState whose starting position is the given int. Nothing is
                // cached, so each call gives a separate state object.
                int initialScroll = ((Integer) input).intValue();
                return new ScrollState(initialScroll);
            case 2:
                // Marks the node as a selectable group by storing Unit under the SelectableGroup
                // key; the key being present is what matters, and the value carries no data. The
                // same Unit is then returned.
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) input;
                semanticsPropertyReceiver.set(SemanticsProperties.INSTANCE.getSelectableGroup(), unit);
                return unit;
            case 3:
                // Input must be a non-null Offset. getPackedValue below gives both coordinates
                // packed into one long, x in the high 32 bits and y in the low 32 bits.
                Offset offset = (Offset) input;
                // The mask clears the sign bit of each 32-bit half, so the comparison ignores the
                // sign of both coordinates. Offsets that match the fixed packed value map to the
                // converter's shared unspecified vector instead of a new one.
                TwoWayConverter converter = SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
                long packedOffset = offset.getPackedValue();
                // For other offsets, the high 32 bits are read back as the x float and the low 32
                // bits as y, so the vector carries the same two floats the Offset packed. For
                // example, x = 1.0f and y = 2.0f sit as raw bits in those halves and unpack to
                // AnimationVector2D(1.0, 2.0).
                return (packedOffset & 0x7fffffff7fffffffL) != 9205357640488583168L ? new AnimationVector2D(Float.intBitsToFloat((int) (packedOffset >> 32)), Float.intBitsToFloat((int) (packedOffset & 4294967295L))) : converter.getConvertToVector().invoke(offset);
            case 4:
                // Reverses case 3: the vector's first component is taken as x and the second as y.
                AnimationVector2D vector = (AnimationVector2D) input;
                TwoWayConverter converter2 = SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
                float x = vector.getV1();
                float y = vector.getV2();
                long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
                // The conversion back to an Offset is left to the converter's convertFromVector.
                // It is given a fresh vector with the same two components rather than the input
                // itself.
                return converter2.getConvertFromVector().invoke(new AnimationVector2D(x, y));
            case 5:
                // Only MultiWidgetSelectionDelegate implementations are accepted; any other
                // Selectable fails the cast. The long ID comes back boxed.
                return ((MultiWidgetSelectionDelegate) (Selectable) input).getSelectableId();
            case 6:
                long selectableId = ((Long) input).longValue();
                // Hands the unboxed ID to the registrar's Saver to rebuild a registrar. A null
                // input fails at longValue before the saver is reached.
                return SelectionRegistrarImpl.Companion.getSaver().restore(selectableId);
            case 7:
                List saved = (List) input;
                Selection restoredSelection = null;
                // The saved list is read by position. Entry [0] holds the saved texts and [1] the
                // start offset. Entries [2] and [3] hold the start selectable ID and direction
                // name, [4] to [6] hold the same three values for the end, and [7] holds the
                // crossed flag. Any change to that order on the saving side must be mirrored here.
                List savedTexts = (List) saved.get(0);
                Saver saver = SaversKt.getAnnotatedStringSaver();
                // getClass only forces a NullPointerException if the saver is null.
                saver.getClass();
                // Presized to the saved count, but the list may end up shorter. Entries the saver
                // restores to null are dropped rather than kept as gaps, so positions here need
                // not match those in the saved list.
                ArrayList texts = new ArrayList(savedTexts.size());
                int size = ((Collection) savedTexts).size();
                while (index < size) {
                    Object savedText = savedTexts.get(index);
                    AnnotatedString annotatedString = (AnnotatedString) saver.restore(savedText);
                    if (annotatedString != null) {
                        texts.add(annotatedString);
                    }
                    index++;
                }
                // A non-Integer value at [1] means no selection was saved. In that case, entries
                // [2] to [7] are not read and the restored selection stays null.
                Object savedStartOffset = saved.get(1);
                if (savedStartOffset instanceof Integer) {
                    num = (Integer) savedStartOffset;
                }
                if (num != null) {
                    // Entries [2] to [7] are cast without checks, so once a start offset is
                    // present, a wrong type at any of them throws ClassCastException.
                    long startId = ((Long) saved.get(2)).longValue();
                    String startDirection = (String) saved.get(3);
                    int endOffset = ((Integer) saved.get(4)).intValue();
                    long endId = ((Long) saved.get(5)).longValue();
                    String endDirection = (String) saved.get(6);
                    Object savedCrossed = saved.get(7);
                    // Direction names must match a ResolvedTextDirection constant exactly, or
                    // valueOf throws IllegalArgumentException. Each anchor is built from a
                    // direction, an offset and a selectable ID, and the boolean from [7] becomes
                    // the selection's crossed flag.
                    Selection selection = new Selection(new Selection.AnchorInfo(ResolvedTextDirection.valueOf(startDirection), num.intValue(), startId), new Selection.AnchorInfo(ResolvedTextDirection.valueOf(endDirection), endOffset, endId), ((Boolean) savedCrossed).booleanValue());
                    restoredSelection = selection;
                }
                // Always returns a Pair. The second value is null when no selection was saved, so
                // callers must handle a text list that comes with no selection.
                return new Pair(texts, restoredSelection);
            case 8:
                ((Sequence) input).getClass();
                // The getClass call above rejects a null sequence before its iterator is
                // requested. Each call asks the sequence for an iterator again rather than reusing
                // one.
                return ((Sequence) input).iterator();
            case 9:
                // Identity mapping: the input, null included, is returned unchanged.
                return input;
            case 10:
                if (input != null) {
                    isNull = false;
                }
                // Returns TRUE for null and FALSE for anything else.
                return Boolean.valueOf(isNull);
            case 11:
                KClass kClass = (KClass) input;
                // serializerOrNull returns null instead of throwing when no serializer is found
                // for the class.
                KSerializer serializer = SerializersKt.serializerOrNull(kClass);
                // Fallback when nothing is found: interfaces get a PolymorphicSerializer for the
                // class, which resolves the concrete serializer at runtime, while other classes
                // yield null. A serializer that was found is returned as is.
                return serializer == null ? JvmClassMappingKt.getJavaClass(kClass).isInterface() ? new PolymorphicSerializer(kClass) : null : serializer;
            case 12:
                KClass kClass2 = (KClass) input;
                // Same lookup and interface fallback as case 11, written out in separate steps.
                KSerializer serializer2 = SerializersKt.serializerOrNull(kClass2);
                if (serializer2 == null) {
                    if (JvmClassMappingKt.getJavaClass(kClass2).isInterface()) {
                        serializer2 = new PolymorphicSerializer(kClass2);
                    } else {
                        serializer2 = null;
                    }
                }
                // The result is wrapped by getNullable so it also accepts null values. A class
                // with no serializer that is not an interface still yields plain null rather than
                // a wrapper.
                return serializer2 != null ? BuiltinSerializersKt.getNullable(serializer2) : null;
            case 13:
                ((Series) input).getClass();
                // The getClass call above only rejects a null Series; Unit is returned.
                return Unit.INSTANCE;
            case 14:
                ViewGroup parent = (ViewGroup) input;
                // Inflates item_series_image against the given parent. The lookups below then
                // check, in a fixed order, each child the binding needs.
                View inflateLayout = ViewInflater.inflate(parent, R.layout.item_series_image, parent, false);
                int ivSeriesId = R.id.iv_series;
                // ivSeriesId keeps this ID so the failure path further down can report it.
                AppCompatImageView ivSeries = (AppCompatImageView) ViewBindings.findChildViewById(inflateLayout, R.id.iv_series);
                if (ivSeries != null) {
                    // The cast assumes the layout root is a FrameLayout; any other root type
                    // throws ClassCastException.
                    FrameLayout root = (FrameLayout) inflateLayout;
                    TextView tvDescription = (TextView) ViewBindings.findChildViewById(inflateLayout, R.id.tv_description);
                    if (tvDescription != null) {
                        TextView tvMore = (TextView) ViewBindings.findChildViewById(inflateLayout, R.id.tv_more);
                        if (tvMore != null) {
                            // Reached only when all three children exist. They are passed in the
                            // order iv_series, tv_description, tv_more.
                            return new ItemSeriesImageBinding(root, ivSeries, tvDescription, tvMore);
                        }
                    } else {
                        // tv_description was missing, so the report names it. If tv_description
                        // exists but tv_more is missing, missingId keeps its starting tv_more
                        // value.
                        missingId = R.id.tv_description;
                    }
                    // Builds the message from the resource name of the missing ID and hands it to
                    // SwitchableHandler.throwNullPointer. If that call returns, the case returns
                    // null.
                    SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateLayout.getResources().getResourceName(missingId)));
                    return num;
                }
                // Reached only when iv_series itself is absent.
                missingId = ivSeriesId;
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateLayout.getResources().getResourceName(missingId)));
                return num;
            case 15:
                ((ViewBinding) input).getClass();
                // Cases 15 and 16 differ from case 13 only in the type they cast to. Both reject
                // null through getClass and return the shared Unit.
                return unit;
            case 16:
                ((ViewBinding) input).getClass();
                return unit;
            case 17:
                SnapshotIdSet idSet = (SnapshotIdSet) input;
                return unit;
            case 18:
                ViewGroup parent2 = (ViewGroup) input;
                // Inflates item_sort_filter. Before each lookup, sortFilterMissingId is set to the
                // ID about to be checked, so on failure it names the first absent child.
                View inflateLayout2 = ViewInflater.inflate(parent2, R.layout.item_sort_filter, parent2, false);
                int sortFilterMissingId = R.id.tv_filter;
                TextView tvFilter = (TextView) ViewBindings.findChildViewById(inflateLayout2, R.id.tv_filter);
                if (tvFilter != null) {
                    sortFilterMissingId = R.id.tv_sort;
                    TextView tvSort = (TextView) ViewBindings.findChildViewById(inflateLayout2, R.id.tv_sort);
                    if (tvSort != null) {
                        sortFilterMissingId = R.id.v_filter;
                        FrameLayout vFilter = (FrameLayout) ViewBindings.findChildViewById(inflateLayout2, R.id.v_filter);
                        if (vFilter != null) {
                            sortFilterMissingId = R.id.v_sort;
                            FrameLayout vSort = (FrameLayout) ViewBindings.findChildViewById(inflateLayout2, R.id.v_sort);
                            if (vSort != null) {
                                // The binding takes tv_filter, tv_sort, v_filter and v_sort, and
                                // the root must be a ConstraintLayout.
                                return new ItemSortFilterBinding((ConstraintLayout) inflateLayout2, tvFilter, tvSort, vFilter, vSort);
                            }
                        }
                    }
                }
                // One failure exit serves all four lookups. For example, if tv_filter and tv_sort
                // exist but v_filter does not, the message names v_filter because the ID was
                // updated just before that lookup.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateLayout2.getResources().getResourceName(sortFilterMissingId)));
                return num;
            case 19:
                ViewGroup parent3 = (ViewGroup) input;
                View inflateLayout3 = ViewInflater.inflate(parent3, R.layout.item_split_type, parent3, false);
                // Inflates item_split_type and checks its children in a fixed order.
                // splitTypeMissingId is updated before each lookup so that a failure reports the
                // first one absent.
                int splitTypeMissingId = R.id.cv_double;
                MaterialCardView cvDouble = (MaterialCardView) ViewBindings.findChildViewById(inflateLayout3, R.id.cv_double);
                if (cvDouble != null) {
                    splitTypeMissingId = R.id.cv_multi;
                    MaterialCardView cvMulti = (MaterialCardView) ViewBindings.findChildViewById(inflateLayout3, R.id.cv_multi);
                    if (cvMulti != null) {
                        splitTypeMissingId = R.id.cv_single;
                        MaterialCardView cvSingle = (MaterialCardView) ViewBindings.findChildViewById(inflateLayout3, R.id.cv_single);
                        if (cvSingle != null) {
                            splitTypeMissingId = R.id.rb_double;
                            RadioButton rbDouble = (RadioButton) ViewBindings.findChildViewById(inflateLayout3, R.id.rb_double);
                            if (rbDouble != null) {
                                splitTypeMissingId = R.id.rb_multi;
                                RadioButton rbMulti = (RadioButton) ViewBindings.findChildViewById(inflateLayout3, R.id.rb_multi);
                                if (rbMulti != null) {
                                    splitTypeMissingId = R.id.rb_single;
                                    RadioButton rbSingle = (RadioButton) ViewBindings.findChildViewById(inflateLayout3, R.id.rb_single);
                                    if (rbSingle != null) {
                                        splitTypeMissingId = R.id.sp_double;
                                        // The Space and label TextView lookups only test that each
                                        // view exists. Their results are not kept, yet a missing
                                        // one still ends in the failure path.
                                        if (((Space) ViewBindings.findChildViewById(inflateLayout3, R.id.sp_double)) != null) {
                                            splitTypeMissingId = R.id.sp_double_bottom;
                                            if (((Space) ViewBindings.findChildViewById(inflateLayout3, R.id.sp_double_bottom)) != null) {
                                                splitTypeMissingId = R.id.sp_multi;
                                                if (((Space) ViewBindings.findChildViewById(inflateLayout3, R.id.sp_multi)) != null) {
                                                    splitTypeMissingId = R.id.sp_multi_bottom;
                                                    if (((Space) ViewBindings.findChildViewById(inflateLayout3, R.id.sp_multi_bottom)) != null) {
                                                        splitTypeMissingId = R.id.sp_single;
                                                        if (((Space) ViewBindings.findChildViewById(inflateLayout3, R.id.sp_single)) != null) {
                                                            splitTypeMissingId = R.id.sp_single_bottom;
                                                            if (((Space) ViewBindings.findChildViewById(inflateLayout3, R.id.sp_single_bottom)) != null) {
                                                                splitTypeMissingId = R.id.tv_double;
                                                                if (((TextView) ViewBindings.findChildViewById(inflateLayout3, R.id.tv_double)) != null) {
                                                                    splitTypeMissingId = R.id.tv_label_double;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflateLayout3, R.id.tv_label_double)) != null) {
                                                                        splitTypeMissingId = R.id.tv_label_multi;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflateLayout3, R.id.tv_label_multi)) != null) {
                                                                            splitTypeMissingId = R.id.tv_label_single;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflateLayout3, R.id.tv_label_single)) != null) {
                                                                                splitTypeMissingId = R.id.tv_label_terms;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflateLayout3, R.id.tv_label_terms)) != null) {
                                                                                    splitTypeMissingId = R.id.tv_more;
                                                                                    TextView tvMore2 = (TextView) ViewBindings.findChildViewById(inflateLayout3, R.id.tv_more);
                                                                                    if (tvMore2 != null) {
                                                                                        splitTypeMissingId = R.id.tv_multi;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflateLayout3, R.id.tv_multi)) != null) {
                                                                                            splitTypeMissingId = R.id.tv_single;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflateLayout3, R.id.tv_single)) != null) {
                                                                                                splitTypeMissingId = R.id.v_double;
                                                                                                View vDouble = ViewBindings.findChildViewById(inflateLayout3, R.id.v_double);
                                                                                                if (vDouble != null) {
                                                                                                    splitTypeMissingId = R.id.v_multi;
                                                                                                    View vMulti = ViewBindings.findChildViewById(inflateLayout3, R.id.v_multi);
                                                                                                    if (vMulti != null) {
                                                                                                        splitTypeMissingId = R.id.v_single;
                                                                                                        View vSingle = ViewBindings.findChildViewById(inflateLayout3, R.id.v_single);
                                                                                                        if (vSingle != null) {
                                                                                                            // Eleven arguments go into the binding: the root as
                                                                                                            // a ConstraintLayout, the three cards, the three
                                                                                                            // radio buttons, tv_more and the three v_ views.
                                                                                                            return new ItemSplitTypeBinding((ConstraintLayout) inflateLayout3, cvDouble, cvMulti, cvSingle, rbDouble, rbMulti, rbSingle, tvMore2, vDouble, vMulti, vSingle);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Shared failure exit for all the lookups above. The message names whichever ID
                // was set last before a lookup returned null.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateLayout3.getResources().getResourceName(splitTypeMissingId)));
                return num;
            case 20:
                ViewGroup parent4 = (ViewGroup) input;
                // Inflates item_step. iv_arrow is checked first under the shared starting
                // missingArrowId, and each later lookup updates that variable first.
                View inflateLayout4 = ViewInflater.inflate(parent4, R.layout.item_step, parent4, false);
                AppCompatImageView ivArrowId = (AppCompatImageView) ViewBindings.findChildViewById(inflateLayout4, R.id.iv_arrow);
                if (ivArrowId != null) {
                    missingArrowId = R.id.iv_error_step;
                    AppCompatImageView ivError = (AppCompatImageView) ViewBindings.findChildViewById(inflateLayout4, R.id.iv_error_step);
                    if (ivError != null) {
                        missingArrowId = R.id.separator_step;
                        View separator = ViewBindings.findChildViewById(inflateLayout4, R.id.separator_step);
                        if (separator != null) {
                            missingArrowId = R.id.tv_single_title_step;
                            TextView tvSignOnStep = (TextView) ViewBindings.findChildViewById(inflateLayout4, R.id.tv_single_title_step);
                            if (tvSignOnStep != null) {
                                missingArrowId = R.id.tv_step;
                                TextView tvStep = (TextView) ViewBindings.findChildViewById(inflateLayout4, R.id.tv_step);
                                if (tvStep != null) {
                                    missingArrowId = R.id.tv_title_step;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflateLayout4, R.id.tv_title_step);
                                    if (tvTitle != null) {
                                        missingArrowId = R.id.v_step;
                                        View vStep = ViewBindings.findChildViewById(inflateLayout4, R.id.v_step);
                                        if (vStep != null) {
                                            // The binding takes all seven children plus the root,
                                            // which must be a ConstraintLayout.
                                            return new ItemStepBinding((ConstraintLayout) inflateLayout4, ivArrowId, ivError, separator, tvSignOnStep, tvStep, tvTitle, vStep);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Failure exit for item_step. For example, if tv_step is missing, missingArrowId
                // was set to tv_step just before that lookup, so the message names it.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateLayout4.getResources().getResourceName(missingArrowId)));
                return num;
            case 21:
                ViewGroup parent5 = (ViewGroup) input;
                LayoutInflater from = LayoutInflater.from(parent5.getContext());
                // Unlike the other binding branches, no child lookups are done here. Inflation and
                // binding are left to ItemSimpleListWrapWidthBinding.inflate, using an inflater
                // taken from the parent's context.
                return ItemSimpleListWrapWidthBinding.inflate(from, parent5);
            case 22:
                ViewGroup parent6 = (ViewGroup) input;
                // Inflates item_subscriptions and checks the two switches and the two separators
                // in order, updating subscriptionsMissingId before each lookup.
                View inflateLayout5 = ViewInflater.inflate(parent6, R.layout.item_subscriptions, parent6, false);
                int subscriptionsMissingId = R.id.sc_email;
                SwitchCompat scEmail = (SwitchCompat) ViewBindings.findChildViewById(inflateLayout5, R.id.sc_email);
                if (scEmail != null) {
                    subscriptionsMissingId = R.id.sc_sms;
                    SwitchCompat scSms = (SwitchCompat) ViewBindings.findChildViewById(inflateLayout5, R.id.sc_sms);
                    if (scSms != null) {
                        subscriptionsMissingId = R.id.v_separator_email;
                        View vSeparatorEmail = ViewBindings.findChildViewById(inflateLayout5, R.id.v_separator_email);
                        if (vSeparatorEmail != null) {
                            subscriptionsMissingId = R.id.v_separator_sms;
                            View vSeparatorSms = ViewBindings.findChildViewById(inflateLayout5, R.id.v_separator_sms);
                            if (vSeparatorSms != null) {
                                // All four children and the ConstraintLayout root go into the
                                // binding.
                                return new ItemSubscriptionsBinding((ConstraintLayout) inflateLayout5, scEmail, scSms, vSeparatorEmail, vSeparatorSms);
                            }
                        }
                    }
                }
                // Reports the first of the four children found missing.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateLayout5.getResources().getResourceName(subscriptionsMissingId)));
                return num;
            case 23:
                ViewGroup parent7 = (ViewGroup) input;
                // Inflates view_success_register_to. registerMissingId is set before each of the
                // thirteen lookups so that a failure names the first absent view.
                View inflateLayout6 = ViewInflater.inflate(parent7, R.layout.view_success_register_to, parent7, false);
                int registerMissingId = R.id.cv_user_register;
                CardView cvUserRegister = (CardView) ViewBindings.findChildViewById(inflateLayout6, R.id.cv_user_register);
                if (cvUserRegister != null) {
                    registerMissingId = R.id.g_email;
                    Group gEmail = (Group) ViewBindings.findChildViewById(inflateLayout6, R.id.g_email);
                    if (gEmail != null) {
                        registerMissingId = R.id.iv_email_register;
                        AppCompatImageView ivEmailRegister = (AppCompatImageView) ViewBindings.findChildViewById(inflateLayout6, R.id.iv_email_register);
                        if (ivEmailRegister != null) {
                            registerMissingId = R.id.iv_phone_register;
                            AppCompatImageView ivPhoneRegister = (AppCompatImageView) ViewBindings.findChildViewById(inflateLayout6, R.id.iv_phone_register);
                            if (ivPhoneRegister != null) {
                                registerMissingId = R.id.iv_success_register;
                                AppCompatImageView ivSuccessRegister = (AppCompatImageView) ViewBindings.findChildViewById(inflateLayout6, R.id.iv_success_register);
                                if (ivSuccessRegister != null) {
                                    registerMissingId = R.id.tv_email_register;
                                    TextView tvEmailRegister = (TextView) ViewBindings.findChildViewById(inflateLayout6, R.id.tv_email_register);
                                    if (tvEmailRegister != null) {
                                        registerMissingId = R.id.tv_fio_success_register;
                                        TextView tvFioSuccessRegister = (TextView) ViewBindings.findChildViewById(inflateLayout6, R.id.tv_fio_success_register);
                                        if (tvFioSuccessRegister != null) {
                                            registerMissingId = R.id.tv_message_register;
                                            // Presence-only check: tv_message_register must exist
                                            // but is not passed to the binding, and the three
                                            // title views below are treated the same way.
                                            if (((TextView) ViewBindings.findChildViewById(inflateLayout6, R.id.tv_message_register)) != null) {
                                                registerMissingId = R.id.tv_phone_register;
                                                TextView tvPhoneRegister = (TextView) ViewBindings.findChildViewById(inflateLayout6, R.id.tv_phone_register);
                                                if (tvPhoneRegister != null) {
                                                    registerMissingId = R.id.tv_title_email_register;
                                                    if (((TextView) ViewBindings.findChildViewById(inflateLayout6, R.id.tv_title_email_register)) != null) {
                                                        registerMissingId = R.id.tv_title_phone_register;
                                                        if (((TextView) ViewBindings.findChildViewById(inflateLayout6, R.id.tv_title_phone_register)) != null) {
                                                            registerMissingId = R.id.tv_title_success_register;
                                                            if (((TextView) ViewBindings.findChildViewById(inflateLayout6, R.id.tv_title_success_register)) != null) {
                                                                registerMissingId = R.id.tv_uid_register;
                                                                TextView tvUidRegister = (TextView) ViewBindings.findChildViewById(inflateLayout6, R.id.tv_uid_register);
                                                                if (tvUidRegister != null) {
                                                                    // Only six children go into the binding: g_email,
                                                                    // iv_success_register, tv_email_register,
                                                                    // tv_fio_success_register, tv_phone_register and
                                                                    // tv_uid_register. cv_user_register and the two
                                                                    // icons are required but not kept.
                                                                    return new ViewSuccessRegisterToBinding((ConstraintLayout) inflateLayout6, gEmail, ivSuccessRegister, tvEmailRegister, tvFioSuccessRegister, tvPhoneRegister, tvUidRegister);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateLayout6.getResources().getResourceName(registerMissingId)));
                return num;
            case 24:
                ViewGroup parent8 = (ViewGroup) input;
                // Inflates item_super_promo. As in case 20, the iv_arrow lookup runs under the
                // shared starting missingArrowId.
                View inflateLayout7 = ViewInflater.inflate(parent8, R.layout.item_super_promo, parent8, false);
                AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(inflateLayout7, R.id.iv_arrow);
                if (ivArrow != null) {
                    missingArrowId = R.id.rv;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflateLayout7, R.id.rv);
                    if (recyclerView != null) {
                        missingArrowId = R.id.sp_bottom_title;
                        Space space = (Space) ViewBindings.findChildViewById(inflateLayout7, R.id.sp_bottom_title);
                        if (space != null) {
                            missingArrowId = R.id.sp_title;
                            // sp_title and tv_title_promo only have to exist; they are not passed
                            // to the binding.
                            if (((Space) ViewBindings.findChildViewById(inflateLayout7, R.id.sp_title)) != null) {
                                missingArrowId = R.id.tv_title_promo;
                                if (((TextView) ViewBindings.findChildViewById(inflateLayout7, R.id.tv_title_promo)) != null) {
                                    missingArrowId = R.id.v_title;
                                    View vTitle = ViewBindings.findChildViewById(inflateLayout7, R.id.v_title);
                                    if (vTitle != null) {
                                        // Unlike the other layouts here, this root is cast to
                                        // MaterialCardView, so the layout's root element must be
                                        // that type.
                                        return new ItemSuperPromoBinding((MaterialCardView) inflateLayout7, ivArrow, recyclerView, space, vTitle);
                                    }
                                }
                            }
                        }
                    }
                }
                // Failure exit naming the first missing child of item_super_promo.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateLayout7.getResources().getResourceName(missingArrowId)));
                return num;
            case 25:
                ViewGroup parent9 = (ViewGroup) input;
                LayoutInflater from2 = LayoutInflater.from(parent9.getContext());
                // Same pattern as case 21, delegating inflation and binding to
                // ItemTitleBinding.inflate.
                return ItemTitleBinding.inflate(from2, parent9);
            case 26:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) input;
                // Sets the semantics key IsTraversalGroup to TRUE. Case 2 sets SelectableGroup to Unit
                // instead.
                SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.INSTANCE.getIsTraversalGroup();
                semanticsPropertyReceiver2.set(semanticsPropertyKey, Boolean.TRUE);
                return unit;
            case 27:
                AnimationScope animateTo = (AnimationScope) input;
                return Unit.INSTANCE;
            case 28:
                ViewGroup parent10 = (ViewGroup) input;
                View inflateLayout8 = ViewInflater.inflate(parent10, R.layout.item_switch, parent10, false);
                // swItemId holds the one required ID for the failure message.
                int swItemId = R.id.sw_item;
                SwitchMaterial swItem = (SwitchMaterial) ViewBindings.findChildViewById(inflateLayout8, R.id.sw_item);
                if (swItem != null) {
                    // The root must be a ConstraintLayout, and sw_item is the only child checked.
                    return new ItemSwitchBinding((ConstraintLayout) inflateLayout8, swItem);
                }
                // Reached only when sw_item is absent.
                SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflateLayout8.getResources().getResourceName(swItemId)));
                return num;
            default:
                // Any kind outside 0 to 28 lands here. The input must be a non-null Float, or the
                // cast or the unboxing throws.
                Float boxedValue = (Float) input;
                float floatValue = boxedValue.floatValue();
                // Scales the value to 70%; for example, 10.0f becomes 7.0f.
                return Float.valueOf(floatValue * 0.7F);
        }
    }
}
