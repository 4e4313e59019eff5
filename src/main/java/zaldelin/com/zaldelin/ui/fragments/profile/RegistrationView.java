/*
 * Callbacks a registration screen receives: a chosen region, a city reset and a refreshed list of
 * phone codes.
 */
package zaldelin.com.zaldelin.ui.fragments.profile;

import zaldelin.com.zaldelin.models.persistent.DaoPhoneCodes;
import zaldelin.com.zaldelin.models.pojo.ZaldelinRegion;

import java.util.List;

public interface RegistrationView {
    void setSelectedRegion(ZaldelinRegion region);
    void clearCity();
    void updatePhoneCodes(List<DaoPhoneCodes> items);
}
