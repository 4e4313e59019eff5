/*
 * Callback for a tap on a phone number or e-mail span, given the tapped text and its kind.
 */
package zaldelin.com.zaldelin.utils;

public interface SpannedTextClickListener {
    void onClick(String s, SpannedTextClickType type);
}
