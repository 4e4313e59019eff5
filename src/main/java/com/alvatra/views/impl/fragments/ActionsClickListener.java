package com.alvatra.views.impl.fragments;

import android.view.View;

/**
 * Routes a click to one ActionsAdapter callback by kind 0 to 9. Any other kind, not only 10, goes
 * to onHistoryClick.
 */
public final class ActionsClickListener implements View.OnClickListener {
    public final MyBusinessFragment.ActionsAdapter adapter;
    public final byte kind;

    public ActionsClickListener(MyBusinessFragment.ActionsAdapter actionsAdapter, byte b) {
        this.kind = b;
        this.adapter = actionsAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.onSummaryClick.invoke();
                break;
            case 1:
                this.adapter.onInfoClick.invoke();
                break;
            case 2:
                this.adapter.onGroupClick.invoke();
                break;
            case 3:
                this.adapter.onRankClick.invoke();
                break;
            case 4:
                this.adapter.onScoreClick.invoke();
                break;
            case 5:
                this.adapter.onDetailsClick.invoke();
                break;
            case 6:
                this.adapter.onMoreClick.invoke();
                break;
            case 7:
                this.adapter.onBonusClick.invoke();
                break;
            case 8:
                this.adapter.onHelpClick.invoke();
                break;
            case 9:
                this.adapter.onReportClick.invoke();
                break;
            default:
                this.adapter.onHistoryClick.invoke();
                break;
        }
    }
}
