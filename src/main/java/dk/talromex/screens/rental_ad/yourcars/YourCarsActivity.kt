/*
 * Shows the user's rental ads in one vertical list, with incomplete ads first and listed ads after
 * them. onCreate builds the adapter and wires each row action to a presenter method. showContents
 * later replaces the adapter's items from the screen contents. The screen takes no arguments, uses
 * a modal toolbar and shows no action button.
 */
package dk.talromex.screens.rental_ad.yourcars

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityYourCarsInnerContentsBinding
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.view.recycler.adapter.DashboardRentalAdItemsAdapter
import dk.talromex.view.recycler.adapter.DashboardRentalAdItemsAdapter.RentalAdItem
import dk.talromex.view.recycler.adapter.ListAdapterOrientation

@AndroidEntryPoint(ScreenActivity::class)
class YourCarsActivity : Hilt_YourCarsActivity<EmptyScreenArgs, YourCarsScreenContents, ActivityYourCarsInnerContentsBinding, YourCarsPresenter, YourCarsScreenView>(), YourCarsScreenView {

    override val argsClass: Class<EmptyScreenArgs> = EmptyScreenArgs::class.java

    /**
     * The anonymous subclass keeps the generic ScreenState<YourCarsScreenContents> type at
     * runtime, which erasure would otherwise drop before Jackson sees it.
     */
    override val stateTypeReference: TypeReference<ScreenState<YourCarsScreenContents>> =
            object : TypeReference<ScreenState<YourCarsScreenContents>>() {}

    override val screenActionButtonType = ScreenActionButtonType.NONE

    override val screenToolbarType = ScreenToolbarType.MODAL

    /**
     * Only setupList assigns this. Because showContents reads it, reading it before onCreate has
     * run throws the lateinit access error.
     */
    private lateinit var adapter: DashboardRentalAdItemsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // setupList reads innerContentsBinding, so it has to run after the superclass onCreate.
        super.onCreate(savedInstanceState)
        setupList()
    }

    override fun inflateInnerContentsBinding() = ActivityYourCarsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    private fun setupList() {
        // Each row callback is a bound reference to the presenter held at the moment this line
        // runs.
        adapter = DashboardRentalAdItemsAdapter(
                listAdapterOrientation = ListAdapterOrientation.VERTICAL,
                onDashboardRentalAdCarClicked = presenter::onRentalAdEditCar,
                onDashboardRentalAdGoToKeyless = presenter::onRentalAdGoToKeyless,
                onDashboardRentalAdUpdateCalendar = presenter::onRentalAdUpdateCalendar,
                onDashboardRentalAdFinishListing = presenter::onIncompleteRentalAdFinishListing,
                onDashboardRentalAdDeleteListing = presenter::onIncompleteRentalAdDelete
        )
        innerContentsBinding.yourCarsList.adapter = adapter
    }

    override fun showContents(contents: YourCarsScreenContents) {
        super.showContents(contents)
        // Incomplete ads come first. For example, 2 incomplete and 3 listed ads give 5 items, and
        // the first 2 are wrapped as IncompleteRentalAdItem. Each call replaces the whole list.
        adapter.items = contents.incompleteRentalAds.map(RentalAdItem::IncompleteRentalAdItem) +
                contents.rentalAds.map(RentalAdItem::DashboardRentalAdItem)
    }
}
