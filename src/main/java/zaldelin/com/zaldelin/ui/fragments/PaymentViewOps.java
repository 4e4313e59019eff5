/*
 * Screen callbacks for payment: open the form URL, show an error, or hide progress.
 */
package zaldelin.com.zaldelin.ui.fragments;

public interface PaymentViewOps {
	void goToPaymentForm(String paymentUrl);
	void showErrorAlert(String errorMessage);
	void hideProgress();
}
