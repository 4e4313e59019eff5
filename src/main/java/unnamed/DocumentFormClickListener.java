/*
 * Handles clicks on the document form, and the kind byte fixes the action: 0 and 1 set the
 * individual flag on the presenter, 2 opens a country picker, 3 opens a document-kind picker for
 * the chosen country, and any other kind checks the number field and may save it. Each picker is a
 * new DocumentPickFragment with a new DocumentPickPresenterImpl, shown through the navigation
 * presenter cast to MainActivity. Every branch reaches the presenter through requirePresenter, so
 * a presenter must be attached before any click.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.DocumentCountry;
import com.alvatra.models.contract.data.gate.DocumentKind;
import com.alvatra.presenters.contract.DocumentPickPresenter;
import com.alvatra.presenters.impl.DocumentFormPresenterImpl;
import com.alvatra.presenters.impl.DocumentPickMode;
import com.alvatra.presenters.impl.DocumentPickPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.DocumentFormFragment;
import com.alvatra.views.impl.fragments.DocumentPickFragment;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class DocumentFormClickListener implements View.OnClickListener {
    public final byte kind;
    public final DocumentFormFragment fragment;

    public DocumentFormClickListener(final DocumentFormFragment fragment, final byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                ((DocumentFormPresenterImpl) this.fragment.requirePresenter()).setIndividual(true);
                return;
            }
            case 1: {
                ((DocumentFormPresenterImpl) this.fragment.requirePresenter()).setIndividual(false);
                return;
            }
            case 2: {
                final DocumentFormPresenterImpl requirePresenter2 = (DocumentFormPresenterImpl) this.fragment.requirePresenter();
                final NavigationPresenter navigationPresenter2 = requirePresenter2.getNavigationPresenter();
                final boolean individual2 = requirePresenter2.getIndividual();
                final DocumentCountry country2 = requirePresenter2.getCountry();
                // With no country chosen, the picker gets null as its last argument instead of a
                // code.
                final String selectedCountryCode = (country2 != null) ? country2.getCountryCode() : null;
                // The navigation presenter must be a MainActivity, or this cast throws
                // ClassCastException.
                final MainActivity activity2 = (MainActivity) navigationPresenter2;
                // COUNTRY mode gets null in the third slot, whereas the KIND picker below gets the
                // country code there.
                final DocumentPickPresenterImpl pickPresenter2 = new DocumentPickPresenterImpl(DocumentPickMode.COUNTRY, individual2, null, selectedCountryCode);
                final BaseFragment<DocumentPickPresenter> pickFragment2 = new DocumentPickFragment();
                pickFragment2.setPresenter(pickPresenter2);
                activity2.showFragment(pickFragment2, true, false);
                return;
            }
            case 3: {
                final DocumentFormPresenterImpl requirePresenter = (DocumentFormPresenterImpl) this.fragment.requirePresenter();
                final DocumentCountry country = requirePresenter.getCountry();
                // Nothing opens unless a country is chosen and its code is non-null, because KIND
                // mode is given that code.
                if (country != null) {
                    final String countryCode = country.getCountryCode();
                    if (countryCode != null) {
                        final NavigationPresenter navigationPresenter = requirePresenter.getNavigationPresenter();
                        final boolean individual = requirePresenter.getIndividual();
                        final DocumentKind kind = requirePresenter.getKind();
                        final String kindId = (kind != null) ? kind.getId() : null;
                        final MainActivity activity = (MainActivity) navigationPresenter;
                        final DocumentPickPresenterImpl pickPresenter = new DocumentPickPresenterImpl(DocumentPickMode.KIND, individual, countryCode, kindId);
                        final BaseFragment<DocumentPickPresenter> pickFragment = new DocumentPickFragment();
                        pickFragment.setPresenter(pickPresenter);
                        activity.showFragment(pickFragment, true, false);
                    }
                }
                return;
            }
            default: {
                // A null Editable becomes an empty string, and the text is trimmed, so "  AB12 "
                // is checked and saved as "AB12".
                final Editable text = this.fragment.getBinding().numberInput.getText();
                String string;
                if (text != null) {
                    string = text.toString();
                }
                else {
                    string = null;
                }
                String s;
                if (string == null) {
                    s = "";
                }
                else {
                    s = string;
                }
                final String string2 = StringsKt.trim((CharSequence) s).toString();
                // Both checks run on every click, and their results reach the fragment before the
                // save decision.
                final boolean matchesRequisites = ((DocumentFormPresenterImpl) this.fragment.requirePresenter()).matchesRequisites(string2);
                final boolean hasRequiredScans = ((DocumentFormPresenterImpl) this.fragment.requirePresenter()).hasRequiredScans();
                // The number stays editable while it fails the requisites check, and the scan
                // prompt stays on while required scans are missing.
                this.fragment.setNumberEditable(!matchesRequisites);
                this.fragment.setScanPromptActive(!hasRequiredScans);
                // Save runs only when both checks pass, and it uses the trimmed text.
                if (matchesRequisites && hasRequiredScans) {
                    ((DocumentFormPresenterImpl) this.fragment.requirePresenter()).save(string2);
                }
                return;
            }
        }
    }
}
