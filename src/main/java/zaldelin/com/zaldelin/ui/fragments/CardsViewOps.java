/*
 * Contract for a cards view: confirmation, error alert and hiding the progress bar.
 */
package zaldelin.com.zaldelin.ui.fragments;

public interface CardsViewOps {
    void showConfirm(String message);
    void showErrorAlert(String message);
    void hideProgressBar();
}
