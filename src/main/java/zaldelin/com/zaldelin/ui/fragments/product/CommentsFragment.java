/*
 * Lists the comments for one good and, for authorized users, opens AddCommentFragment so they can
 * write a new one. The good arrives as a serializable argument. On each onResume the fragment
 * shows the progress bar and asks the presenter for comments by the good's id. setComments later
 * stores the list, refreshes the adapter and hides the progress bar. The adapter is created in
 * onCreateView, so setComments must not run before the view exists.
 */
package zaldelin.com.zaldelin.ui.fragments.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoComment;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.presenters.CommentsPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.CommentsAdapter;
import zaldelin.com.zaldelin.utils.GenericClass;

import java.util.List;

public class CommentsFragment extends BaseFragment<CommentsFragment, CommentsPresenterImpl> {

    private static final String SCREEN_PRODUCT_FB = "SCR_TAB_FB";
    private static final String ARG_GOOD = "good";

    private List<DaoComment> mComments;
    private CommentsAdapter mAdapter;
    /**
     * Evaluated once, when the fragment object is constructed, so a login or logout afterwards
     * does not change whether the add button gets its listener.
     */
    private boolean isAuth = dataManager.isAuthorizedUser();

    public static CommentsFragment getInstance(DaoGoodImpl good) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_GOOD, good);
        CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initPresenter(new GenericClass<>(CommentsPresenterImpl.class), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_comments, container, false);

        RecyclerView rvComments = v.findViewById(R.id.list_comments);
        // mComments holds whatever setComments stored so far, which is null on first creation.
        mAdapter = new CommentsAdapter<>(getActivity(), mComments, true);
        rvComments.setAdapter(mAdapter);
        rvComments.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        if (isAuth) {
            FloatingActionButton floatingActionButton = v.findViewById(R.id.btn_add_comment);
            floatingActionButton.setOnClickListener(view -> {
                FragmentManager fragmentManager = getFragmentManager();
                // Both the fragment manager and the arguments can be absent once the fragment is
                // detached, so the tap is ignored then; the dialog receives the same good this
                // screen was built with.
                if (fragmentManager != null && getArguments() != null) {
                    AddCommentFragment.getInstance((DaoGoodImpl) getArguments().getSerializable(ARG_GOOD))
                            .show(fragmentManager, "add_comment");
                }
            });
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            showProgressBar();
            DaoGoodImpl good = (DaoGoodImpl) getArguments().getSerializable(ARG_GOOD);
            if (good != null) {
                getPresenter().getComments(good.getId());
            } else {
                hideProgressBar();
            }
        }
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(SCREEN_PRODUCT_FB);
    }

    public void setComments(List<DaoComment> mComments) {
        this.mComments = mComments;
        updateComments();
        hideProgressBar();
    }

    private void updateComments() {
        mAdapter.setItems(mComments);
        mAdapter.notifyDataSetChanged();
    }
}
