/*
 * Chooses the screen a note leads to. A note with a catalog id opens the catalog pager; otherwise
 * a note with a product id opens the product screen; otherwise there is no target. The catalog id
 * wins when both ids are set. forwardByNote hands the result to the activity delegate.
 */
package zaldelin.com.zaldelin.ui.fragments.notes;

import zaldelin.com.zaldelin.models.persistent.Note;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.fragments.catalogs.PrintedCatalogPagesFragmentView;
import zaldelin.com.zaldelin.ui.fragments.product.GoodFragmentView;

public class NoteForward {
    static void forwardByNote(BaseFragment.ActivityDelegate delegate, Note note) {
        delegate.displayContentFragment(getFragmentToForward(note));
    }

    /**
     * An empty string counts as no id in both checks.
     */
    public static BaseFragment getFragmentToForward(Note note) {
        if (note.getCatalogId() != null && note.getCatalogId().length() > 0) {
            PrintedCatalogPagesFragmentView pager = new PrintedCatalogPagesFragmentView();
            pager.setCatalogId(note.getCatalogId());

            // Pages above zero are kept; zero or negative pages open at index 0, so a page of -3
            // gives 0.
            if (note.getPage() > 0) {
                pager.setCatalogPageIndex(note.getPage());
            } else {
                pager.setCatalogPageIndex(0);
            }

            return pager;
        } else if (note.getProductId() != null && note.getProductId().length() > 0) {
            GoodFragmentView good = new GoodFragmentView();
            // The tracker labels and the "#NOTE" category mark this product view as opened from a
            // note.
            good.setTrackerCategory("Notes");
            good.setTrackerAction("ViewGood");
            good.setTrackerTitle("Notes");
            good.setProductId(note.getProductId());
            good.setIdCategory("#NOTE");
            return good;
        } else {
            return null;
        }
    }
}
