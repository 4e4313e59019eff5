/*
 * Lists countries and applies the one the user taps as the current region. onCreate creates the
 * presenter and requests countries with forceUpdate, which is restored from saved state after
 * recreation. The result arrives through setCountries, and onActivityCreated builds the adapter
 * from whatever list is stored by then. A tap saves the country's id, name and currency code and
 * runs the app-terminated check. It then notifies the attached activity and, unless this is the
 * start screen, asks the presenter to update categories. When the fragment is destroyed, the
 * presenter's onDestroy is called with false.
 */
package zaldelin.com.zaldelin.ui.fragments.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DataCountries;
import zaldelin.com.zaldelin.presenters.RegionListFragmentViewPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.ListAdapter;
import zaldelin.com.zaldelin.ui.fragments.AppTerminatedDialogFragment;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class RegionListFragmentView extends BaseFragment<RegionListFragmentView, RegionListFragmentViewPresenterImpl>{

    /**
     * This field is public and read in onCreate, so it must be set, directly or through
     * setForceUpdate, before the fragment is created. It is saved and restored across recreation.
     */
    public boolean forceUpdate = false;
    private static final String FORCE_UPDATE = "FORCE_UPDATE";
    private static final String SCREEN_SETTINGS_NEED_INTERNET_ERROR = "SCREEN_SETTINGS_NEED_INTERNET_ERROR";
    /**
     * setCountries stores this field even when the result is null or empty, and the click handler
     * indexes it by row position.
     */
    private List<DataCountries> countries;
    private RegionsAdapter adapter;
    private ListView listView;
    private static final String KEY_SCREEN_TITLE = "SCREEN_SETTINGS_CHOOSE_REGION_TITLE";
    /**
     * This holds the attached activity, set in onAttach and cleared in onDetach, and it is
     * null-checked before use.
     */
    private RegionListFragmentListener listener;
    /**
     * This is read at tap time; when it is true, the category update is skipped.
     */
    private boolean startScreen;

    public RegionListFragmentView(){
        startScreen = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initPresenter(new GenericClass<>(RegionListFragmentViewPresenterImpl.class), this);
        if (savedInstanceState != null){
            forceUpdate = savedInstanceState.getBoolean(FORCE_UPDATE);
        }
        getPresenter().getRegionsViaEventBus(forceUpdate);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(FORCE_UPDATE, forceUpdate);
        super.onSaveInstanceState(outState);
    }

    /**
     * Устанавливаются страны в текущем экране
     * @param countries - список стран
     */
    public void setCountries(List<DataCountries> countries) {
        // The field is assigned before the checks run, so an empty result also replaces the list
        // that taps index.
        this.countries = countries;
        hideProgressBar();
        if (countries == null || countries.size() == 0){
            showAlert(Localization.string(SCREEN_SETTINGS_NEED_INTERNET_ERROR));
        }
        // The adapter is only updated with a non-empty list, so a null or empty result leaves the
        // rows already shown. Before onActivityCreated the adapter is null, and it picks up the
        // stored list when it is built.
        if (adapter != null && countries != null && countries.size() > 0) {
            adapter.setItems(countries);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Устанавливается принудительное обновление списка стран
     * @param forceUpdate - если true - обновлять принудительно
     */
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * Необходимо передать флаг о том что данный экран будет стартовым при включении приложения
     * @param startScreen - true - если запускается при включении приложения
     */
    public void setStartScreen(boolean startScreen) {
        this.startScreen = startScreen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_choose, container, false);
        listView = (ListView) view.findViewById(R.id.settings_choose_list_view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped position indexes countries, which matches the rows while both hold the
            // same list.
            DataCountries newCountry = countries.get(position);

            dataManager.setCurrentRegionId(newCountry.getId());
            dataManager.setCurrentRegionName(newCountry.getName());
            dataManager.setCurrency(newCountry.getCurrencyCode());

            // This check runs after the region is saved and outside the try block, so its failures
            // are not caught by the handler below.
            AppTerminatedDialogFragment.checkAppTerminated(getActivity());

            // A failure in the listener or in the category update is logged and does not leave the
            // click handler.
            try {
                if (listener != null) {
                    listener.onRegionSelected(newCountry);
                }
                if (!startScreen) {
                    getPresenter().updateCategories();
                }
            } catch (Exception e){
                Logger.e("GenericFragmentTag", e);
            }
        });
        adapter = new RegionsAdapter(getActivity(), countries);
        listView.setAdapter(adapter);
        // Each row view moved to the scrap heap is passed to the base fragment's clearFocus.
        listView.setRecyclerListener(RegionListFragmentView.this::clearFocus);
        // The progress bar stays up until setCountries hides it.
        if (countries == null || countries.size() == 0){
            showProgressBar();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A failed cast is rethrown with a message naming the required interface, so an activity
        // that does not implement RegionListFragmentListener fails as soon as it attaches.
        try {
            listener = (RegionListFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + RegionListFragmentListener.class.getName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destruction the presenter's onDestroy is called with false.
        getPresenter().onDestroy(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(KEY_SCREEN_TITLE);
    }

    /**
     * The holder keeps the row's title view in the row's tag, so a recycled row reuses it without
     * another lookup.
     */
    static class ViewHolder {
        TextView title;
    }

    /**
     * This adapter is an inner, non-static class, so it holds a reference to the fragment; each
     * row shows one country's name.
     */
    private class RegionsAdapter extends ListAdapter<DataCountries> {

        public RegionsAdapter(Context context, List<DataCountries> items) {
            super(context, items);
        }

        @Override
        public View getView(int position, View arg1, ViewGroup arg2) {
            View rowView = arg1;
            // Only a new row is inflated and given a holder; a recycled row already carries one in
            // its tag.
            if(rowView == null)
            {
                rowView = layoutInflater.inflate(R.layout.list_item_settings_choose, arg2, false);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.title = (TextView) rowView.findViewById(R.id.settings_choose_title);
                rowView.setTag(viewHolder);
            }
            DataCountries item = items.get(position);
            ViewHolder holder = (ViewHolder) rowView.getTag();
            holder.title.setText(item.getName());
            return rowView;
        }
    }

    public interface RegionListFragmentListener{
        /**
         * Метод, который вызывается при выборе страны
         * @param country - страна которая выбрана
         */
        void onRegionSelected(DataCountries country);
    }
}
