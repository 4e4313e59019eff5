/*
 * Click handler for an invite-link row: variant 0 sends the row's link to the adapter's share
 * callback, and any other variant sends it to the copy callback. The row is found from the
 * holder's adapter position at click time, so the link comes from the adapter's current list
 * rather than the list at binding.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.screenhelper.InviteLink;
import com.alvatra.views.impl.adapters.InviteLinkAdapter;

public final class InviteLinkClickListener implements View.OnClickListener {
    public final byte variant;
    public final InviteLinkAdapter.ViewHolder holder;
    public final InviteLinkAdapter adapter;

    public InviteLinkClickListener(InviteLinkAdapter.ViewHolder viewHolder, InviteLinkAdapter inviteLinkAdapter, byte b) {
        this.variant = b;
        this.holder = viewHolder;
        this.adapter = inviteLinkAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                InviteLinkAdapter.ViewHolder viewHolder = this.holder;
                InviteLinkAdapter inviteLinkAdapter = this.adapter;
                int c = viewHolder.getAdapterPosition();
                // -1 is RecyclerView's no-position value, returned when the holder has no valid
                // position; the click is then dropped instead of indexing the list.
                if (c != -1) {
                    inviteLinkAdapter.onShareClick.invoke(((InviteLink) inviteLinkAdapter.getCurrentList().get(c)).getLink());
                    return;
                }
                return;
            default:
                InviteLinkAdapter.ViewHolder viewHolder2 = this.holder;
                InviteLinkAdapter inviteLinkAdapter2 = this.adapter;
                int c2 = viewHolder2.getAdapterPosition();
                if (c2 != -1) {
                    inviteLinkAdapter2.onCopyClick.invoke(((InviteLink) inviteLinkAdapter2.getCurrentList().get(c2)).getLink());
                    return;
                }
                return;
        }
    }
}
