/*
 * Runs one of two actions on an invite link string from InviteFragment, selected by the type byte.
 * Type 0 shares the link through IntentUtils; any other value copies it to the clipboard and shows
 * a confirmation toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import android.content.Context;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.presenters.impl.InvitePresenterImpl;
import com.alvatra.views.impl.fragments.InviteFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class InviteLinkAction implements Function1 {
    public final byte type;
    public final InviteFragment fragment;

    public InviteLinkAction(InviteFragment inviteFragment, byte b) {
        this.type = b;
        this.fragment = inviteFragment;
    }

    /**
     * Passes the current user's number along with the text, or null when the presenter has no
     * user. The presenter must be an InvitePresenterImpl, or the cast throws.
     */
    private final Unit shareLink(String str) {
        InviteFragment inviteFragment = this.fragment;
        InvitePresenterImpl invitePresenterImpl = (InvitePresenterImpl) inviteFragment.requirePresenter();
        File file = IntentUtils.INSTANCE.getInfographicsDir();
        User user = invitePresenterImpl.getUser();
        IntentUtils.INSTANCE.shareText(str, user != null ? user.getNumber() : null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return shareLink((String) obj);
            default:
                return copyLink((String) obj);
        }
    }

    private final Unit copyLink(String str) {
        InviteFragment inviteFragment = this.fragment;
        // The getClass() call below makes a missing clipboard service fail at once with a
        // NullPointerException, before the cast.
        Object systemService = inviteFragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        systemService.getClass();
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("link", str));
        String message = inviteFragment.getString(com.zaldelin.R.string.toast_link_copied);
        BaseActivity activity = inviteFragment.getBaseActivity();
        // The toast uses the green check icon, and every other argument is fixed.
        activity.showToast(message, null, com.zaldelin.R.drawable.ic_check_green, null, true, true);
        return Unit.INSTANCE;
    }
}
