/*
 * Works like the search results screen, but after setup it sets the analytics source to
 * QuickSearch, replacing the parent's SearchResults value.
 */
package zaldelin.com.zaldelin.ui.fragments.product;

import android.os.Bundle;

import zaldelin.com.zaldelin.utils.GAEventsLogger;

public class SearchInCartHotFixForStackProductListFragment extends SearchProductListFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GAEventsLogger.setSource(GAEventsLogger.Source.QuickSearch);
    }
}
