// Stand-in for the customer-data SDK's gateway client (no registry serves the SDK, and its server
// can't be had): nothing is sent, GalvenorEventManager records the events.
package cloud.galvenor.mobile_sdk.managers

class GatewayManager
