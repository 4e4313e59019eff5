/*
 * Callback that receives a single clicked item of a generic type.
 */
package com.braretra.views.contract;

public interface OnClickListener<Item> {
    void onClick(Item pModel);
}
