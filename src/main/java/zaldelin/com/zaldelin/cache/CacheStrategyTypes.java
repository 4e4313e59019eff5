/*
 * Validation states recorded by CacheStrategy, which starts at INVALID and sets EXPIRED once the
 * refresh time has passed.
 */
package zaldelin.com.zaldelin.cache;

public enum CacheStrategyTypes {
    INVALID, VALID, EXPIRED
}
