/*
 * Marker interface with no members, implemented by SystemTimeProvider.
 */
package cloud.galvenor.mobile_sdk.utils

interface TimeProvider{
}
