/*
 * Displays a vertical list of rentals inside a modal screen whose state the presenter drives.
 * onCreate sets the title and builds the list adapter, wiring item taps back to the presenter.
 * Each later showContents call hands the contents' rentals to that adapter. The adapter is created
 * only in onCreate, so contents must not be shown before it runs.
 */
package dk.talromex.screens.rental

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityYourRentalsInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.ListAdapterOrientation
import dk.talromex.view.recycler.adapter.RentalsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class YourRentalsActivity :
        Hilt_YourRentalsActivity<
                YourRentalsScreenArgs,
                YourRentalsScreenContents,
                ActivityYourRentalsInnerContentsBinding,
                YourRentalsPresenter,
                YourRentalsScreenView
                >(), YourRentalsScreenView {

    // Created in setupRentalsList; because it is lateinit, reading it before then throws.
    private lateinit var adapter: RentalsAdapter

    override val argsClass = YourRentalsScreenArgs::class.java

    override val stateTypeReference = object : TypeReference<ScreenState<YourRentalsScreenContents>>() {}

    override val screenActionButtonType = ScreenActionButtonType.NONE
    // While updating, progress appears in the toolbar and the screen stays interactive.
    override val screenLoadingStateType = ScreenLoadingStateType(ScreenLoadingStateType.InteractionOnUpdating.ENABLED, ScreenLoadingStateType.UpdatingStyle.TOOLBAR)
    override val screenToolbarType = ScreenToolbarType.MODAL

    private fun setupRentalsList() {
        // Item taps call presenter.onRentalClicked with the tapped rental.
        adapter = RentalsAdapter(ListAdapterOrientation.VERTICAL, presenter::onRentalClicked)

        innerContentsBinding.rentalsListView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setTitle(L10n.Rides.Contextual.yourRentals)

        setupRentalsList()
    }

    override fun inflateInnerContentsBinding(): ActivityYourRentalsInnerContentsBinding {
        // Inflates into innerContentsLayoutContainer and attaches to it.
        return ActivityYourRentalsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: YourRentalsScreenContents) {
        super.showContents(contents)

        adapter.rentals = contents.rentals
    }
}
