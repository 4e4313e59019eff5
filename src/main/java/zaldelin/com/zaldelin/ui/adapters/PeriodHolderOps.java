/*
 * Setters that PeriodsAdapter calls to fill a period row's number and date.
 */
package zaldelin.com.zaldelin.ui.adapters;

public interface PeriodHolderOps {

    void setDate(String date);

    void setNumber(String number);
}
