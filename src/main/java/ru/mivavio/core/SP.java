/*
 * An empty interface with no members; SPInterceptor stores its manager under this type.
 */
package ru.mivavio.core;

public interface SP {

}
