/*
 * Kinds of clickable text spans that are passed to SpannedTextClickListener.
 */
package zaldelin.com.zaldelin.utils;

public enum SpannedTextClickType {
    PHONE, EMAIL
}
