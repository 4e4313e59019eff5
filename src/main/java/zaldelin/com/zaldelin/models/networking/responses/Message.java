/*
 * Holds a pushed message's title, text and action, with fallbacks for an empty title and a null
 * text. getMessageFormatted turns the text into a Spannable where every phone number and email
 * address found by a regular expression gets a clickable span and a colour span. Tapping a span
 * passes the matched text and its kind, PHONE or EMAIL, to the listener given by the caller.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.utils.SpannedTextClickListener;
import zaldelin.com.zaldelin.utils.SpannedTextClickType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Message {
    private String title;
    private String message;
    private PushAction action;

    public String getTitle() {
        // Only an empty title is replaced with the default; a null title is returned as null.
        if ("".equals(title)) {
            return "Zaldelin";
        }
        return title;
    }

    public String getMessage() {
        // The empty string is stored back, so later calls and the regex matching never see null.
        if (message == null) {
            message = "";
        }
        return message;
    }

    public Spannable getMessageFormatted(Context context,
                                         final SpannedTextClickListener clickListener) {
        SpannableStringBuilder spanBuilder =
                new SpannableStringBuilder(getMessage());

        // A plus sign, then at least five digits, parentheses or spaces, ending at a word
        // boundary; in the text "+12 345 678." the class takes "12 345 678", stops at the dot, and
        // the boundary after the 8 holds, so the match is "+12 345 678".
        Pattern phonePattern =
                Pattern.compile("\\+[\\d() ]{5,}\\b", Pattern.CASE_INSENSITIVE);
        // Letters in the pattern are uppercase, so CASE_INSENSITIVE is what lets lowercase
        // addresses match; the final part must be 2 to 4 letters.
        Pattern emailPattern =
                Pattern.compile("\\b[A-Z0-9._%-]+@[A-Z0-9.-]+\\.[A-Z]{2,4}\\b",
                        Pattern.CASE_INSENSITIVE);

        // Matching runs on the same text the builder was made from, so match offsets are valid
        // positions in the builder.
        Matcher phoneMatcher = phonePattern.matcher(getMessage());

        while (phoneMatcher.find()) {
            final String match = phoneMatcher.group();
            // The matched text is captured per span, so each span reports its own number, not the
            // last one found.
            ClickableSpan clickableSpan = new ClickableSpan() {
                public void onClick(View view) {
                    // With a null listener the span is still coloured and clickable, but a tap
                    // does nothing.
                    if (clickListener != null) {
                        clickListener.onClick(match, SpannedTextClickType.PHONE);
                    }
                }
            };
            // Both spans use the same range; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge outside the span.
            spanBuilder.setSpan(clickableSpan,
                    phoneMatcher.start(),
                    phoneMatcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanBuilder.setSpan(
                    new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.redesign_anti_base_colour)),
                    phoneMatcher.start(),
                    phoneMatcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Emails are matched in a separate pass over the unchanged text, so a range matched by
        // both patterns gets spans from both passes.
        Matcher emailMatcher = emailPattern.matcher(getMessage());

        while (emailMatcher.find()) {
            final String match = emailMatcher.group();
            ClickableSpan clickableSpan = new ClickableSpan() {
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onClick(match, SpannedTextClickType.EMAIL);
                    }
                }
            };
            spanBuilder.setSpan(clickableSpan,
                    emailMatcher.start(),
                    emailMatcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanBuilder.setSpan(
                    new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.redesign_anti_base_colour)),
                    emailMatcher.start(),
                    emailMatcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanBuilder;
    }


    /**
     * Unlike the title and the text, the action gets no fallback value.
     */
    public PushAction getAction() {
        return action;
    }
}
