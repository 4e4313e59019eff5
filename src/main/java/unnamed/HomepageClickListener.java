/*
 * Routes clicks on homepage items to callbacks held by the adapter; the byte kind chosen at
 * construction decides which callback runs and with what argument, and the clicked view itself is
 * never read.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.HomepageAdapter;

public final class HomepageClickListener implements View.OnClickListener {

    public final byte classId;

    public final HomepageAdapter adapter;

    public HomepageClickListener(HomepageAdapter adapter, byte classId) {
        this.classId = classId;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        byte classId = this.classId;
        HomepageAdapter adapter = this.adapter;
        switch (classId) {
            case 0:
                // Kinds 0 and 1 both invoke the products factory with 0; kind 2 passes 1.
                kotlin.jvm.functions.Function1 function1 = adapter.productsFactory;
                function1.invoke(0);
                break;
            case 1:
                function1 = adapter.productsFactory;
                function1.invoke(0);
                break;
            case 2:
                function1 = adapter.productsFactory;
                function1.invoke(1);
                break;
            default:
                // Every other kind, negatives included, runs the story click handler with no
                // argument.
                kotlin.jvm.functions.Function0 function0 = adapter.storyClickHandler;
                function0.invoke();
                break;
        }
    }
}
