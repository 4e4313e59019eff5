/*
 * Backs a list of town suggestions fetched from a remote JSON-RPC lookup, filtered by the typed
 * text and optionally by a region field. getFilter returns a Filter whose performFiltering posts
 * the request built by getRequest on a worker thread and turns the "result" array into Geography
 * items. publishResults then installs them in mResults on the UI thread for getCount, getItem and
 * getView. Unlike TownAutoCompleteAdapter, it holds no Context and inflates rows with the context
 * of the parent view.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.Geography;
import zaldelin.com.zaldelin.networking.SSLUtils;
import zaldelin.com.zaldelin.utils.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TownListAdapter extends BaseAdapter implements Filterable {
    private final String mLogTag = TownListAdapter.class.getSimpleName();
    /**
     * Reassigned by publishResults; empty until the first lookup returns towns.
     */
    private List<Geography> mResults;
    /**
     * May be null; then no region filter is sent.
     */
    private EditText mRegionText;

    public TownListAdapter(EditText regionText) {
        super();
        mResults = new ArrayList<>();
        mRegionText = regionText;
    }

    @Override
    public int getCount() {
        return mResults.size();
    }

    @Override
    public Geography getItem(int position) {
        return mResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across result sets.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The parent's context is used because the adapter keeps none of its own; recycled
            // rows skip inflation.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_text, parent, false);
        }
        ((TextView)convertView.findViewById(android.R.id.text1)).setText(mResults.get(position).getTitle());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // With no constraint no request is made, and empty results come back.
                if (constraint != null) {
                    try {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                                .connectTimeout(30, TimeUnit.SECONDS)
                                .writeTimeout(10, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS);
                        // A socket factory failure is printed and ignored, so the request still
                        // proceeds on the builder as it stands.
                        try {
                            SSLUtils.initSocketFactory(builder);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Synchronous network call, made on the Filter's background thread rather
                        // than the UI thread.
                        Response response = FirebasePerfOkHttpClient.execute(builder
                                .build()
                                .newCall(getRequest(constraint.toString())));

                        String json = response.body().string();

                        List<Geography> townList = new ArrayList<>();
                        JSONObject jsonResponse = new JSONObject(json);
                        JSONArray jsonArray = jsonResponse.getJSONArray("result");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            townList.add(Geography.parseFromJson(jsonObject));
                            // Because the break comes after the add, up to 22 entries survive: a
                            // 30-item reply keeps items 0 to 21.
                            if (i > 20) {
                                break;
                            }
                        }
                        filterResults.count = townList.size();
                        filterResults.values = townList;
                    } catch (IOException | JSONException e) {
                        Logger.e("ERROR", e);
                    }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // On a zero count the old list stays in mResults, but observers are told the data
                // set is invalid.
                if (results != null && results.count != 0) {
                    mResults = (List<Geography>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            private Request getRequest(String search) {
                JSONObject requestData = new JSONObject();
                try {
                    JSONObject customOptions = new JSONObject();
                    customOptions.put("fetch", "row");
                    customOptions.put("lang", DataManager.getInstance().getCurrentLanguageAcronym());

                    JSONObject params = new JSONObject();

                    params.put("options", customOptions);
                    // A "%" is appended to the search text, so "Kie" becomes "Kie%".
                    params.put("stown", search + "%");

                    // Blank region text is left out of the params entirely.
                    if (mRegionText != null && !"".equals(mRegionText.getText().toString())) {
                        params.put("sregion", mRegionText.getText());
                    }

                    requestData.put("method", "FindAddrMask");
                    requestData.put("jsonrpc", "2.0");
                    requestData.put("params", params);
                    requestData.put("id", getRequestId());

                } catch (Exception ex) {
                    Logger.e(mLogTag, ex);
                }

                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(JSON, requestData.toString());
                // The Authorization header uses HTTP Basic over a fixed credential string; NO_WRAP
                // keeps the Base64 on a single line.
                String basicAuthString = "Basic " + android.util.Base64.encodeToString("API_USERNAME:API_PASSWORD".getBytes(), android.util.Base64.NO_WRAP);
                return new Request.Builder()
                        .header("Authorization", basicAuthString)
                        .header("Accept", "application/json")
                        .url("https://shop.example/api/mobileoldlogic.php?task=geography")
                        .post(body)
                        .build();
            }

            private String getRequestId() {
                // Id format: "A:", then the Android release on API 9 and up, then a fixed build
                // string, then seconds since the epoch.
                if (Build.VERSION.SDK_INT >= 9) {
                    return "A:" + Build.VERSION.RELEASE + ":1.7.3.467:" + System.currentTimeMillis() / 1000L;
                } else {
                    return "A:1.7.3.467:" + System.currentTimeMillis() / 1000L;
                }
            }
        };
    }
}
