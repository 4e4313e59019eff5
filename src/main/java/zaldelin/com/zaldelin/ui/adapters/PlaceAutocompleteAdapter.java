/*
 * Supplies place predictions from the Google Places compat API to an autocomplete text field. From
 * its worker thread, the Filter sends the typed text, bounds and filter to the GeoDataClient and
 * blocks until the completion listener has collected the predictions. publishResults then swaps
 * them into mResultList on the UI thread. getCount, getItem and getView read mResultList rather
 * than the ArrayAdapter's own storage, and convertResultToString gives the text that goes into the
 * field.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.Places;

import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;

public class PlaceAutocompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    private static final String TAG = "PlaceAutocompleteAdapter";

    private LatLngBounds mBounds;
    private AutocompleteFilter mPlaceFilter;

    /**
     * Stays null until the first non-null result is published; until then getCount and getItem
     * catch the exception and return 0 and null.
     */
    private ArrayList<AutocompletePrediction> mResultList;

    public PlaceAutocompleteAdapter(Context context, LatLngBounds bounds, AutocompleteFilter filter) {
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
        mBounds = bounds;
        mPlaceFilter = filter;
    }

    @Override
    public int getCount() {
        try {
            return mResultList.size();
        } catch (Exception e) {
            Logger.e(TAG,e);
            return 0;
        }
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        try {
            return mResultList.get(position);
        } catch (Exception e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates the two-line platform layout, and only its first line gets the
        // primary text.
        View row = super.getView(position, convertView, parent);
        AutocompletePrediction item = getItem(position);

        TextView textView1 = row.findViewById(android.R.id.text1);

        textView1.setText(item.getPrimaryText(null));

        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            // Set before the request is sent and cleared by the completion listener; the polling
            // loop below waits on it.
            private boolean running;

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // A null constraint returns results with no values and count 0, so publishResults
                // keeps the old list but invalidates the data set.
                if (constraint == null) {
                    return results;
                }

                // Predictions are collected in a new list. The drop-down keeps its current list
                // until the results are published.
                final ArrayList<AutocompletePrediction> resultList = new ArrayList<>();

                running = true;

                // The request completes asynchronously, and the listener below fills resultList.
                Task<AutocompletePredictionBufferResponse> task =
                        Places.getGeoDataClient(getContext())
                        .getAutocompletePredictions(constraint.toString(), mBounds, mPlaceFilter);

                // A listener added without an executor runs on the main thread, which is free to
                // run it because performFiltering is on a worker thread.
                task.addOnCompleteListener(new OnCompleteListener<AutocompletePredictionBufferResponse>() {
                    @Override
                    public void onComplete(@NonNull Task<AutocompletePredictionBufferResponse> task) {
                        if (task.isSuccessful()) {
                            AutocompletePredictionBufferResponse autocompletePredictions = task.getResult();

                            for (AutocompletePrediction prediction : autocompletePredictions) {
                                resultList.add(prediction);
                            }

                            // The predictions are copied into resultList before the buffer is
                            // released.
                            autocompletePredictions.release();
                        } else {
                            // On failure the list stays empty, so a count of 0 is published.
                            Logger.fatal(task.getException());
                        }
                        running = false;
                    }
                });

                // wait for the asynchronous request, filtering already runs on a worker thread
                while (running) {
                    try {
                        // Sleeps 300 ms between checks; an InterruptedException is printed and the
                        // loop keeps waiting until the flag clears.
                        Thread.sleep(300);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                results.values = resultList;
                results.count = resultList.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.values != null) {
                    // Only non-null values replace the list, so a null-constraint pass leaves the
                    // previous predictions in place.
                    mResultList = (ArrayList<AutocompletePrediction>) results.values;
                }
                // A non-empty result redraws the rows, and an empty one invalidates the data set.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // For a prediction, the field gets the full text, not just the primary text shown
                // in the row.
                if (resultValue instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }
        };
    }
}
