/*
 * Contract for receiving a chosen date as a Calendar.
 */
package zaldelin.com.zaldelin.ui.fragments;

import java.util.Calendar;

public interface DatePickerOps {
    /**
     * Событие выбора даты
     */
    void setDate(Calendar date);
}
