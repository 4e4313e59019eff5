/*
 * Runs, as a single Function1, the follow-up to one of several kit requests of a KitPresenterImpl,
 * with the byte kind fixed at construction choosing the branch. Each branch casts its argument to
 * the response type it expects, so a kind paired with the wrong argument throws
 * ClassCastException. The branches reach the screen through the presenter's navigation presenter,
 * cast to BaseActivity or MainActivity, to show text, toasts, a sheet or kit data; kind 1 only
 * hides progress.
 */
package unnamed;

import android.view.View;

import com.alvatra.GAEvents;
import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.contract.Navigator;
import com.alvatra.arch.views.contract.BaseView;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.ToastButton;
import com.alvatra.models.contract.data.gate.AddKitError;
import com.alvatra.models.contract.data.gate.AddKitResponse;
import com.alvatra.models.contract.data.gate.GateResponse;
import com.alvatra.models.contract.data.gate.Kit;
import com.alvatra.models.contract.data.gate.KitDescriptionResponse;
import com.alvatra.models.contract.data.screenhelper.AddProductError;
import com.alvatra.presenters.contract.KitInTextPresenter;
import com.alvatra.presenters.impl.KitInTextPresenterImpl;
import com.alvatra.presenters.impl.KitPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.HeaderFragment;
import com.alvatra.views.impl.fragments.KitInTextFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class KitPresenterCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 is description text, 1 turns progress off, 2 is the add-kit
     * result, 3 is a gate response, 4 is a kit plus the header button, and any other value is a
     * plain kit.
     */
    public final byte kind;
    public final KitPresenterImpl presenter;

    public KitPresenterCallback(KitPresenterImpl presenter, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Opens the full kit description as text.
                KitDescriptionResponse response = (KitDescriptionResponse) obj;
                NavigatorImpl navigator = ((BaseActivity) presenter.getNavigationPresenter()).getNavigator();
                // requireNonNull throws NullPointerException when the activity has no navigator,
                // before anything is built or shown.
                Objects.requireNonNull(navigator);
                String fullText = response.getGetFullText();
                Objects.requireNonNull(fullText);
                KitInTextPresenterImpl textPresenter = new KitInTextPresenterImpl(fullText);
                MainActivity activity = (MainActivity) presenter.getNavigationPresenter();
                BaseFragment<KitInTextPresenter> fragment = new KitInTextFragment();
                // The text presenter is attached before showFragment, so the fragment is shown
                // with its presenter already set.
                fragment.setPresenter(textPresenter);
                activity.showFragment(fragment, true, false);
                GAEvents.INSTANCE.setText();
                return Unit.INSTANCE;
            }
            case 1: {
                presenter.getNavigationPresenter().setProgressVisible(false, true);
                // Ignores its argument and returns Boolean.FALSE rather than Unit, so the caller
                // receives false.
                return Boolean.FALSE;
            }
            case 2: {
                AddKitResponse response = (AddKitResponse) obj;
                // An empty error list takes the success toast, whose one button opens the cart;
                // any errors instead go to the not-added sheet.
                if (response.getErrors().isEmpty()) {
                    String text = presenter.getString(com.zaldelin.R.string.toast_all_goods_added);
                    presenter.getNavigationPresenter().showToast(text, null, com.zaldelin.R.drawable.ic_check_green,
                            CollectionsKt.listOf(new ToastButton(presenter.getString(com.zaldelin.R.string.button_go_to_cart), null,
                            () -> { presenter.getNavigationPresenter().showScreenCart(false, false, false, null); return Unit.INSTANCE; })), true, true);
                } else {
                    Iterable<AddKitError> errors = response.getErrors();
                    // collectionSizeOrDefault sizes the list to the error count when errors is a
                    // Collection and to 10 otherwise; for example, 3 errors give a capacity of 3.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(errors, 10));
                    for (AddKitError error : errors) {
                        String message = error.getMessage();
                        String name = error.getEntry().getProduct().getName();
                        String art = error.getEntry().getProduct().getArt();
                        // A null message, name or art becomes an empty string, and the entry pk is
                        // turned into text with String.valueOf; for example, pk 42 with a null
                        // name gives "42" and "".
                        list.add(new AddProductError(String.valueOf(error.getEntry().getPk()),
                                message == null ? "" : message,
                                name == null ? "" : name,
                                art != null ? art : ""));
                    }
                    NavigatorImpl navigator = ((BaseActivity) presenter.getNavigationPresenter()).getNavigator();
                    Objects.requireNonNull(navigator);
                    // The sheet opens only after every error is converted, so it receives the
                    // complete list.
                    navigator.openNotAddedGoodsSheet(list, false, false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                GateResponse response = (GateResponse) obj;
                if (response.isSuccess()) {
                    // The kits list is told to refresh, and the screen is closed.
                    BaseView.showMessage(presenter.getView(), "UPDATE_KITS");
                    // The callback passed to back does nothing, so no extra step runs once the
                    // screen is left.
                    presenter.getNavigationPresenter().back(100L, false, () -> Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                    GAEvents.INSTANCE.deleteSet();
                } else {
                    String message = response.getMessage();
                    String text;
                    // A null or blank message such as "  " falls back to the toast_error string;
                    // any other message is shown exactly as the response gives it.
                    if (message != null && !StringsKt.isBlank(message)) {
                        text = response.getMessage();
                        Objects.requireNonNull(text);
                    } else {
                        text = presenter.getString(com.zaldelin.R.string.toast_error);
                    }
                    presenter.getNavigationPresenter().showToast(text, null, null, null, true, true);
                    // Progress is hidden only on this failure path; the success branch does not
                    // touch it.
                    presenter.getNavigationPresenter().setProgressVisible(false, true);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Kit kit = (Kit) obj;
                ((HeaderFragment) ((BaseActivity) presenter.getNavigationPresenter()).getHeader()).getBinding().actionButton.setVisibility(View.VISIBLE);
                presenter.applyKit(kit);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 4 lands here and applies the kit with no header change.
            default: {
                Kit kit = (Kit) obj;
                presenter.applyKit(kit);
                return Unit.INSTANCE;
            }
        }
    }
}
