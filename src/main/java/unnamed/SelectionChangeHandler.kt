package unnamed

import com.alvatra.models.contract.data.StoriesCollectionSelectionChip
import com.alvatra.presenters.impl.StoriesCollectionPresenterImpl
import com.alvatra.views.impl.fragments.StoriesCollectionFragment

// A chip picked on the stories collection screen: 0 a category (loads that collection), 1 a
// content type (filters the loaded one).
internal class SelectionChangeHandler(@JvmField val fragment: StoriesCollectionFragment, @JvmField val kind: Int) :
    (StoriesCollectionSelectionChip) -> Unit {
    override fun invoke(chip: StoriesCollectionSelectionChip) {
        val presenter = fragment.requirePresenter() as StoriesCollectionPresenterImpl
        if (kind == 0) {
            presenter.collectionId = chip.key
            presenter.setInteractive(true)
        } else {
            presenter.typeFilter = chip.key
            presenter.refreshContent()
        }
    }
}
