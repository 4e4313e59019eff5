/*
 * Handles two results for the region languages screen, chosen by the action byte. Case 0 gives a
 * loaded LanguageList's data to the view. Any other byte treats the argument as a finished Unit
 * signal and navigates back through the fragment's activity.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.Language;
import com.alvatra.models.contract.data.gate.LanguageList;
import com.alvatra.presenters.impl.RegionSettingsLanguagesPresenterImpl;
import com.alvatra.views.contract.RegionSettingsLanguagesView;
import com.alvatra.views.impl.fragments.RegionSettingsLanguagesFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegionLanguagesAction implements Function1<Object, Unit> {
    public final byte action;
    public final RegionSettingsLanguagesPresenterImpl presenter;

    public RegionLanguagesAction(RegionSettingsLanguagesPresenterImpl regionSettingsLanguagesPresenterImpl, byte b) {
        this.action = b;
        this.presenter = regionSettingsLanguagesPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        byte action = this.action;
        Unit unit = Unit.INSTANCE;
        RegionSettingsLanguagesPresenterImpl presenterImpl = presenter;
        switch (action) {
            case 0:
                LanguageList languageList = (LanguageList) obj;
                RegionSettingsLanguagesView view = (RegionSettingsLanguagesView) presenterImpl.getView();
                // The list is passed to showData as it is, and the view must be a
                // RegionSettingsLanguagesFragment.
                List<Language> data = languageList.getData();
                ((RegionSettingsLanguagesFragment) view).showData(data);
                return unit;
            default:
                ((Unit) obj).getClass();
                // The view must be a BaseFragment; back is called on its activity with the Other
                // button type.
                BaseActivity activity = ((BaseFragment) ((RegionSettingsLanguagesView) presenterImpl.getView())).getBaseActivity();
                activity.back(100L, false, () -> Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return unit;
        }
    }
}
