/*
 * Click listener that runs one of three actions the adapter holds, chosen by the code fixed at
 * construction: 0 runs the first, 1 the second and any other code the third. Each action is read
 * from the adapter at click time.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.singles.OrderMiddleButtonsAdapter;

public final class OrderMiddleButtonsClickListener implements View.OnClickListener {
    private final byte FUNCTION_0 = 0;
    private final byte FUNCTION_1 = 1;
    private final OrderMiddleButtonsAdapter adapter;

    private final byte function;

    public OrderMiddleButtonsClickListener(final OrderMiddleButtonsAdapter adapter, final byte function) {
        this.function = function;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        switch (function) {
            case FUNCTION_0 -> {
                adapter.getFirstAction().invoke();
            }
            case FUNCTION_1 -> {
                adapter.getSecondAction().invoke();
            }
            default -> {
                adapter.getThirdAction().invoke();
            }
        }
    }
}
