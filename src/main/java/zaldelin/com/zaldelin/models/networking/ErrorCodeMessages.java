/*
 * Lists error and status outcomes as enum constants, from network, auth and internal failures to
 * storage, memory, catalog download and phone confirmation states.
 */
package zaldelin.com.zaldelin.models.networking;

public enum ErrorCodeMessages {
    ERROR_NETWORK_INTERNET,
    ERROR_NETWORK_UNAVAILABLE,
    ERROR_INTERNAL,
    ERROR_AUTH,
    ERROR_NULL,
    SCREEN_ADD_PRODUCT_BY_PRODUCT_NOT_FOUND,
    ERROR_NO_FREE_SPACE,
    ERROR_NO_FREE_RAM,
    CATALOGS_DOWNLOAD_ERROR_PART,
    CATALOGS_DOWNLOAD_ERROR_WHOLE,
    CATALOGS_ARE_NOT_EXIST,
    ERROR_EXTERNAL, USER_PHONE_NOT_CONFIRMED, USER_PHONE_CONFIRMED
}
