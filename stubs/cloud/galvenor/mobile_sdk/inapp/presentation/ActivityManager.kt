// Stand-in for the customer-data SDK's ActivityManager (no registry serves the SDK): gives in-app
// callbacks a context to start activities from.
package cloud.galvenor.mobile_sdk.inapp.presentation

interface ActivityManager
