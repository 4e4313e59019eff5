/*
 * Shows a contact list under a fixed header row at position 0, so contact i sits at adapter
 * position i + 1. Header and contact rows use different layouts, and onBindViewHolder tells them
 * apart by whether the holder found a header TextView. Each contact row shows name, phone, an
 * isZaldelin marker and a short initials badge from getAbs. A tap reports the contact's index in
 * items, not its adapter position.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.networking.responses.SFContact;
import zaldelin.com.zaldelin.ui.views.RoundedTextView;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ShareContactsAdapter extends RecyclerListAdapter<SFContact, ShareContactsAdapter.Holder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_BODY = 2;

    public ShareContactsAdapter(Context context, List<SFContact> items) {
        // A null list is replaced with an empty one because getItemCount and onBindViewHolder call
        // items directly.
        super(context, items == null ? new ArrayList<>() : items);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int type) {
        View v;
        if (type == TYPE_BODY) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_contact, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_contact_header, parent, false);
        }
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // Relies on the contact layout having no tv_contact_header; if it had one, contact rows
        // would be bound as headers.
        if (holder.header != null) {
            holder.header.setText(Localization.string("SCREEN_SHARE_CONTACTS_ALERT"));
        } else {
            // Subtract one to skip the header row.
            SFContact contact = items.get(i - 1);
            holder.name.setText(contact.name);
            holder.phone.setText(contact.phone);
            // INVISIBLE keeps the marker's space, so rows line up whether or not it shows.
            holder.isZaldelin.setVisibility(contact.isZaldelin ? View.VISIBLE : View.INVISIBLE);
            // Initials are set only when there is a name; otherwise the abs view is cleared.
            if (contact.name != null) {
                holder.abs.setText(getAbs(contact));
                holder.abs.setFillColor(R.color.apptheme_color);
            } else {
                holder.abs.setText("");
            }
            holder.block.setOnClickListener(v -> {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION
                        && mReturnPositionCallback != null) {
                    // Minus one again converts the adapter position back to an index in items.
                    mReturnPositionCallback.call(holder.getAdapterPosition() - 1);
                }
            });
        }
    }

    /**
     * Builds up to two characters: "Anna Smith" gives "AS", the single word "Anna" gives "An" and
     * "Al" stays "Al". With two or more parts only the first two are used, and an empty result
     * falls back to the phone's first character. For example, "  Bo" splits into "", "", "Bo",
     * both first parts are empty, so phone "555" gives "5".
     */
    private String getAbs(SFContact contact) {
        String[] name = contact.name.split(" ");
        String abs;
        if (name.length > 1) {
            if (name[0].length() > 0) {
                abs = name[0].substring(0, 1);
            } else {
                abs = "";
            }
            if (name[1].length() > 0) {
                abs += name[1].substring(0, 1);
            }
            if ("".equals(abs) && (contact.phone != null && contact.phone.length() > 0)) {
                abs = contact.phone.substring(0, 1);
            }
        } else {
            abs = contact.name.substring(0, Math.min(2, contact.name.length()));
        }
        return abs;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows it.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The literals equal TYPE_HEADER (1) and TYPE_BODY (2), the values onCreateViewHolder
        // compares against.
        return position == 0 ? 1 : 2;
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView name;
        TextView phone;
        View block;
        View isZaldelin;
        RoundedTextView abs;
        TextView header;

        Holder(View view) {
            super(view);
            // A failed lookup is only logged, so fields after the failing one stay null.
            try {
                name = view.findViewById(R.id.tv_contact_name);
                phone = view.findViewById(R.id.tv_contact_phone);
                block = view.findViewById(R.id.ll_contact_block);
                isZaldelin = view.findViewById(R.id.iv_contact_is_zaldelin);
                abs = view.findViewById(R.id.tv_contacts_ab);
                header = view.findViewById(R.id.tv_contact_header);
            } catch (Exception | OutOfMemoryError e) {
                Logger.e(TAG, e);
            }
        }
    }
}
