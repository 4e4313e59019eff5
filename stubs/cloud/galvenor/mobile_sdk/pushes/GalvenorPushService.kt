// Stand-in for the customer-data SDK's push provider type (no registry serves the SDK): Firebase or
// Huawei, as the app hands them to init and updatePushToken.
package cloud.galvenor.mobile_sdk.pushes

interface GalvenorPushService
