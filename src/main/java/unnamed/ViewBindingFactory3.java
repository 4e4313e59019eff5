/*
 * A single Function1 whose kind byte selects one of thirty unrelated behaviours in invoke. They
 * include a SQLite query that collects distinct work spec ids, string checks and trims around a
 * ".gateUrl" suffix, and a reset of ApiBuilder. Several text-field branches turn the cursor and a
 * target offset into a DeleteSurroundingTextCommand, returning null when no target exists. Others
 * restore a TextFieldScrollerPosition from a saved list, add style ranges for styled links, set a
 * semantics marker or return Unit as no-op callbacks. The rest inflate view-binding layouts under
 * a parent and fail with the resource name of the first required child that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.EmojiCompat;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.viewbinding.ViewBindings;

import com.alvatra.ApiBuilder;
import com.alvatra.modules.base.databinding.ItemTitleBinding;
import com.alvatra.modules.base.databinding.ItemTitlePaddingBinding;
import com.alvatra.modules.delivery.databinding.ItemFiltersTitleBinding;
import com.alvatra.modules.expert.databinding.ViewTimerBinding;
import com.alvatra.modules.mlm.databinding.ItemTitleButtonBinding;
import com.alvatra.modules.mlm.databinding.ItemTopAwardBinding;
import com.alvatra.modules.products.databinding.ItemPromoRuleProductsTitleBinding;
import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ViewBindingFactory3 implements Function1 {
    /**
     * Fixed at construction; values 0-28 each pick their own case in invoke, and any other value,
     * 29 included, uses the item_top_award inflater.
     */
    public final byte kind;

    public ViewBindingFactory3(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SQLiteConnection it = (SQLiteConnection) obj;
                // Reads column 0 of each row in step order; DISTINCT makes each id appear once,
                // and a table with no rows yields an empty list.
                SQLiteStatement statement = it.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(statement.getText(0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 1:
                // Plain toString of the argument; a null argument throws NullPointerException.
                return obj.toString();
            case 2: {
                String it = (String) obj;
                // Case-sensitive suffix test, since ignoreCase is false: "a.gateUrl" matches but
                // "a.gateurl" does not.
                return Boolean.valueOf(StringsKt.endsWith(it, ".gateUrl", false));
            }
            case 3: {
                String it = (String) obj;
                // Keeps the text before the first ".gateUrl", so "a.gateUrl" gives "a" and
                // "a.gateUrl.b.gateUrl" also gives "a"; text without the marker makes indexOf
                // return -1 and substring throw, so only strings that pass kind 2 belong here.
                String substring = it.substring(0, it.indexOf(".gateUrl"));
                return substring;
            }
            case 4: {
                List list = (List) obj;
                ApiBuilder apiBuilder = ApiBuilder.INSTANCE;
                // The list argument is ignored; each call only resets ApiBuilder.INSTANCE.
                apiBuilder.reset();
                return Unit.INSTANCE;
            }
            case 5: {
                int intValue = ((Integer) obj).intValue();
                // Returns the same empty-text replacement for every index.
                return TextFieldDelegateKt.getEmptyTextReplacement();
            }
            case 6: {
                BaseTextPreparedSelection selection = (TextFieldPreparedSelection) obj;
                String text = selection.getAnnotatedString().getText();
                // The selection comes back as a packed TextRange Long; its low 32 bits, taken with
                // mask 4294967295L, are the end offset, used here as the cursor. For start 3 and
                // end 5 the cursor is 5.
                long j = ((Long) ComposeCalls.callHiddenOn(selection, "getSelection-d9O1mEE"));
                TextRange.Companion ignoredRange = TextRange.Companion;
                int cursor = (int) (4294967295L & j);
                // Start of the previous code point (or emoji) before the cursor.
                int previousOffset;
                // At offset 0 nothing lies before the cursor, so -1 marks that no command is made
                // and the case returns null.
                if (cursor > 0) {
                    EmojiCompat emojiCompat = (EmojiCompat) ComposeCalls.callHidden(StringHelpers_androidKt.class, "getEmojiCompatIfLoaded");
                    if (emojiCompat == null) {
                        // Steps back one code point, so a surrogate pair counts as one character:
                        // with a pair at 2-3 and the cursor at 4 the result is 2.
                        previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                    } else {
                        // Asks for the start of an emoji covering the char just before the cursor;
                        // a negative result means there is none, and the code-point step is used
                        // instead.
                        previousOffset = emojiCompat.getEmojiStart(text, cursor - 1);
                        if (previousOffset < 0) {
                            previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                        }
                    }
                } else {
                    previousOffset = -1;
                }
                // Deletes cursor minus previousOffset chars before the cursor and none after:
                // cursor 5 with previousOffset 3 gives DeleteSurroundingTextCommand(2, 0).
                DeleteSurroundingTextCommand deleteSurroundingTextCommand = previousOffset == -1 ? null : new DeleteSurroundingTextCommand(((int) (((Long) ComposeCalls.callHiddenOn(selection, "getSelection-d9O1mEE")) & 4294967295L)) - previousOffset, 0);
                return deleteSurroundingTextCommand;
            }
            case 7: {
                BaseTextPreparedSelection selection = (TextFieldPreparedSelection) obj;
                String text = selection.getAnnotatedString().getText();
                long j = ((Long) ComposeCalls.callHiddenOn(selection, "getSelection-d9O1mEE"));
                TextRange.Companion ignoredRange = TextRange.Companion;
                // Finds the break after the next character from the cursor; a result of -1 gives
                // null instead of a command.
                int nextOffset = StringHelpers_androidKt.findFollowingBreak(text, (int) (j & 4294967295L));
                // Deletes nextOffset minus cursor chars after the cursor: cursor 2 with the next
                // break at 4 gives (0, 2).
                DeleteSurroundingTextCommand deleteSurroundingTextCommand = nextOffset == -1 ? null : new DeleteSurroundingTextCommand(0, nextOffset - ((int) (((Long) ComposeCalls.callHiddenOn(selection, "getSelection-d9O1mEE")) & 4294967295L)));
                return deleteSurroundingTextCommand;
            }
            case 8: {
                BaseTextPreparedSelection selection = (TextFieldPreparedSelection) obj;
                // A null offset, meaning no previous word was found, leaves the result null.
                Number offset = selection.getPreviousWordOffset();
                DeleteSurroundingTextCommand deleteSurroundingTextCommand = null;
                if (offset != null) {
                    int intValue = offset.intValue();
                    long j = ((Long) ComposeCalls.callHiddenOn(selection, "getSelection-d9O1mEE"));
                    TextRange.Companion ignoredRange = TextRange.Companion;
                    // Deletes back to the previous word offset: cursor 10 with the word starting
                    // at 6 gives (4, 0).
                    deleteSurroundingTextCommand = new DeleteSurroundingTextCommand(((int) (j & 4294967295L)) - intValue, 0);
                }
                return deleteSurroundingTextCommand;
            }
            case 9: {
                BaseTextPreparedSelection selection = (TextFieldPreparedSelection) obj;
                Number offset = selection.getNextWordOffset();
                DeleteSurroundingTextCommand deleteSurroundingTextCommand = null;
                if (offset != null) {
                    int intValue = offset.intValue();
                    long j = ((Long) ComposeCalls.callHiddenOn(selection, "getSelection-d9O1mEE"));
                    TextRange.Companion ignoredRange = TextRange.Companion;
                    // Forward counterpart of kind 8: cursor 6 with the next word offset 11 gives
                    // (0, 5).
                    deleteSurroundingTextCommand = new DeleteSurroundingTextCommand(0, intValue - ((int) (j & 4294967295L)));
                }
                return deleteSurroundingTextCommand;
            }
            case 10: {
                BaseTextPreparedSelection selection = (TextFieldPreparedSelection) obj;
                Number offset = selection.getLineStartByOffset();
                DeleteSurroundingTextCommand deleteSurroundingTextCommand = null;
                if (offset != null) {
                    int intValue = offset.intValue();
                    long j = ((Long) ComposeCalls.callHiddenOn(selection, "getSelection-d9O1mEE"));
                    TextRange.Companion ignoredRange = TextRange.Companion;
                    // Deletes back to the start of the cursor's line: cursor 14 on a line starting
                    // at 9 gives (5, 0); a null line start gives null.
                    deleteSurroundingTextCommand = new DeleteSurroundingTextCommand(((int) (j & 4294967295L)) - intValue, 0);
                }
                return deleteSurroundingTextCommand;
            }
            case 11: {
                BaseTextPreparedSelection selection = (TextFieldPreparedSelection) obj;
                Number offset = selection.getLineEndByOffset();
                DeleteSurroundingTextCommand deleteSurroundingTextCommand = null;
                if (offset != null) {
                    int intValue = offset.intValue();
                    long j = ((Long) ComposeCalls.callHiddenOn(selection, "getSelection-d9O1mEE"));
                    TextRange.Companion ignoredRange = TextRange.Companion;
                    // Deletes forward to the end of the cursor's line: cursor 3 on a line ending
                    // at 8 gives (0, 5); a null line end gives null.
                    deleteSurroundingTextCommand = new DeleteSurroundingTextCommand(0, intValue - ((int) (j & 4294967295L)));
                }
                return deleteSurroundingTextCommand;
            }
            case 12: {
                List savedValue = (List) obj;
                Object scrollerPositionSaver = TextFieldScrollerPosition.Companion.getSaver();
                // The saved list holds the scroll offset as a Float at index 0 and a vertical flag
                // as a Boolean at index 1, so [12.5f, true] restores a Vertical position at 12.5
                // and false selects Horizontal.
                Orientation orientation = ((Boolean) savedValue.get(1)).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                return new TextFieldScrollerPosition(orientation, ((Float) savedValue.get(0)).floatValue());
            }
            // Kinds 13 to 18 do nothing with their argument and return Unit, acting as no-op
            // callbacks.
            case 13: {
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                return Unit.INSTANCE;
            }
            case 14: {
                List ops = (List) obj;
                return Unit.INSTANCE;
            }
            case 15: {
                ImeAction it = (ImeAction) obj;
                return Unit.INSTANCE;
            }
            case 16: {
                List ops = (List) obj;
                return Unit.INSTANCE;
            }
            case 17: {
                ImeAction it = (ImeAction) obj;
                return Unit.INSTANCE;
            }
            case 18: {
                TextLayoutResult it = (TextLayoutResult) obj;
                DynamicProvidableCompositionLocal textLocal = (DynamicProvidableCompositionLocal) TextKt.getLocalTextStyle();
                return Unit.INSTANCE;
            }
            case 19: {
                AnnotatedString.Range range = (AnnotatedString.Range) obj;
                Object item = range.getItem();
                // Only a LinkAnnotation with at least one of its four styles set gets an extra
                // range; any other item comes back alone in a one-element list.
                if (item instanceof LinkAnnotation) {
                    TextLinkStyles linkStyles = ((LinkAnnotation) item).getStyles();
                    if (linkStyles != null && (linkStyles.getStyle() != null || linkStyles.getFocusedStyle() != null || linkStyles.getHoveredStyle() != null || linkStyles.getPressedStyle() != null)) {
                        TextLinkStyles styles = ((LinkAnnotation) range.getItem()).getStyles();
                        SpanStyle spanStyle;
                        // If the first style field is null, the default SpanStyle (every field
                        // unset) is used instead.
                        if (styles == null || (spanStyle = styles.getStyle()) == null) {
                            spanStyle = TextStyle.Companion.getDefault().toSpanStyle();
                        }
                        // The link range comes first, then a SpanStyle range with the same start
                        // and end, so the style covers exactly the link text.
                        return CollectionsKt.arrayListOf(new AnnotatedString.Range[]{range, new AnnotatedString.Range<>(spanStyle, range.getStart(), range.getEnd())});
                    }
                }
                return CollectionsKt.arrayListOf(new AnnotatedString.Range[]{range});
            }
            // Sets the link test marker semantics property on the receiver; Unit is its whole
            // value.
            case 20:
                ((SemanticsPropertyReceiver) obj).set(SemanticsProperties.INSTANCE.getLinkTestMarker(), Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21: {
                ViewGroup parent = (ViewGroup) obj;
                // Inflates view_timer without attaching it to parent, then looks up each required
                // child in order; missingId is set before each lookup so the error names the first
                // child that is missing.
                View inflate = ViewInflater.inflate(parent, R.layout.view_timer, parent, false);
                int missingId = R.id.b_calendar;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.b_calendar);
                if (materialButton != null) {
                    missingId = R.id.iv_about;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_about);
                    if (appCompatImageView != null) {
                        missingId = R.id.tv_days;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_days);
                        if (textView != null) {
                            missingId = R.id.tv_hours;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_hours);
                            if (textView2 != null) {
                                missingId = R.id.tv_minutes;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_minutes);
                                if (textView3 != null) {
                                    missingId = R.id.tv_title;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                    if (textView4 != null) {
                                        missingId = R.id.tv_title_days;
                                        // The three title-unit TextViews must exist, but the
                                        // binding does not receive them.
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title_days)) != null) {
                                            missingId = R.id.tv_title_hours;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title_hours)) != null) {
                                                missingId = R.id.tv_title_minutes;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title_minutes)) != null) {
                                                    missingId = R.id.v_days;
                                                    View daysView = ViewBindings.findChildViewById(inflate, R.id.v_days);
                                                    if (daysView != null) {
                                                        missingId = R.id.v_hours;
                                                        View hoursView = ViewBindings.findChildViewById(inflate, R.id.v_hours);
                                                        if (hoursView != null) {
                                                            missingId = R.id.v_minutes;
                                                            View minutesView = ViewBindings.findChildViewById(inflate, R.id.v_minutes);
                                                            if (minutesView != null) {
                                                                // The root is cast to ConstraintLayout, so a layout
                                                                // with another root type fails with
                                                                // ClassCastException.
                                                                return new ViewTimerBinding((ConstraintLayout) inflate, materialButton, appCompatImageView, textView, textView2, textView3, textView4, daysView, hoursView, minutesView);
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
                // Reached when any lookup above returns null; getResourceName turns missingId into
                // its full resource name for the message.
                Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
            }
            case 22: {
                ViewGroup parent = (ViewGroup) obj;
                // Kinds 22, 24 and 25 all build the same ItemTitleBinding through its own inflate
                // method with the parent.
                return ItemTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            }
            case 23: {
                ViewGroup parent = (ViewGroup) obj;
                View inflate = ViewInflater.inflate(parent, R.layout.item_title_button, parent, false);
                int missingId = R.id.b_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.b_title);
                if (textView != null) {
                    missingId = R.id.tv_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                    if (textView2 != null) {
                        // b_title is required as a TextView, and both views are passed to the
                        // binding in lookup order.
                        return new ItemTitleButtonBinding((ConstraintLayout) inflate, textView, textView2);
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
            }
            case 24: {
                ViewGroup parent = (ViewGroup) obj;
                return ItemTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            }
            case 25: {
                ViewGroup parent = (ViewGroup) obj;
                return ItemTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            }
            case 26: {
                ViewGroup parent = (ViewGroup) obj;
                View inflate = ViewInflater.inflate(parent, R.layout.item_filters_title, parent, false);
                // With only one required child, its id is used directly in the error message,
                // without a missingId variable.
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.b_clear);
                if (textView != null) {
                    return new ItemFiltersTitleBinding((ConstraintLayout) inflate, textView);
                }
                Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.b_clear)));
                return null;
            }
            case 27: {
                ViewGroup parent = (ViewGroup) obj;
                View inflate = ViewInflater.inflate(parent, R.layout.item_title_padding, parent, false);
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                if (textView != null) {
                    // The root of this layout is a FrameLayout, unlike the ConstraintLayout roots
                    // in kinds 21, 23, 26 and the default case.
                    return new ItemTitlePaddingBinding((FrameLayout) inflate, textView);
                }
                Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_title)));
                return null;
            }
            case 28: {
                ViewGroup parent = (ViewGroup) obj;
                View inflate = ViewInflater.inflate(parent, R.layout.item_promo_rule_products_title, parent, false);
                int missingId = R.id.b_read_more;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.b_read_more);
                if (textView != null) {
                    missingId = R.id.tv_desc;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_desc);
                    if (textView2 != null) {
                        missingId = R.id.tv_title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                        if (textView3 != null) {
                            // The root is a MaterialCardView, and the three text views are checked
                            // in the order b_read_more, tv_desc, tv_title.
                            return new ItemPromoRuleProductsTitleBinding((MaterialCardView) inflate, textView, textView2, textView3);
                        }
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
            }
            default: {
                ViewGroup parent = (ViewGroup) obj;
                // Used for kind 29 and for any value that no case above lists.
                View inflate = ViewInflater.inflate(parent, R.layout.item_top_award, parent, false);
                int missingId = R.id.iv_medal;
                // iv_medal and tv_restore must exist, but only tv_quantity is passed to the
                // binding.
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_medal)) != null) {
                    missingId = R.id.tv_quantity;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_quantity);
                    if (textView != null) {
                        missingId = R.id.tv_restore;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_restore)) != null) {
                            return new ItemTopAwardBinding((ConstraintLayout) inflate, textView);
                        }
                    }
                }
                Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
            }
        }
    }
}
