/*
 * Screen that lists rides the user can duplicate and loads more on request. The presenter supplies
 * contents to showContents, which fills the adapter or shows a placeholder when there are no
 * rides. Taps on a row and on the load-more cell go back to the presenter.
 */
package dk.talromex.screens.ridesharing.create

import android.os.Bundle
import android.view.View

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.ActivityDuplicateRideInnerContentsBinding
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n

@AndroidEntryPoint(ScreenActivity::class)
class DuplicateRideActivity :
    Hilt_DuplicateRideActivity<
        DuplicateRideScreenArgs,
        DuplicateRideScreenContents,
        ActivityDuplicateRideInnerContentsBinding,
        DuplicateRidePresenter,
        DuplicateRideScreenView
        >(),
    DuplicateRideScreenView {

    override val argsClass: Class<DuplicateRideScreenArgs> = DuplicateRideScreenArgs::class.java
    // The anonymous TypeReference subclass keeps the generic
    // ScreenState<DuplicateRideScreenContents> type at runtime, which a plain Class cannot carry.
    override val stateTypeReference: TypeReference<ScreenState<DuplicateRideScreenContents>> =
        object : TypeReference<ScreenState<DuplicateRideScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    // Assigned in onCreate. showContents writes its items, so touching it before then throws
    // UninitializedPropertyAccessException.
    lateinit var adapter: DuplicableRidesAdapter

    override fun inflateInnerContentsBinding(): ActivityDuplicateRideInnerContentsBinding {
        return ActivityDuplicateRideInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDuplicableRidesList()

        innerContentsBinding.loadMoreButtonCell.setOnClickListener { presenter.onLoadMoreButtonClicked() }
    }

    override fun showContents(contents: DuplicateRideScreenContents) {
        super.showContents(contents)

        if (contents.duplicableRides.isNotEmpty()) {
            adapter.items = contents.duplicableRides
            // GONE rather than INVISIBLE, so the hidden cell takes no space below the list.
            innerContentsBinding.loadMoreButtonCell.visibility =
                if (contents.loadMoreEnabled) View.VISIBLE else View.GONE
        } else {
            // Only the title is given; the remaining placeholder arguments are empty, zero or
            // null.
            showPlaceholder(L10n.Ride.Duplicate.Overview.NoRides.title, "", 0, null, null, null, null)
        }
    }

    private fun setupDuplicableRidesList() {
        adapter = DuplicableRidesAdapter(presenter::onDuplicableRideClicked)

        innerContentsBinding.duplicableRidesList.adapter = adapter
    }
}
