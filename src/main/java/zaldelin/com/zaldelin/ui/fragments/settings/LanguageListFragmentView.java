/*
 * Lists the available localizations and applies the one the user taps. onCreate creates the
 * presenter and requests the list with the forceUpdate flag, which is restored from saved state
 * after recreation. The list comes back through setLocalizationList. Both that method and
 * onActivityCreated hand the stored list to the adapter, so it reaches the adapter whichever of
 * the two runs first. A tap posts the chosen language on the default EventBus, saves its acronym
 * and name, switches the localization and notifies the attached activity. Unless this is the start
 * screen, it also asks the presenter to update categories.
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
import zaldelin.com.zaldelin.models.persistent.DataLocalizationsList;
import zaldelin.com.zaldelin.presenters.LanguageListFragmentPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.ListAdapter;
import zaldelin.com.zaldelin.utils.GenericClass;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LanguageListFragmentView extends BaseFragment<LanguageListFragmentView, LanguageListFragmentPresenterImpl>{

    private static final String SCREEN_SETTINGS_NEED_INTERNET_ERROR = "SCREEN_SETTINGS_NEED_INTERNET_ERROR";
    private static final String KEY_SCREEN_TITLE = "SCREEN_SETTINGS_CHOOSE_LANGUAGE_TITLE";
    private static final String FORCE_UPDATE = "FORCE_UPDATE";
    private List<DataLocalizationsList> languages;
    private ListView listView;
    private LanguageAdapter adapter;
    /**
     * This flag is read in onCreate to choose how the list is requested, so setForceUpdate must be
     * called before the fragment is created. It is saved and restored across recreation.
     */
    private boolean forceUpdate;
    /**
     * This is read at tap time; when it is true, the category update after a language choice is
     * skipped.
     */
    private boolean startScreen;
    /**
     * This holds the attached activity, set in onAttach and cleared in onDetach, and it is
     * null-checked before use.
     */
    private LanguageListFragmentListener listener;

    public LanguageListFragmentView(){
        startScreen = false;
    }

    /**
     * Устанавливается принудительное обновление списка языков
     * @param forceUpdate - true если обновляется принудительно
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

    /**
     * Устанавливаются локализации в текущем экране
     * @param languages - список локализаций
     */
    public void setLocalizationList(List<DataLocalizationsList> languages) {
        // The progress bar is hidden for every result. A null or empty result also raises the
        // alert keyed SCREEN_SETTINGS_NEED_INTERNET_ERROR.
        hideProgressBar();
        if (languages == null || languages.size() == 0){
            showAlert(Localization.string(SCREEN_SETTINGS_NEED_INTERNET_ERROR));
        }
        // The list is stored even when empty, because onActivityCreated and the click handler both
        // read this field.
        this.languages = languages;
        if (adapter != null) {
            adapter.setItems(languages);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initPresenter(new GenericClass<>(LanguageListFragmentPresenterImpl.class), this);
        // After recreation, the saved flag replaces any value the setter gave; on first creation,
        // the setter's value is used.
        if (savedInstanceState != null){
            forceUpdate = savedInstanceState.getBoolean(FORCE_UPDATE);
        }
        getPresenter().getLocalizationListViaEventBus(forceUpdate);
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
        // The tapped row's position indexes languages, which is the same list the adapter was
        // given.
        listView.setOnItemClickListener((parent, view, position, langId) -> {
            DataLocalizationsList newLang = languages.get(position);
            EventBus.getDefault().post(newLang);
            dataManager.setCurrentLanguageAcronym(newLang.getAcronym());
            dataManager.setCurrentLangName(newLang.getName());
            localization.setLanguage(newLang);
            if (listener != null) {
                listener.onLanguageSelected(newLang);
            }
            // On the start screen the presenter's category update is skipped; elsewhere it runs
            // after the new language is applied.
            if (!startScreen) {
                getPresenter().updateCategories();
            }
        });

        adapter = new LanguageAdapter(getActivity(), languages);
        listView.setAdapter(adapter);
        // Each row view the ListView moves to its scrap heap is passed to clearFocus from the base
        // fragment.
        listView.setRecyclerListener(LanguageListFragmentView.this::clearFocus);

        // The progress bar stays up until a result arrives and setLocalizationList hides it.
        if (languages == null || languages.size() == 0){
            showProgressBar();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // forceUpdate is persisted so that onCreate repeats the request with the same flag after
        // recreation.
        outState.putBoolean(FORCE_UPDATE, forceUpdate);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the activity does not implement
        // LanguageListFragmentListener, so every hosting activity must implement it.
        listener = (LanguageListFragmentListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The progress bar is hidden whenever the fragment pauses, whether or not a result has
        // arrived.
        hideProgressBar();
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(KEY_SCREEN_TITLE);
    }

    /**
     * Интерфейс взаимодействия с родительскими активити
     */
    public interface LanguageListFragmentListener{
        /**
         * Вызывается при выборе локализации в списке
         * @param acronym - локализация, которая выбрана
         */
        void onLanguageSelected(DataLocalizationsList acronym);
    }

    /**
     * The holder caches the row's title view in the row's tag, so a recycled row skips
     * findViewById.
     */
    static class ViewHolder {
        TextView title;
    }

    /**
     * This adapter is static, so it keeps no reference to the fragment; each row shows one
     * localization's name.
     */
    private static class LanguageAdapter extends ListAdapter<DataLocalizationsList> {

        LanguageAdapter(Context context, List<DataLocalizationsList> items) {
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

            DataLocalizationsList item = items.get(position);
            ViewHolder holder = (ViewHolder) rowView.getTag();
            holder.title.setText(item.getName());
            return rowView;
        }
    }
}
