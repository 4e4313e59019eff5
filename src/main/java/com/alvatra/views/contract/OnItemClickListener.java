/*
 * Callback for an item click; the clicked item arrives as a plain Object.
 */
package com.alvatra.views.contract;

public interface OnItemClickListener<Item> {
    void onItemClick(Object item);
}
