/*
 * Callback that receives a clicked item together with its position as an Integer.
 */
package com.braretra.views.contract;

public interface OnItemClickListener<Item> {
    void onItemClick(Item pModel, Integer pPosition);
}
