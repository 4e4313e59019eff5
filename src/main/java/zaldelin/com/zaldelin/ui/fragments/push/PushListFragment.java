/*
 * Shows the logged-in user's push messages as a paged list. Fetched items live in a static list
 * shared by every instance, so a recreated screen shows them without refetching. onCreateView
 * clears that list when the login differs from the one it was recorded with. onActivityCreated
 * binds an adapter over the list, attaches scroll and click handlers, and requests page 0 only
 * when the list is empty. processResult appends each page and refreshes the adapter, or switches
 * to the empty layout.
 */
package zaldelin.com.zaldelin.ui.fragments.push;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.networking.responses.Push;
import zaldelin.com.zaldelin.presenters.PushPresenter;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.PushListAdapter;
import zaldelin.com.zaldelin.ui.adapters.RecyclerViewScrollListener;
import zaldelin.com.zaldelin.utils.Actions;
import zaldelin.com.zaldelin.utils.PushActionTools;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PushListFragment extends BaseFragment {

    private RecyclerView mListView;

    private Localization mLocalization = Localization.getInstance();

    private View mEmptyView;

    /**
     * Outlives any one fragment; processResult only appends to it, and it is emptied only when the
     * login changes.
     */
    private static List<Push> cache = new ArrayList<Push>();

    /**
     * Login the cache belongs to, read once at class load; a null value counts as a mismatch in
     * onCreateView, so the cache is cleared and the login is read again.
     */
    private static String cachedCons = DataManager.getInstance().getUserLogin();

    private PushPresenter presenter;

    private static void updateCachedCons() {
        cachedCons = DataManager.getInstance().getUserLogin();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_push_list, container, false);

        // The cache belongs to one user; drop it when the login changes
        if (cachedCons == null || !cachedCons.equals(DataManager.getInstance().getUserLogin())) {
            cache.clear();
            updateCachedCons();
        }

        presenter = new PushPresenter();
        mListView = view.findViewById(android.R.id.list);
        mEmptyView = view.findViewById(R.id.empty_layout);

        TextView emptyText = view.findViewById(R.id.empty_text);
        emptyText.setText(mLocalization.string("SCREEN_PUSH_LIST_EMPTY"));

        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        PushListAdapter adapter = new PushListAdapter(getContext(), cache);
        mListView.setLayoutManager(layout);
        mListView.setAdapter(adapter);

        RecyclerView.OnScrollListener scrollListener = new RecyclerViewScrollListener((index) -> {
            // The index the listener reports is shifted down by one before being used as the page.
            processResult(adapter, index - 1);
        }, 20);

        // Removes any listener attached earlier so only this one triggers loads.
        mListView.clearOnScrollListeners();
        mListView.addOnScrollListener(scrollListener);
        adapter.setReturnPositionCallback((index)->{
            if (!adapter.getItems().isEmpty()) {
                Push item = adapter.getItem(index);
                // A null item at the clicked position is ignored; an action is opened only when
                // both it and its type are set.
                if (item == null) {
                    return;
                }

                if (item.getPush().getAction() != null && item.getPush().getAction().getType() != null) {
                    PushActionTools.goToAction(activityDelegate, item.getPush().getAction());
                }
            }
        });
        adapter.setSpannedClickListener((value, type) -> {
            switch (type) {
                // Phone links start a call and email links open a message with empty subject and
                // body; other link types do nothing.
                case PHONE:
                    Actions.callPhone(requireContext(), value);
                    break;
                case EMAIL:
                    Actions.sendEmail(requireContext(), value, "", "");
                    break;
                default: break;
            }
        });

        // A non-empty cache is shown as is, with no request.
        if (cache.isEmpty()) {
            processResult(adapter, 0);
        }
    }


    public void processResult(PushListAdapter adapter, int page) {
        adapter.setLoading(true);

        // A failed request shows the empty layout even when items are already listed.
        Subscription sbs = presenter.getPushList(page)
                .subscribe(result -> {
                    // The list stays when this page has data or the adapter already holds items,
                    // so an empty later page keeps what is shown; the empty layout appears only
                    // when nothing has loaded. A null result adds nothing.
                    if ((result.getResult() != null && !result.getResult().getData().isEmpty()) || (adapter.getSize() != 0)) {
                        if (result.getResult() != null) {
                            cache.addAll(result.getResult().getData());
                        }
                        mListView.stopScroll();
                        adapter.setItems(cache);
                        adapter.setLoading(false);
                    } else {
                        showEmpty();
                    }
                }, exception -> showEmpty());
        rxSubscriptions.add(sbs);
    }

    private void showEmpty() {
        mListView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public String fragmentTitle() {
        return mLocalization.string("SIDEMENU_PUSH");
    }

}
