package com.alvatra.views.contract;

/**
 * Receives the clicked item.
 */
public interface OnClickListener<Item> {
    void onClick(Item item);
}
