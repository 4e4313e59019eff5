package zaldelin.com.zaldelin.models.networking;

/**
 * Only one constant exists, so values() always has length one.
 */
public enum TodoCodeMessages{
    TODO_CATALOG_EMPTY
}
