/*
 * Runs the side navigation drawer: it inflates the drawer view and fills a menu list whose rows
 * depend on whether the user is authorized and whether they are an employee. It shows either the
 * profile block, with avatar, name and login, or the login block. The host activity must implement
 * NavigationDrawerCallbacks and call setUp with its DrawerLayout, which creates the drawer toggle
 * that the config-change and options-item handlers rely on. Row taps go through selectItem, which
 * records the position, repaints the highlight, closes the drawer and reports the position to the
 * activity. The whole menu is rebuilt when the string event "EVENT_KEY_UPDATE_SIDEMENU" arrives
 * while the fragment is resumed.
 */
package zaldelin.com.zaldelin.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.adapters.ListAdapter;
import zaldelin.com.zaldelin.ui.fragments.profile.LoginFragment;
import zaldelin.com.zaldelin.ui.fragments.profile.ProfileFragment;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.gk.commoncomponents.views.TypefacedTextView;

public class NavigationDrawerFragment extends Fragment {

    private static final String TAG = NavigationDrawerFragment.class.getSimpleName();

    /**
     * Bundle key for the highlighted row index, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
    /**
     * Default SharedPreferences key, flipped to true the first time the drawer opens.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * The attached activity, cast in onAttach and cleared in onDetach; selectItem skips the
     * callback while it is null.
     */
    private NavigationDrawerCallbacks mCallbacks;

    /**
     * Created only in setUp; onConfigurationChanged and onOptionsItemSelected dereference it, so
     * both need setUp to have run first.
     */
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * Both the layout and the drawer view stay null until setUp, which is why every close or open
     * check first tests mDrawerLayout.
     */
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerListView;
    private View mFragmentContainerView;

    private ImageView avatar;
    private View sidemenuCabinet;
    private TextView sidemenuCabinetTitle;

    private View authBlock;
    private View unauthBlock;
    private Button sidemenuLoginButton;

    private TextView consName;
    private TextView consNumber;

    private SideMenuItemsAdapter adapter;

    /**
     * Index of the highlighted row, shared by selectItem, the adapter's background choice and
     * setItemChecked; it starts at 0, the main page row.
     */
    private int currentSelectedPosition = 0;
    /**
     * Mirrors the stored preference; onDrawerOpened sets it and persists it once.
     */
    private boolean mUserLearnedDrawer;

    public NavigationDrawerFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With default false, the first launch on a device reads as not learned.
        mUserLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(PREF_USER_LEARNED_DRAWER, false);

        // Only a recreated fragment has a saved position; a fresh one keeps 0.
        if (savedInstanceState != null) {
            currentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets this fragment add items to the options menu, so onCreateOptionsMenu can add the
        // global menu while the drawer is open.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_navigation_drawer_redesign, container, false);

        mDrawerListView = rootView.findViewById(R.id.sidemenu_list);
        if (mDrawerListView != null) {
            try {
                // The row position is handed straight to selectItem, so positions mean whatever
                // order updateElementsSideMenu built the list in.
                mDrawerListView.setOnItemClickListener((parent, view, position, id) -> selectItem(position));
            } catch (Exception ex) {
                Logger.e(TAG, ex);
            }
        }

        sidemenuCabinet = rootView.findViewById(R.id.sidemenu_cabinet);
        sidemenuCabinetTitle = rootView.findViewById(R.id.cabinet_title);

        authBlock = rootView.findViewById(R.id.auth_block);
        unauthBlock = rootView.findViewById(R.id.unauth_block);

        sidemenuLoginButton = rootView.findViewById(R.id.sidemenu_login_button);

        consName = rootView.findViewById(R.id.cons_name);
        consNumber = rootView.findViewById(R.id.cons_number);

        avatar = rootView.findViewById(R.id.avatar);

        // Must come after every findViewById above, because updateElementsSideMenu writes to each
        // of these fields.
        updateElementsSideMenu();

        return rootView;
    }

    /**
     * Rebuilds the header and the list from DataManager state; it is called from onCreateView and
     * from the event handler. Any exception is logged, and the steps already done stay applied.
     */
    private void updateElementsSideMenu() {
        try {
            final DataManager dataManager = DataManager.getInstance();

            // An authorized user sees the profile block with avatar, full name and login; anyone
            // else sees only the login block.
            if (dataManager.isAuthorizedUser()) {

                authBlock.setVisibility(View.VISIBLE);
                unauthBlock.setVisibility(View.GONE);

                updateAvatar(dataManager.getUserImage());
                consName.setText(dataManager.getUserFullname());
                consNumber.setText(dataManager.getUserLogin());

            } else {

                authBlock.setVisibility(View.GONE);
                unauthBlock.setVisibility(View.VISIBLE);

            }

            sidemenuCabinetTitle.setText(Localization.string("MENU_CABINET"));
            sidemenuLoginButton.setText(Localization.string("MENU_LOGIN"));

            // Authorization is read again at click time, so a login after the menu was built still
            // opens ProfileFragment. The host is cast to MainActivity here.
            sidemenuCabinet.setOnClickListener(v -> {
                if(dataManager.isAuthorizedUser())
                    ((MainActivity)getActivity()).displayContentFragment(new ProfileFragment(), false, true);
                else
                    ((MainActivity)getActivity()).displayContentFragment(new LoginFragment(), false, true);

                // mDrawerLayout is null until setUp, so the drawer is closed only once it exists.
                if(mDrawerLayout != null) {
                    mDrawerLayout.closeDrawer(mFragmentContainerView);
                }
            });

            // Row order fixes the positions sent to onNavigationDrawerItemSelected, and it changes
            // with user state. For example, a guest gets 9 rows with settings at 8, an authorized
            // non-employee gets 12 with settings at 11, and an employee gets 8 with settings at 7.
            List<SideMenuItem> items = new ArrayList<>();

            items.add(new SideMenuItem(getDrawable(R.drawable.redesign_icon_mainpage),Localization.string("SIDEMENU_MAINPAGE")));

            if (!dataManager.isAuthorizedUser()) { //Если пользователь не авторизован
                items.add(new SideMenuItem(getDrawable(R.drawable.redesign_icon_self_registration),Localization.string("SIDEMENU_REGISTRATION")));
            } else if (!dataManager.isEmployee()) { //Если не сотрудник
                items.add(new SideMenuItem(getDrawable(R.drawable.redesign_icon_my_consultant),Localization.string("SIDEMENU_REGISTRATION")));
            }

            items.add(new SideMenuItem(getDrawable(R.drawable.redesign_icon_catalogs),Localization.string("SIDEMENU_CATALOGS")));
            items.add(new SideMenuItem(getDrawable(R.drawable.redesign_icon_series),Localization.string("SIDEMENU_SERIES")));
            items.add(new SideMenuItem(getDrawable(R.drawable.redesign_icon_goods),Localization.string("SIDEMENU_GOODS")));
            items.add(new SideMenuItem(getDrawable(R.drawable.redesign_icon_cart),Localization.string("SIDEMENU_CART")));

            // Orders, notifications and business rows appear only for authorized users who are not
            // employees.
            if (dataManager.isAuthorizedUser() && !dataManager.isEmployee()) {
                items.add(new SideMenuItem(getDrawable(R.drawable.ic_box),Localization.string("SCREEN_ORDERS")));
                items.add(new SideMenuItem(getDrawable(R.drawable.ic_notification),Localization.string("SIDEMENU_PUSH")));
                items.add(new SideMenuItem(getDrawable(R.drawable.redesign_icon_my_business),Localization.string("SCREEN_MY_BUSINESS")));
            }

            items.add(new SideMenuItem(getDrawable(R.drawable.redesign_icon_star),Localization.string("SIDEMENU_FAVORITES")));

            items.add(new SideMenuItem(getDrawable(R.drawable.redesign_icon_note),Localization.string("SIDEMENU_NOTES")));
            items.add(new SideMenuItem(getDrawable(R.drawable.redesign_icon_config),Localization.string("SIDEMENU_SETTINGS")));

            // The first build creates the adapter and attaches it to the list; later builds hand
            // the new items to the same adapter.
            if (adapter == null) {
                adapter = new SideMenuItemsAdapter(getActivity(), items);
                mDrawerListView.setAdapter(adapter);
            } else {
                adapter.setItems(items);
            }

            // Re-checks the remembered row so the highlight survives a rebuild or recreation.
            mDrawerListView.setItemChecked(currentSelectedPosition, true);

            // As the ListView scraps a row view for reuse, clearFocus drops any focus that view
            // still holds.
            mDrawerListView.setRecyclerListener(this::clearFocus);
        } catch (Exception ex) {
            Logger.e(TAG, ex);
        }
    }

    /**
     * A null or empty URL leaves the avatar untouched. A URL with no "https" anywhere in it is
     * treated as a path and prefixed with a fixed image host over plain http.
     */
    @SuppressWarnings("deprecation")
    private void updateAvatar(String url) {
        if (!TextUtils.isEmpty(url)) {
            if(!url.contains("https")){
                url = "http://imager.example/" + url;
            }

            ImageLoader.getInstance().displayImage(url, avatar, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {}

                // A failed or cancelled load swaps in the placeholder; a successful load keeps the
                // bitmap that ImageLoader placed in the view.
                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    avatar.setImageResource(R.drawable.ic_avatar_placeholder);
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {}

                @Override
                public void onLoadingCancelled(String s, View view) {
                    avatar.setImageResource(R.drawable.ic_avatar_placeholder);
                }
            });
        }
    }

    /**
     * Row child views cached in the row's tag, so that recycled rows skip findViewById.
     */
    static class ViewHolder {
        LinearLayout layout;
        ImageView imageIcon;
        TypefacedTextView tvTitle;
    }

    /**
     * Binds SideMenuItem rows; items and layoutInflater come from the ListAdapter base class.
     */
    private class SideMenuItemsAdapter extends ListAdapter<SideMenuItem> {

        SideMenuItemsAdapter(Context context, List<SideMenuItem> items) {
            super(context, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Only fresh rows are inflated and tagged; a recycled convertView already carries its
            // holder.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.list_item_sidemenu, parent, false);
                ViewHolder holder = new ViewHolder();
                holder.layout = convertView.findViewById(R.id.list_item_sidemenu_layout);
                holder.imageIcon = convertView.findViewById(R.id.list_item_sidemenu_icon);
                holder.tvTitle = convertView.findViewById(R.id.list_item_sidemenu_title);
                convertView.setTag(holder);
            }

            SideMenuItem item = items.get(position);

            ViewHolder holder = (ViewHolder) convertView.getTag();

            holder.tvTitle.setText(item.getTitle());
            holder.imageIcon.setImageDrawable(item.getIcon());
            holder.tvTitle.setTypeface("Roboto-Light");

            // The highlight compares against the fragment's field, which is why selectItem calls
            // notifyDataSetChanged to repaint rows.
            if (position == currentSelectedPosition) {
                holder.layout.setBackgroundColor(DataManager.getColor(holder.layout.getContext(), R.color.redesign_light_gray));
            } else {
                holder.layout.setBackgroundColor(DataManager.getColor(holder.layout.getContext(), R.color.list_item_sidemenu_not_selected));
            }

            return convertView;
        }
    }

    /**
     * Fixed icon and title pair for one row; the icon is null when getDrawable failed.
     */
    private class SideMenuItem {
        private Drawable icon;
        private String title;

        private SideMenuItem(final Drawable icon, final String title) {
            this.icon = icon;
            this.title = title;
        }

        public Drawable getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Used as the list's RecyclerListener.
     */
    protected void clearFocus(View view) {
        if (view.hasFocus()) {
            view.clearFocus();
        }
    }

    /**
     * Any exception while loading is logged and null is returned, so that row shows no icon
     * instead of aborting the menu build.
     */
    private Drawable getDrawable(int id) {
        Drawable drawable = null;

        try {
            drawable = ContextCompat.getDrawable(getContext(), id);
        } catch (Exception ex) {
            Logger.e(TAG, ex);
        }

        return drawable;
    }

    /**
     * Returns false before setUp has supplied the layout.
     */
    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    /**
     * The host calls this with the id of the view that holds this fragment and with its
     * DrawerLayout. It sets the shadow, enables the home-as-up button, creates the toggle and
     * registers it as a drawer listener.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;

        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        ActionBar actionBar = getActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, R.drawable.ic_navigation_drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Drawer callbacks can arrive after the fragment is detached; returning early
                // avoids touching a null activity.
                if (!isAdded()) {
                    return;
                }
                // Rebuilding the options menu lets onCreateOptionsMenu remove the global menu now
                // that the drawer is closed.
                getActivity().supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) {
                    return;
                }

                // Only the first open writes the preference; later opens skip the write.
                if (!mUserLearnedDrawer) {
                    mUserLearnedDrawer = true;
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    sp.edit().putBoolean(PREF_USER_LEARNED_DRAWER, true).apply();
                }

                // Rebuilding the options menu lets onCreateOptionsMenu add the global menu while
                // the drawer is open.
                getActivity().supportInvalidateOptionsMenu();
            }
        };

        // syncState is posted so that it runs after the layout pass and the indicator matches the
        // drawer's actual state.
        mDrawerLayout.post(mDrawerToggle::syncState);

        mDrawerLayout.removeDrawerListener(mDrawerToggle);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
    }

    /**
     * Steps run in order: record the position, check and repaint the row, close the drawer, then
     * notify the host. Any exception is logged and stops the remaining steps.
     */
    private void selectItem(int position) {

        try {
            currentSelectedPosition = position;

            if (mDrawerListView != null) {
                mDrawerListView.setItemChecked(position, true);
                // The cast relies on the list's adapter being the SideMenuItemsAdapter set in
                // updateElementsSideMenu.
                if (mDrawerListView.getAdapter() != null) {
                    ((SideMenuItemsAdapter)mDrawerListView.getAdapter()).notifyDataSetChanged();
                }
            }
            if (mDrawerLayout != null) {
                mDrawerLayout.closeDrawer(mFragmentContainerView);
            }

            if (mCallbacks != null) {
                mCallbacks.onNavigationDrawerItemSelected(position);
            }
        } catch (Exception ex) {
            Logger.e(TAG, ex);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface is logged and then fails to attach with
            // a ClassCastException.
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException ex) {
            Logger.e(TAG, ex);
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment subscribes only between onResume and onPause, so update events posted while
        // it is paused never reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery puts the handler on the UI thread, which it needs because it touches views.
     * Any other string is ignored, and the key match ignores case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {

        /* ========== UPDATE SIDEMENU ========== */
        if (event.equalsIgnoreCase("EVENT_KEY_UPDATE_SIDEMENU")) {
            updateElementsSideMenu();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops selectItem from calling back into an activity that is gone.
        mCallbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, currentSelectedPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the toggle's indicator in step with the new configuration; this needs setUp to
        // have created the toggle.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The global menu is added only while the drawer is open; when it is closed the host's own
        // items stand alone.
        if (mDrawerLayout != null && isDrawerOpen()) {
            inflater.inflate(R.menu.global, menu);
            showGlobalContextActionBar();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button tap to open or close the drawer; other items fall
        // through to the default handling.
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Unlike setUp, this does not check for a null action bar.
     */
    private void showGlobalContextActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
    }

    /**
     * Assumes the host is an AppCompatActivity.
     */
    private ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    @FunctionalInterface
    public static interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int position);
    }

    public ActionBarDrawerToggle getDrawerToggle() {
        return mDrawerToggle;
    }

    /**
     * Behaves like a tap on that row: it also closes the drawer and fires the host callback.
     */
    public void setCurrentSelectedPosition(int currentSelectedPosition) {
        this.currentSelectedPosition = currentSelectedPosition;
        selectItem(currentSelectedPosition);
    }
}
