/*
 * Empty listener interface with no callbacks, so implementing it requires no methods.
 */
package com.lormero.sdk;

public interface SessionListener {
}
