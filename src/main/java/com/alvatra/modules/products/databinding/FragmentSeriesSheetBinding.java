package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding скрипт фрагмента с информацией о серии.
 */
public final class FragmentSeriesSheetBinding implements ViewBinding {
    /**
     * The root is a ScrollView, which allows only one direct child. getRoot returns it rather than
     * seriesText.
     */
    @NonNull
    public final ScrollView rootScroll;
    @NonNull
    public final TextView seriesText;

    public FragmentSeriesSheetBinding(
            @NonNull ScrollView rootScroll,
            @NonNull TextView seriesText
            ) {
        this.rootScroll = rootScroll;
        this.seriesText = seriesText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootScroll;
    }
}
