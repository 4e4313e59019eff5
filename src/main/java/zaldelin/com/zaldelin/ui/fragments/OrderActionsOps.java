/*
 * Screen callbacks for order actions: navigation, progress display and error messages.
 */
package zaldelin.com.zaldelin.ui.fragments;

public interface OrderActionsOps {
	void showNextScreen(String screenToShow);
	void showProgressBar();
	void hideProgressBar();
	void showError(String errorMessage);
}
