/*
 * Acts as one Kotlin one-argument function object whose invoke sends its argument to one of thirty
 * branches, picked by the byte stored at construction. Most branches take a parent ViewGroup,
 * inflate an item layout for it, look up each required child by id and wrap the children in a
 * generated view-binding class. The other branches format a namespace or a map entry as text, fill
 * a serial descriptor, check a Compose node, pick a coroutine dispatcher, start phone, browser or
 * calendar intents, or run SQL on a SQLite connection. The selector never changes after
 * construction, so an instance always takes the same branch. Every failure inside invoke leaves
 * through rethrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.intl.Locale;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.viewbinding.ViewBindings;
import androidx.work.Data;

import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.database.QuickSearchHistoryItem;
import com.alvatra.models.contract.data.database.SearchHistoryItem;
import com.alvatra.models.contract.data.database.ShownProduct;
import com.alvatra.models.contract.data.gate.education.Webinar;
import com.alvatra.modules.base.databinding.ItemChipCarouselBinding;
import com.alvatra.modules.base.databinding.ViewToastBinding;
import com.alvatra.modules.cart.databinding.ItemOrderPointsCheckBinding;
import com.alvatra.modules.cart.databinding.ItemOrderTopCheckBinding;
import com.alvatra.modules.cart.databinding.ItemOrderTopCheckV2Binding;
import com.alvatra.modules.education.databinding.ItemCourseInfoBinding;
import com.alvatra.modules.orders.databinding.ItemCheckTitleBinding;
import com.alvatra.modules.profile.databinding.ItemCodeConfirmOneCellBinding;
import com.alvatra.modules.profile.databinding.ItemConfirmTypeBinding;
import com.alvatra.modules.profile.databinding.ItemConsContactsBinding;
import com.alvatra.modules.profile.databinding.ItemConsNameBinding;
import com.alvatra.modules.profile.databinding.ItemNotCheckedPhoneBinding;
import com.alvatra.views.impl.fragments.ConsultantFragment;
import com.alvatra.views.impl.fragments.DashboardFragment;
import com.zaldelin.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.StringSerializer;

import nl.adaptivity.xmlutil.Namespace;
import nl.adaptivity.xmlutil.util.CompactFragmentSerializer;

/**
 * Function1 whose behaviour is selected by the kind passed to the constructor.
 */
public final class DispatchFunction implements Function1 {
    /**
     * Read on every invoke to pick the branch. Values 0 to 28 each have their own case; every
     * other byte value, negatives included, falls through to the default query on quick search
     * history.
     */
    public final byte kind;

    /**
     * Stores the selector only and checks nothing, so an unknown value is accepted here and later
     * served by the default branch.
     */
    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    /**
     * Casts the untyped argument to the type its branch expects and returns that branch's result.
     * The result can be a binding object, a String, a list of database rows, a dispatcher or null,
     * a Locale, or Unit for branches run only for their effect. An argument of the wrong type
     * throws ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object arg) {
        // The catch spans every branch, so binding lookups, SQL errors, null checks and cast
        // failures all pass through rethrow without being wrapped.
        try {
            switch (kind) {
                case 0: {
                    // Points check layout: all six child ids must resolve, although the binding
                    // keeps only the wellness group and two value texts.
                    ViewGroup parent = (ViewGroup) arg;
                    // The resulting root is cast to ConstraintLayout when the binding is built, so
                    // the layout's top element must be one.
                    View root = ViewInflater.inflate(parent, R.layout.item_order_points_check, parent, false);
                    int groupWellness = R.id.g_wellness;
                    // findChildViewById searches beneath root. Null means the layout lacks the id,
                    // and getResourceName turns the int id into its full resource name for the
                    // message.
                    Group gWellness = (Group) ViewBindings.findChildViewById(root, R.id.g_wellness);
                    // The message is handed to Errors.throwNullPointer. The return null after it
                    // only runs if that call returns normally, and then invoke yields null instead
                    // of a binding.
                    if (gWellness == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(groupWellness))); return null; }
                    FrameLayout rootPointsWellness = (FrameLayout) ViewBindings.findChildViewById(root, R.id.root_points_wellness);
                    if (rootPointsWellness == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.root_points_wellness))); return null; }
                    TextView tvPointsCheck = (TextView) ViewBindings.findChildViewById(root, R.id.tv_points_check);
                    if (tvPointsCheck == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_points_check))); return null; }
                    TextView tvTitlePointsCheck = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title_points_check);
                    if (tvTitlePointsCheck == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_title_points_check))); return null; }
                    TextView tvTitleWellnessPointsCheck = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title_wellness_points_check);
                    if (tvTitleWellnessPointsCheck == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_title_wellness_points_check))); return null; }
                    TextView tvWellnessPointsCheck = (TextView) ViewBindings.findChildViewById(root, R.id.tv_wellness_points_check);
                    if (tvWellnessPointsCheck == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_wellness_points_check))); return null; }
                    // The frame and the two title texts were fetched only so that their absence is
                    // reported; they are not kept in the binding.
                    return new ItemOrderPointsCheckBinding((ConstraintLayout) root, gWellness, tvPointsCheck, tvWellnessPointsCheck);
                }
                case 1: {
                    ViewGroup parent = (ViewGroup) arg;
                    // Check title item: tv_check is the only required child, and the root must be
                    // a ConstraintLayout for the cast in the return.
                    View root = ViewInflater.inflate(parent, R.layout.item_check_title, parent, false);
                    int tvCheck = R.id.tv_check;
                    TextView tv = (TextView) ViewBindings.findChildViewById(root, R.id.tv_check);
                    if (tv == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(tvCheck))); return null; }
                    return new ItemCheckTitleBinding((ConstraintLayout) root, tv);
                }
                case 2: {
                    ViewGroup parent = (ViewGroup) arg;
                    // Leaves inflation and the child lookups to the binding's own static inflate,
                    // using a LayoutInflater built from the parent's context. Kind 4 makes the
                    // same call.
                    return ItemOrderTopCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                }
                case 3: {
                    ViewGroup parent = (ViewGroup) arg;
                    // Eight children are required, among them a Barrier and a Space that only
                    // shape the layout. The binding keeps four value texts, and the two title
                    // texts are checked but not stored.
                    View root = ViewInflater.inflate(parent, R.layout.item_order_top_check_v2, parent, false);
                    int barTop = R.id.bar_top;
                    Barrier barrier = (Barrier) ViewBindings.findChildViewById(root, R.id.bar_top);
                    if (barrier == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(barTop))); return null; }
                    Space sp = (Space) ViewBindings.findChildViewById(root, R.id.sp_start);
                    if (sp == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.sp_start))); return null; }
                    TextView tvCatalogCheck = (TextView) ViewBindings.findChildViewById(root, R.id.tv_catalog_check);
                    if (tvCatalogCheck == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_catalog_check))); return null; }
                    TextView tvCostCheck = (TextView) ViewBindings.findChildViewById(root, R.id.tv_cost_check);
                    if (tvCostCheck == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_cost_check))); return null; }
                    TextView tvCount = (TextView) ViewBindings.findChildViewById(root, R.id.tv_count);
                    if (tvCount == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_count))); return null; }
                    TextView tvTitleCatalogCheck = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title_catalog_check);
                    if (tvTitleCatalogCheck == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_title_catalog_check))); return null; }
                    TextView tvTitleCostCheck = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title_cost_check);
                    if (tvTitleCostCheck == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_title_cost_check))); return null; }
                    TextView tvWeight = (TextView) ViewBindings.findChildViewById(root, R.id.tv_weight);
                    if (tvWeight == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_weight))); return null; }
                    // The count and weight texts are stored with the catalog and cost values, so
                    // all four must be present for this constructor.
                    return new ItemOrderTopCheckV2Binding((ConstraintLayout) root, tvCatalogCheck, tvCostCheck, tvCount, tvWeight);
                }
                case 4: {
                    ViewGroup parent = (ViewGroup) arg;
                    // Same call as kind 2, so the two kinds yield equivalent bindings for the same
                    // parent.
                    return ItemOrderTopCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                }
                case 5: {
                    ViewGroup parent = (ViewGroup) arg;
                    // Chip carousel: the only child is the RecyclerView, and the root must be a
                    // FrameLayout.
                    View root = ViewInflater.inflate(parent, R.layout.item_chip_carousel, parent, false);
                    int rv = R.id.rv;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv);
                    if (recyclerView == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(rv))); return null; }
                    return new ItemChipCarouselBinding((FrameLayout) root, recyclerView);
                }
                case 6: {
                    Namespace ns = (Namespace) arg;
                    // Joins prefix, an arrow and the URI. For prefix "x" and URI "urn:a" the
                    // result is "x -> urn:a", and a null part shows as the text null through
                    // string concatenation.
                    return ns.getPrefix() + " -> " + ns.getNamespaceURI();
                }
                case 7: {
                    // Fills the descriptor of a compact XML fragment. A class-level annotation
                    // comes first, then two elements in a fixed order, and both elements are
                    // marked not optional by the final false.
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
                    CompactFragmentSerializer csfSer = CompactFragmentSerializer.INSTANCE;
                    // getClass on the builder acts as a null check: a null argument throws
                    // NullPointerException before anything is added.
                    builder.getClass();
                    // The annotation is an anonymous implementation of the XmlDynamicNameMarker
                    // interface. Its annotationType returns that interface, so code that matches
                    // annotations by type recognises it.
                    builder.setAnnotations(CollectionsKt.listOf(new nl.adaptivity.xmlutil.XmlDynamicNameMarker() {
                        @Override
                        public Class<? extends java.lang.annotation.Annotation> annotationType() {
                            return nl.adaptivity.xmlutil.XmlDynamicNameMarker.class;
                        }
                    }));
                    // Declaration order sets the element indices: namespaces, a list of Namespace,
                    // is index 0, and content, a plain string, is index 1. Encoders and decoders
                    // address the elements by these indices.
                    builder.element("namespaces", kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer((kotlinx.serialization.KSerializer) nl.adaptivity.xmlutil.Namespace.Companion).getDescriptor(), CollectionsKt.emptyList(), false);
                    builder.element("content", StringSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                    return Unit.INSTANCE;
                }
                case 8: {
                    // Accepts a Long and returns Unit with no other effect; a non-Long argument
                    // still fails the cast.
                    Long ignored = (Long) arg;
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Only LayoutNode instances are inspected. Any other ComposeUiNode
                    // implementation passes straight to Unit, as does an active LayoutNode.
                    ComposeUiNode node = (ComposeUiNode) arg;
                    LayoutNode layoutNode = null;
                    if (node instanceof LayoutNode) {
                        layoutNode = (LayoutNode) node;
                    }
                    if (layoutNode != null && layoutNode.isDeactivated()) {
                        // Ends invoke with an IllegalStateException whose message includes the
                        // node's toString; for an active node this line is skipped.
                        InlineClassHelperKt.throwIllegalStateException("Apply is called on deactivated node " + node);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) arg;
                    // Reads the locale list composition local from the scope and returns its first
                    // entry. The scope must really be a PersistentCompositionLocalMap for the
                    // cast, and CollectionsKt.first throws NoSuchElementException if the list is
                    // empty.
                    androidx.compose.runtime.CompositionLocal defaultFactory = CompositionLocalsKt.getLocalLocaleList();
                    PersistentCompositionLocalMap pcl = (PersistentCompositionLocalMap) scope;
                    // Null check: a null scope throws NullPointerException before the read.
                    pcl.getClass();
                    return (Locale) CollectionsKt.first((Iterable) CompositionLocalMapKt.read(pcl, defaultFactory));
                }
                case 11: {
                    ViewGroup parent = (ViewGroup) arg;
                    // One cell of a code entry. Both the edit text and the error marker are
                    // required and both are kept in the binding.
                    View root = ViewInflater.inflate(parent, R.layout.item_code_confirm_one_cell, parent, false);
                    int etCode = R.id.et_code;
                    AppCompatEditText et = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.et_code);
                    if (et == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(etCode))); return null; }
                    // v_error is fetched as a plain View, so any view class at that id satisfies
                    // the lookup.
                    View vError = ViewBindings.findChildViewById(root, R.id.v_error);
                    if (vError == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.v_error))); return null; }
                    return new ItemCodeConfirmOneCellBinding((ConstraintLayout) root, et, vError);
                }
                case 12: {
                    ViewGroup parent = (ViewGroup) arg;
                    // Two required MaterialButtons; the root must be a LinearLayout.
                    View root = ViewInflater.inflate(parent, R.layout.item_confirm_type, parent, false);
                    int bFirstType = R.id.b_first_type;
                    MaterialButton bFirst = (MaterialButton) ViewBindings.findChildViewById(root, R.id.b_first_type);
                    if (bFirst == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(bFirstType))); return null; }
                    MaterialButton bSecond = (MaterialButton) ViewBindings.findChildViewById(root, R.id.b_second_type);
                    if (bSecond == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.b_second_type))); return null; }
                    return new ItemConfirmTypeBinding((LinearLayout) root, bFirst, bSecond);
                }
                case 13: {
                    ViewGroup parent = (ViewGroup) arg;
                    // Nine children are required. Both hint texts are checked but left out of the
                    // binding, which keeps the two groups, the two copy icons, the separator and
                    // the two value texts.
                    View root = ViewInflater.inflate(parent, R.layout.item_cons_contacts, parent, false);
                    int gEmail = R.id.g_email;
                    Group gEmailGroup = (Group) ViewBindings.findChildViewById(root, R.id.g_email);
                    if (gEmailGroup == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(gEmail))); return null; }
                    Group gPhone = (Group) ViewBindings.findChildViewById(root, R.id.g_phone);
                    if (gPhone == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.g_phone))); return null; }
                    AppCompatImageView ivCopyEmail = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_copy_email);
                    if (ivCopyEmail == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.iv_copy_email))); return null; }
                    AppCompatImageView ivCopyPhone = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_copy_phone);
                    if (ivCopyPhone == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.iv_copy_phone))); return null; }
                    int separatorPhone = R.id.separator_phone;
                    // The separator is fetched as a plain View, so its class in the layout does
                    // not matter.
                    View separator = ViewBindings.findChildViewById(root, R.id.separator_phone);
                    if (separator == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(separatorPhone))); return null; }
                    TextView tvEmail = (TextView) ViewBindings.findChildViewById(root, R.id.tv_email);
                    if (tvEmail == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_email))); return null; }
                    TextView tvEmailHint = (TextView) ViewBindings.findChildViewById(root, R.id.tv_email_hint);
                    if (tvEmailHint == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_email_hint))); return null; }
                    TextView tvPhone = (TextView) ViewBindings.findChildViewById(root, R.id.tv_phone);
                    if (tvPhone == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_phone))); return null; }
                    TextView tvPhoneHint = (TextView) ViewBindings.findChildViewById(root, R.id.tv_phone_hint);
                    if (tvPhoneHint == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_phone_hint))); return null; }
                    return new ItemConsContactsBinding((ConstraintLayout) root, gEmailGroup, gPhone, ivCopyEmail, ivCopyPhone, separator, tvEmail, tvPhone);
                }
                case 14: {
                    ViewGroup parent = (ViewGroup) arg;
                    // Eight children are required. ll_data is checked but not passed on; the
                    // binding keeps the seven text views.
                    View root = ViewInflater.inflate(parent, R.layout.item_cons_name, parent, false);
                    int llData = R.id.ll_data;
                    LinearLayout leData = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_data);
                    if (leData == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(llData))); return null; }
                    // The casts fix the expected classes: five slots need AppCompatTextView, while
                    // tv_icon and tv_name_cons need only TextView.
                    AppCompatTextView tvBirthDate = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_birth_date);
                    if (tvBirthDate == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_birth_date))); return null; }
                    AppCompatTextView tvCall = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_call);
                    if (tvCall == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_call))); return null; }
                    TextView tvIcon = (TextView) ViewBindings.findChildViewById(root, R.id.tv_icon);
                    if (tvIcon == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_icon))); return null; }
                    AppCompatTextView tvMessenger = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_messenger);
                    if (tvMessenger == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_messenger))); return null; }
                    TextView tvNameCons = (TextView) ViewBindings.findChildViewById(root, R.id.tv_name_cons);
                    if (tvNameCons == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_name_cons))); return null; }
                    AppCompatTextView tvNumberCons = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_number_cons);
                    if (tvNumberCons == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_number_cons))); return null; }
                    AppCompatTextView tvStructure = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_structure);
                    if (tvStructure == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_structure))); return null; }
                    return new ItemConsNameBinding((ConstraintLayout) root, tvBirthDate, tvCall, tvIcon, tvMessenger, tvNameCons, tvNumberCons, tvStructure);
                }
                case 15: {
                    // Hands the string unchanged to IntentUtils.dialPhone and returns Unit. Kind
                    // 17 does the same.
                    String phone = (String) arg;
                    IntentUtils.INSTANCE.dialPhone(phone);
                    return Unit.INSTANCE;
                }
                case 16: {
                    ViewGroup parent = (ViewGroup) arg;
                    // The lookups require three children, yet the binding is built from the root
                    // alone.
                    View root = ViewInflater.inflate(parent, R.layout.item_not_checked_phone, parent, false);
                    int ivNotChecked = R.id.iv_not_checked;
                    AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_not_checked);
                    if (iv == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(ivNotChecked))); return null; }
                    TextView tvLabel = (TextView) ViewBindings.findChildViewById(root, R.id.tv_label_not_checked);
                    if (tvLabel == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_label_not_checked))); return null; }
                    TextView tvMessage = (TextView) ViewBindings.findChildViewById(root, R.id.tv_message_not_checked);
                    if (tvMessage == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_message_not_checked))); return null; }
                    return new ItemNotCheckedPhoneBinding((ConstraintLayout) root);
                }
                case 17: {
                    String phone = (String) arg;
                    IntentUtils.INSTANCE.dialPhone(phone);
                    return Unit.INSTANCE;
                }
                case 18: {
                    // Accepts a placement scope, places nothing and returns Unit.
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                    return Unit.INSTANCE;
                }
                case 19: {
                    // Narrows a coroutine context element to a dispatcher. A CoroutineDispatcher
                    // element is returned as it is, and any other element, such as a Job, gives
                    // null.
                    CoroutineContext.Element element = (CoroutineContext.Element) arg;
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                }
                case 20: {
                    ViewGroup parent = (ViewGroup) arg;
                    // Course info card: six children are required. The Space sp_bottom is checked
                    // but not stored.
                    View root = ViewInflater.inflate(parent, R.layout.item_course_info, parent, false);
                    int bReadMore = R.id.b_read_more;
                    // b_read_more only needs to be a TextView, so a Button subclass in the layout
                    // also passes the cast.
                    TextView btn = (TextView) ViewBindings.findChildViewById(root, R.id.b_read_more);
                    if (btn == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(bReadMore))); return null; }
                    Space sp = (Space) ViewBindings.findChildViewById(root, R.id.sp_bottom);
                    if (sp == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.sp_bottom))); return null; }
                    TextView tvDescription = (TextView) ViewBindings.findChildViewById(root, R.id.tv_description);
                    if (tvDescription == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_description))); return null; }
                    TextView tvDuration = (TextView) ViewBindings.findChildViewById(root, R.id.tv_duration);
                    if (tvDuration == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_duration))); return null; }
                    TextView tvLessons = (TextView) ViewBindings.findChildViewById(root, R.id.tv_lessons);
                    if (tvLessons == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_lessons))); return null; }
                    TextView tvView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_view);
                    if (tvView == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_view))); return null; }
                    // The root must be a MaterialCardView.
                    return new ItemCourseInfoBinding((MaterialCardView) root, btn, tvDescription, tvDuration, tvLessons, tvView);
                }
                case 21: {
                    ViewGroup parent = (ViewGroup) arg;
                    // Toast layout: six children are required and all are kept. The root must be a
                    // LinearLayout and buttons_container a FlexboxLayout.
                    View root = ViewInflater.inflate(parent, R.layout.view_toast, parent, false);
                    int buttonsContainer = R.id.buttons_container;
                    FlexboxLayout bc = (FlexboxLayout) ViewBindings.findChildViewById(root, R.id.buttons_container);
                    if (bc == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(buttonsContainer))); return null; }
                    LinearLayout bp = (LinearLayout) ViewBindings.findChildViewById(root, R.id.buttons_panel);
                    if (bp == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.buttons_panel))); return null; }
                    AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.close);
                    if (close == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.close))); return null; }
                    AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.icon);
                    if (icon == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.icon))); return null; }
                    AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.image);
                    if (image == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.image))); return null; }
                    TextView text = (TextView) ViewBindings.findChildViewById(root, R.id.text);
                    if (text == null) { Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.text))); return null; }
                    return new ViewToastBinding((LinearLayout) root, bc, bp, close, icon, image, text);
                }
                case 22: {
                    Webinar webinar = (Webinar) arg;
                    File dir = IntentUtils.INSTANCE.getInfographicsDir();
                    // Opens the webinar's link in a custom tab through IntentUtils and returns
                    // Unit.
                    IntentUtils.INSTANCE.openCustomTab(webinar.getLink());
                    return Unit.INSTANCE;
                }
                case 23: {
                    Webinar webinar = (Webinar) arg;
                    // Passes the whole Webinar object to IntentUtils.addToCalendar rather than
                    // separate fields.
                    IntentUtils.INSTANCE.addToCalendar(webinar);
                    return Unit.INSTANCE;
                }
                case 24: {
                    // Formats one map entry as key, " : ", value. For key "ids" and value new
                    // String[]{"a","b"} the result is "ids : [a, b]", and for value 5 it is "ids :
                    // 5".
                    Map.Entry entry = (Map.Entry) arg;
                    Data data = Data.EMPTY;
                    // Null check: a null entry throws NullPointerException before the key is read.
                    entry.getClass();
                    // The key must be a String or this cast throws.
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    sb.append(key);
                    sb.append(" : ");
                    Object stringValue = value;
                    // Only object arrays are expanded. A primitive array such as int[] is not an
                    // Object[] and is appended with its default toString, and a null value is
                    // appended as the text null.
                    if (stringValue instanceof Object[]) {
                        stringValue = Arrays.toString((Object[]) stringValue);
                        stringValue.getClass();
                    }
                    sb.append(stringValue);
                    return sb.toString();
                }
                case 25: {
                    // Deletes every row of quick_search_history_items. One step runs the
                    // statement, and finally closes it even if the step throws.
                    SQLiteConnection conn = (SQLiteConnection) arg;
                    conn.getClass();
                    SQLiteStatement stmt = conn.prepare("DELETE FROM quick_search_history_items");
                    try { stmt.step(); return Unit.INSTANCE; } finally { stmt.close(); }
                }
                case 26: {
                    SQLiteConnection conn = (SQLiteConnection) arg;
                    conn.getClass();
                    // Search history, newest first by creationTime. Column indexes are resolved
                    // once by name before the loop, and getColumnIndexOrThrow fails if a column is
                    // missing from the result.
                    SQLiteStatement stmt = conn.prepare("SELECT * FROM search_history_items order by creationTime desc");
                    try {
                        int colId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int colQuery = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "query");
                        int colTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "creationTime");
                        ArrayList list = new ArrayList();
                        // step returns true while a row is available, so an empty table gives an
                        // empty list, never null.
                        while (stmt.step()) {
                            // The 64-bit id is narrowed to int, which keeps only the low 32 bits;
                            // for example 4294967297 becomes 1.
                            int id = (int) stmt.getLong(colId);
                            String query = stmt.getText(colQuery);
                            long time = stmt.getLong(colTime);
                            list.add(new SearchHistoryItem(id, query, time));
                        }
                        return list;
                    } finally { stmt.close(); }
                }
                case 27: {
                    SQLiteConnection conn = (SQLiteConnection) arg;
                    conn.getClass();
                    // Shown products, newest first by shownTime. Here the id stays a long, unlike
                    // in the two history queries.
                    SQLiteStatement stmt = conn.prepare("SELECT * FROM shown_products order by shownTime desc");
                    try {
                        int colId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int colShownTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "shownTime");
                        int colCode = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "code");
                        int colName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        int colImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "imageUrl");
                        ArrayList list = new ArrayList();
                        while (stmt.step()) {
                            long id = stmt.getLong(colId);
                            long shownTime = stmt.getLong(colShownTime);
                            String code = stmt.getText(colCode);
                            String name = stmt.getText(colName);
                            // Only imageUrl is null-checked, so a NULL image becomes a null field;
                            // code and name are read directly with getText.
                            String image = stmt.isNull(colImageUrl) ? null : stmt.getText(colImageUrl);
                            list.add(new ShownProduct(id, shownTime, code, name, image));
                        }
                        return list;
                    } finally { stmt.close(); }
                }
                case 28: {
                    SQLiteConnection conn = (SQLiteConnection) arg;
                    conn.getClass();
                    // Deletes every row of shown_stories and closes the statement in finally, even
                    // if the step throws.
                    SQLiteStatement stmt = conn.prepare("DELETE FROM shown_stories");
                    try { stmt.step(); return Unit.INSTANCE; } finally { stmt.close(); }
                }
                default: {
                    // Reached for any selector outside 0 to 28. Lists quick search history newest
                    // first, built like the search history query but into QuickSearchHistoryItem.
                    SQLiteConnection conn = (SQLiteConnection) arg;
                    conn.getClass();
                    SQLiteStatement stmt = conn.prepare("SELECT * FROM quick_search_history_items order by creationTime desc");
                    try {
                        int colId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int colQuery = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "query");
                        int colTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "creationTime");
                        ArrayList list = new ArrayList();
                        while (stmt.step()) {
                            // Same narrowing as the search history query: only the low 32 bits of
                            // the stored id survive.
                            int id = (int) stmt.getLong(colId);
                            String query = stmt.getText(colQuery);
                            long time = stmt.getLong(colTime);
                            list.add(new QuickSearchHistoryItem(id, query, time));
                        }
                        return list;
                    } finally { stmt.close(); }
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased at runtime, so checked
     * exceptions pass through invoke unchanged. The RuntimeException return type never yields a
     * value; it only lets callers write throw rethrow(e), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
