/*
 * Writes text into the search header's input when run. Action 0 sets the text, moves the cursor to
 * its end and then registers the adapter as a text watcher. Any other action only sets the text.
 */
package unnamed;

import com.alvatra.modules.base.databinding.ViewSearchWidgetHeaderBinding;
import com.alvatra.views.impl.adapters.singles.HeaderSearchAdapter;

public final class SearchHeaderTextTask implements Runnable {
	public final byte action;
	public final HeaderSearchAdapter adapter;
	public final String text;

	public SearchHeaderTextTask(HeaderSearchAdapter headerSearchAdapter, String str, byte b) {
		this.action = b;
		this.adapter = headerSearchAdapter;
		this.text = str;
	}

	@Override
	public final void run() {
		byte b = this.action;
		String str = this.text;
		HeaderSearchAdapter headerSearchAdapter = this.adapter;
		switch (b) {
			// The adapter is registered only after setText and setSelection, so this registration
			// does not report the change made here. Selecting at length() places the cursor after
			// the last character.
			case 0:
				((ViewSearchWidgetHeaderBinding) headerSearchAdapter.getBinding()).searchInput.setText(str);
				((ViewSearchWidgetHeaderBinding) headerSearchAdapter.getBinding()).searchInput.setSelection(((ViewSearchWidgetHeaderBinding) headerSearchAdapter.getBinding()).searchInput.length());
				((ViewSearchWidgetHeaderBinding) headerSearchAdapter.getBinding()).searchInput.addTextChangedListener(headerSearchAdapter);
				return;
			default:
				((ViewSearchWidgetHeaderBinding) headerSearchAdapter.getBinding()).searchInput.setText(str);
				return;
		}
	}
}
