/*
 * Hosts the screen that lists rides which can be duplicated, with a modal toolbar and no action
 * button. In onCreate the activity builds the adapter, routing row taps to the presenter, and
 * routes taps on the load more cell to the presenter as well. The presenter pushes state back, and
 * showContents either fills the list and shows or hides the load more cell, or shows a placeholder
 * when no rides came back.
 */
package dk.talromex.screens_mvp.ridesharing.create

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityDuplicateRideInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.screens.ridesharing.create.DuplicateRideScreenContents

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class DuplicateRideActivity : Hilt_DuplicateRideActivity<
    DuplicateRideScreenArgs,
    DuplicateRideScreenContents,
    ActivityDuplicateRideInnerContentsBinding,
    DuplicateRidePresenter,
    DuplicateRideScreenView>(), DuplicateRideScreenView {

    override val argsClass: Class<DuplicateRideScreenArgs> = DuplicateRideScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type, so Jackson can handle ScreenState
     * together with its contents type instead of losing it to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<DuplicateRideScreenContents>> =
        object : TypeReference<ScreenState<DuplicateRideScreenContents>>() {}
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL
    /**
     * Assigned in onCreate, and showContents reads it, so contents must not be shown before
     * onCreate has run.
     */
    lateinit var adapter: DuplicableRidesAdapter

    override fun inflateInnerContentsBinding(): ActivityDuplicateRideInnerContentsBinding {
        return ActivityDuplicateRideInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: DuplicateRideScreenContents) {
        super.showContents(contents)
        // With an empty list the adapter and the load more cell are left as they were, and only
        // the placeholder is shown.
        if (contents.duplicableRides.isNotEmpty()) {
            adapter.items = contents.duplicableRides
            innerContentsBinding.loadMoreButtonCell.visibility = if (contents.loadMoreEnabled) View.VISIBLE else View.GONE
        } else {
            showPlaceholder(L10n.Ride.Duplicate.Overview.NoRides.title, "", 0, null, null, null, null)
        }
    }

    private fun setupDuplicableRidesList() {
        adapter = DuplicableRidesAdapter(logger, presenter::onDuplicableRideClicked)
        innerContentsBinding.duplicableRidesList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // innerContentsBinding and presenter are both read here, so this has to follow
        // super.onCreate.
        setupDuplicableRidesList()
        innerContentsBinding.loadMoreButtonCell.setOnClickListener { presenter.onLoadMoreButtonClicked() }
    }
}
