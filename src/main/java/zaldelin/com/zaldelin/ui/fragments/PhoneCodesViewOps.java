/*
 * Screen callback that receives the stored phone codes to display.
 */
package zaldelin.com.zaldelin.ui.fragments;

import zaldelin.com.zaldelin.models.persistent.DaoPhoneCodes;

import java.util.List;

public interface PhoneCodesViewOps {

    void updatePhoneCodes (final List<DaoPhoneCodes> list);
}
