/*
 * A single click listener whose action is chosen by kind. Kinds 0 to 9 each invoke one callback
 * obtained from the actions adapter. Any other value, including negative bytes, falls to the
 * history callback. Each callback is fetched at click time, so it reflects whatever the adapter
 * returns at that moment.
 */
package com.alvatra.views.impl.fragments;

import android.view.View;

public final class ActionsClickListener implements View.OnClickListener {
    public final MyBusinessFragment.ActionsAdapter adapter;
    public final byte kind;

    public ActionsClickListener(MyBusinessFragment.ActionsAdapter actionsAdapter, byte kind) {
        this.kind = kind;
        this.adapter = actionsAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.getOnSummaryClick().invoke();
                break;
            case 1:
                this.adapter.getOnInfoClick().invoke();
                break;
            case 2:
                this.adapter.getOnGroupClick().invoke();
                break;
            case 3:
                this.adapter.getOnRankClick().invoke();
                break;
            case 4:
                this.adapter.getOnScoreClick().invoke();
                break;
            case 5:
                this.adapter.getOnDetailsClick().invoke();
                break;
            case 6:
                this.adapter.getOnMoreClick().invoke();
                break;
            case 7:
                this.adapter.getOnBonusClick().invoke();
                break;
            case 8:
                this.adapter.getOnHelpClick().invoke();
                break;
            case 9:
                this.adapter.getOnReportClick().invoke();
                break;
            default:
                this.adapter.getOnHistoryClick().invoke();
                break;
        }
    }
}
