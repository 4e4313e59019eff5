/*
 * Supplies town suggestions for a text field by querying a remote JSON-RPC service as the user
 * types. The Filter returned by getFilter builds a request with getRequest and runs it
 * synchronously on the filter's worker thread. It parses the "result" array into Geography items
 * and hands them to publishResults, which swaps them into mResults on the UI thread. getCount,
 * getItem and getView then read mResults. When the region field given to the constructor holds
 * text, that text narrows the search.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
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

/**
 * Автоподставлятор для городов
 *
 */
public class TownAutoCompleteAdapter extends BaseAdapter implements Filterable {
    private final String mLogTag = TownAutoCompleteAdapter.class.getSimpleName();
    private final Context mContext;
    /**
     * Replaced wholesale by publishResults; starts empty so the adapter reports zero rows before
     * the first lookup.
     */
    private List<Geography> mResults;
    /**
     * May be null, in which case no region is sent with the request.
     */
    private EditText mRegionText;

    public TownAutoCompleteAdapter(Context context, EditText regionText) {
        super();
        mResults = new ArrayList<>();
        mContext = context;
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
        // Row ids are just positions, so they change whenever a new result list arrives.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are recycled: a new view is inflated only when there is none to reuse.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_text, parent, false);
        }
        ((TextView)convertView.findViewById(android.R.id.text1)).setText(mResults.get(position).getTitle());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on every call, and each one installs its results into the adapter's
        // shared mResults.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint skips the network call and returns empty results, which
                // publishResults treats as no match.
                if (constraint != null) {
                    try {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                                .connectTimeout(30, TimeUnit.SECONDS)
                                .writeTimeout(10, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS);
                        // A failure installing the custom socket factory is only printed; the call
                        // then goes ahead with the builder as configured so far.
                        try {
                            SSLUtils.initSocketFactory(builder);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Blocking call, made here because performFiltering runs off the UI
                        // thread.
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
                            // The check follows the add, so at most 22 towns are kept: indices 0
                            // through 21 are added, and the loop stops right after index 21.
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
                // Zero results keep the previous mResults and only signal invalidation to the
                // list.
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
                    // The typed text gets a trailing "%", so "Mos" is sent as "Mos%".
                    params.put("stown", search + "%");

                    // The region is added only when the field exists and holds non-empty text.
                    if (mRegionText != null && !"".equals(mRegionText.getText().toString())) {
                        params.put("sregion", mRegionText.getText());
                    }

                    requestData.put("method", "FindAddrMask");
                    requestData.put("jsonrpc", "2.0");
                    requestData.put("params", params);
                    // Each request carries a fresh id from getRequestId.
                    requestData.put("id", getRequestId());

                } catch (Exception ex) {
                    Logger.e(mLogTag, ex);
                }

                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(JSON, requestData.toString());
                // Every request authenticates with HTTP Basic using a fixed user:password string,
                // encoded with NO_WRAP so the header value stays on one line.
                String basicAuthString = "Basic " + android.util.Base64.encodeToString("API_USERNAME:API_PASSWORD".getBytes(), android.util.Base64.NO_WRAP);
                return new Request.Builder()
                        .header("Authorization", basicAuthString)
                        .header("Accept", "application/json")
                        .url("https://shop.example/api/mobileoldlogic.php?task=geography")
                        .post(body)
                        .build();
            }

            private String getRequestId() {
                if (Build.VERSION.SDK_INT >= 9) {
                    return "A:" + Build.VERSION.RELEASE + ":1.7.3.467:" + System.currentTimeMillis() / 1000L;
                } else {
                    return "A:1.7.3.467:" + System.currentTimeMillis() / 1000L;
                }
            }
        };
    }
}
