package com.alvatra.views.impl.fragments;

import android.view.View;

/**
 * Kind 0 opens the status list. Any other kind fires clearStatus, then drops the stored status
 * and refreshes with false.
 */
public final class StatusClickListener implements View.OnClickListener {
    public final OrdersListFiltersFragment.StatusAdapter adapter;
    public final byte kind;

    public StatusClickListener(OrdersListFiltersFragment.StatusAdapter statusAdapter, byte kind) {
        this.kind = kind;
        this.adapter = statusAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.openStatuses.invoke();
                break;
            default:
                this.adapter.clearStatus.invoke();
                this.adapter.status = null;
                this.adapter.updateStatus(false);
                break;
        }
    }
}
