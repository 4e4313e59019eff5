/*
 * Contract for a view that can be asked to display its action.
 */
package zaldelin.com.zaldelin.ui.fragments;

public interface ActionViewOps {
    void showAction();
}
