// Stand-in for the customer-data SDK's Firebase push provider (no registry serves the SDK).
package cloud.galvenor.galvenor_firebase

import cloud.galvenor.mobile_sdk.pushes.GalvenorPushService

object GalvenorFirebase : GalvenorPushService
