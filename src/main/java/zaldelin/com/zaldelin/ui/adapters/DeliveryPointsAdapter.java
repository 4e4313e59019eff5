/*
 * Lists delivery points with caption, address, phone and working hours, plus a checkbox marking
 * the one selected point and optional delete and set-default buttons. A tap on a row's block is
 * reported through the base class's position callback. Delete and set-default taps go to
 * DeliveryPointClickListener instances along with the bound point. The selected point and both
 * listeners are plain fields read during binding, and their setters do not notify, so rows already
 * on screen change only after they are rebound. A null list given to the constructor becomes an
 * empty list.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.DeliveryPoint;

import java.util.ArrayList;
import java.util.List;

public class DeliveryPointsAdapter extends RecyclerListAdapter<DeliveryPoint, DeliveryPointsAdapter.Holder> {

    /**
     * Compared with equals against each bound point, so a separate but equal instance still ticks
     * the box.
     */
    private DeliveryPoint mSelectedDeliveryPoint;
    private DeliveryPointClickListener mOnDeleteClickListener;
    private DeliveryPointClickListener mOnSetDefaultClickListener;

    public DeliveryPointsAdapter(List<DeliveryPoint> items) {
        super(items == null ? new ArrayList<>() : items);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_delivery_point, parent, false);
        Holder holder = new Holder(view);
        // The holder is also stored as the view's tag, so code that has only the row view can
        // reach it.
        view.setTag(holder);
        return holder;
    }



    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final DeliveryPoint deliveryPoint = items.get(position);

        // The computed caption is used first, then the plain caption, and if both are null the
        // caption view is hidden.
        String caption = deliveryPoint.getComputedCaption();
        if (caption == null) {
            caption = deliveryPoint.getCaption();
        }
        if (caption == null) {
            holder.ip.setVisibility(View.GONE);
        } else {
            holder.ip.setText(caption);
            holder.ip.setVisibility(View.VISIBLE);
        }
        holder.address.setText(deliveryPoint.getFullAddress());
        if (deliveryPoint.getPhone() == null) {
            holder.phoneTextView.setVisibility(View.GONE);
        } else {
            // The text is the localized SCREEN_DELIVERY_POINT_PHONE label, then ": " and the
            // number.
            holder.phoneTextView.setText(Localization.string("SCREEN_DELIVERY_POINT_PHONE") + ": " + deliveryPoint.getPhone());
            holder.phoneTextView.setVisibility(View.VISIBLE);
        }
        if (deliveryPoint.getWtt() == null) {
            holder.workTimeTextView.setVisibility(View.GONE);
        } else {
            // The label sits on its own line, followed by the hours with every newline turned into
            // a space, so "9-18\nSat 10-16" is shown as "9-18 Sat 10-16".
            holder.workTimeTextView.setText(Localization.string("SCREEN_DELIVERY_POINT_WTT") + ": \n" + deliveryPoint.getWtt().replaceAll("\\n", " "));
            holder.workTimeTextView.setVisibility(View.VISIBLE);
        }
        holder.selected.setChecked(mSelectedDeliveryPoint != null && mSelectedDeliveryPoint.equals(deliveryPoint));
        // The position is read at click time rather than captured at bind, so it stays correct
        // after rows move, and a click on a holder no longer in the adapter is dropped.
        holder.block.setOnClickListener(v -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && mReturnPositionCallback != null) {
                mReturnPositionCallback.call(holder.getAdapterPosition());
            }
        });

        // With no listener the button is hidden. Otherwise the lambda captures this bind's point,
        // and a later rebind replaces it.
        if (mOnDeleteClickListener == null) {
            holder.delete.setVisibility(View.GONE);
        } else {
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(v -> {
                mOnDeleteClickListener.call(deliveryPoint);
            });
        }

        // The flag is reset first because holders are reused, and only the value "1" in sdefault
        // marks the default point and highlights the button.
        holder.setDefault.setSelected(false);
        if ("1".equals(deliveryPoint.getSdefault())) {
            holder.setDefault.setSelected(true);
        }
        if (mOnSetDefaultClickListener == null) {
            holder.setDefault.setVisibility(View.GONE);
        } else {
            holder.setDefault.setVisibility(View.VISIBLE);
            holder.setDefault.setOnClickListener(v -> mOnSetDefaultClickListener.call(deliveryPoint));
        }
    }

    public void setOnDeleteClickListener(DeliveryPointClickListener onDeleteClickListener) {
        this.mOnDeleteClickListener = onDeleteClickListener;
    }

    public void setOnSetDefaultClickListener(DeliveryPointClickListener onSetDefaultClickListener) {
        this.mOnSetDefaultClickListener = onSetDefaultClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public DeliveryPoint getSelectedDeliveryPoint() {
        return mSelectedDeliveryPoint;
    }

    public void setSelectedDeliveryPoint(DeliveryPoint point) {
        mSelectedDeliveryPoint = point;
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView ip;
        TextView address;
        TextView phoneTextView;
        TextView workTimeTextView;
        CheckBox selected;
        View block;
        View delete;
        View setDefault;

        Holder(View itemView) {

            super(itemView);

            ip = (TextView) itemView.findViewById(R.id.delivery_point_ip);
            address = (TextView) itemView.findViewById(R.id.delivery_point_address);
            phoneTextView = (TextView) itemView.findViewById(R.id.delivery_point_phone);
            workTimeTextView = (TextView) itemView.findViewById(R.id.delivery_point_wtt);
            selected = (CheckBox) itemView.findViewById(R.id.checkbox);
            block = itemView.findViewById(R.id.block);
            delete = itemView.findViewById(R.id.ib_delete_point);
            setDefault = itemView.findViewById(R.id.btn_favorite);
        }
    }

    public interface DeliveryPointClickListener {
        void call(DeliveryPoint point);
    }

}
