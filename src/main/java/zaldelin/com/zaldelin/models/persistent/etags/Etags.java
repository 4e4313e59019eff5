/*
 * Fixed set of names whose ordinals follow declaration order. Appending new values keeps the
 * existing ordinals unchanged.
 */
package zaldelin.com.zaldelin.models.persistent.etags;

public enum Etags {
    DATA,
    LANG,
    GOOD,
    PROMO,
    HIT,
    NEW,
    VIP,
    PROMOTXT,
    IMG,
    PAIR,
    USE,
    PATH,
    INSUPER,
    SUBDATA,
    PRICE,
    PAGES,
    COMMENTS,
    ERRORS,
    PROPERTIES,
    SERIES,
    FILTERS,
}
