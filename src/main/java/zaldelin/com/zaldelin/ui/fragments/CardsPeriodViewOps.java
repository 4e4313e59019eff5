/*
 * Contract for a view that refreshes its block of period cards from a list.
 */
package zaldelin.com.zaldelin.ui.fragments;

import zaldelin.com.zaldelin.models.persistent.DatumCardsPeriod;

import java.util.List;

public interface CardsPeriodViewOps {
    void updateCardsBlock(List<DatumCardsPeriod> cards);
}
