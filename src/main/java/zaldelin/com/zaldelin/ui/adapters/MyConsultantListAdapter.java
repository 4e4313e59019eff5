/*
 * Shows consultants in a ListView, one list_item_consultants row each with name, number, phone and
 * email. Two setters supply the current consultant number, which decides the checked row, and the
 * user's location, which decides whether distance and arrow are shown. Neither setter refreshes
 * the list, so rows change only on their next getView.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DatumConsultant;

import java.text.DecimalFormat;
import java.util.List;

public class MyConsultantListAdapter extends ListAdapter<DatumConsultant> {
    /**
     * Unit label read from Localization once, when the adapter is built.
     */
    private String distanceName;
    private String currentConsultantNum;
    private LatLng currentLoc;

    public MyConsultantListAdapter(Context context, List<DatumConsultant> consultants) {
        super(context, consultants);

        distanceName = Localization.string("KILOMETER");
    }

    public void setCurrentConsultantNum(String consultantNum) {
        currentConsultantNum = consultantNum;
    }

    /**
     * Only whether it is null matters here: the distance text comes from each consultant's
     * getDistance, not from this location.
     */
    public void setUserLoc(LatLng currentLoc) {
        this.currentLoc = currentLoc;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its ViewHolder tag, so views are looked up only when a row is first
        // inflated.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_item_consultants, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.number = (TextView) convertView.findViewById(R.id.number);
            holder.phone = (TextView) convertView.findViewById(R.id.phone_accept);
            holder.email = (TextView) convertView.findViewById(R.id.email);
            holder.distance = (TextView) convertView.findViewById(R.id.tvDistance);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.arrow = convertView.findViewById(R.id.ivArrow);
            convertView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        DatumConsultant gradeName = items.get(position);

        holder.name.setText(gradeName.getName());
        holder.number.setText(gradeName.getConsultantNum());
        holder.phone.setText(gradeName.getPhone());
        holder.email.setText(gradeName.getEmail());

        // Visibility is set in both branches because a recycled row may have had the other state.
        if(currentLoc != null) {
            holder.distance.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(View.VISIBLE);

            // Rounds to at most one decimal and drops a trailing zero, e.g. 3.46 gives "3.5" and
            // 2.0 gives "2", followed by a space and the unit label.
            DecimalFormat df = new DecimalFormat("#.#");
            String distanceStr = df.format(gradeName.getDistance()) + " " + distanceName;
            holder.distance.setText(distanceStr);
        } else {
            holder.distance.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.GONE);

        }

        // The box is checked only for rows with a consultant number that equals the current one,
        // and cleared otherwise, because a recycled row may have been checked.
        if(!TextUtils.isEmpty(gradeName.getConsultantNum()))
            holder.checkbox.setChecked(gradeName.getConsultantNum().equals(currentConsultantNum));
        else
            holder.checkbox.setChecked(false);

        return convertView;
    }


    /**
     * Caches one row's views in the row's tag.
     */
    static class ViewHolder {
        TextView name;
        CheckBox checkbox;
        TextView number;
        TextView phone;
        TextView email;
        TextView distance;
        ImageView arrow;
    }

}
