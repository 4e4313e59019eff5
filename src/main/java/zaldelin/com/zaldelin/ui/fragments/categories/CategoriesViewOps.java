/*
 * Lets callers show and hide a progress bar.
 */
package zaldelin.com.zaldelin.ui.fragments.categories;

public interface CategoriesViewOps {
    void showProgressBar();

    void hideProgressBar();
}
