package com.alvatra.views.contract;

/**
 * The Item type parameter is not used, so onClick receives no item.
 */
public interface OnClickListener<Item> {
    void onClick();
}
