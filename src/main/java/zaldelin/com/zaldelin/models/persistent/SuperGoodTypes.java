/*
 * Fixed set of four good kinds. Ordinals follow declaration order.
 */
package zaldelin.com.zaldelin.models.persistent;

public enum SuperGoodTypes {
    GOODS,
    CLOTHES,
    CHILDREN_CLOTHES,
    DRESSES,
}
