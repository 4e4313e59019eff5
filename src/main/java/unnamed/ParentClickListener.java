/*
 * Click handler for a parent row whose behaviour depends on which constructor built it. The
 * (ConsParent, ParentAdapter) order sets type 0: a click passes the parent to the adapter's
 * onParentClick callback only when getPhone is non-null, and is ignored otherwise. The
 * (ParentAdapter, ConsParent) order sets type 1: a click always passes the parent to onCallClick.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.gate.ConsParent;
import com.alvatra.views.impl.adapters.ParentAdapter;

public final class ParentClickListener implements View.OnClickListener {
    public final byte type;
    public final ConsParent parent;
    public final ParentAdapter adapter;

    public ParentClickListener(ConsParent consParent, ParentAdapter parentAdapter) {
        this.type = 0;
        this.parent = consParent;
        this.adapter = parentAdapter;
    }

    @Override
    public final void onClick(View view) {
        ConsParent consParent;
        byte type = this.type;
        ParentAdapter parentAdapter = this.adapter;
        consParent = this.parent;
        switch (type) {
            case 0:
                String phone = consParent.getPhone();
                if (phone != null) {
                    (parentAdapter.getOnParentClick()).invoke(consParent);
                    return;
                }
                return;
            default:
                (parentAdapter.getOnCallClick()).invoke(consParent);
                return;
        }
    }

    public ParentClickListener(ParentAdapter parentAdapter, ConsParent consParent) {
        this.type = 1;
        this.adapter = parentAdapter;
        this.parent = consParent;
    }
}
