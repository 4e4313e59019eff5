// Stand-in for the customer-data SDK's Huawei push provider (no registry serves the SDK).
package cloud.galvenor.galvenor_huawei

import cloud.galvenor.mobile_sdk.pushes.GalvenorPushService

object GalvenorHuawei : GalvenorPushService
