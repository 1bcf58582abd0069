/*
 * Hosts the screen for enabling instant booking, and forwards taps to its presenter. onCreate
 * builds the cancellation fee adapter, attaches it to the list and sets the action button label.
 * showContents fills that list from the contents later. When the contents carry no cancellation
 * fees, the whole fee section is hidden and the list is emptied. finishWithResult sets the result
 * code, then closes the activity.
 */
package dk.talromex.screens.rental_ad.edit

import android.os.Bundle
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityRentalAdEditInstantBookingEnableInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalAdEditInstantBookingEnableActivity : Hilt_RentalAdEditInstantBookingEnableActivity<RentalAdEditInstantBookingEnableScreenArgs, RentalAdEditInstantBookingEnableScreenContents, ActivityRentalAdEditInstantBookingEnableInnerContentsBinding, RentalAdEditInstantBookingEnablePresenter, RentalAdEditInstantBookingEnableScreenView>(),
    RentalAdEditInstantBookingEnableScreenView {

    override val argsClass = RentalAdEditInstantBookingEnableScreenArgs::class.java

    /**
     * Jackson needs a TypeReference to keep the generic contents type of ScreenState, which a
     * plain Class value loses through erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalAdEditInstantBookingEnableScreenContents>>() {}

    override val screenToolbarType = ScreenToolbarType.MODAL

    /**
     * Set only in onCreate, so showContents must not run before it, or the lateinit access throws.
     */
    private lateinit var rentalAdEditInstantBookingEnableCancellationFeeAdapter: RentalAdEditInstantBookingEnableCancellationFeeAdapter

    override fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    override fun inflateInnerContentsBinding(): ActivityRentalAdEditInstantBookingEnableInnerContentsBinding {
        // Attaching to the container right away places the inner layout inside the base screen's
        // content area.
        return ActivityRentalAdEditInstantBookingEnableInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rentalAdEditInstantBookingEnableCancellationFeeAdapter = RentalAdEditInstantBookingEnableCancellationFeeAdapter()

        innerContentsBinding.apply {
            cancellationFeeListView.adapter = rentalAdEditInstantBookingEnableCancellationFeeAdapter
            learnMoreButtonCell.setOnClickListener { presenter.onLearnMoreClicked() }
        }

        actionButton.title = L10n.Shared.enable
    }

    override fun showContents(contents: RentalAdEditInstantBookingEnableScreenContents) {
        super.showContents(contents)

        innerContentsBinding.cancellationFeeExplanationCell.title = L10n.RentalAd.Owner.InstantBooking.Enable.Cancellation.body
        // A null fee set becomes an empty list, so rows from an earlier state are removed through
        // the diff.
        rentalAdEditInstantBookingEnableCancellationFeeAdapter.items = contents.cancellationFees?.fees.orEmpty()
        // The section title, explanation, list and learn more button share one null check, so they
        // appear and disappear together.
        innerContentsBinding.cancellationFeeSectionTitle.isVisible = contents.cancellationFees != null
        innerContentsBinding.cancellationFeeExplanationCell.isVisible = contents.cancellationFees != null
        innerContentsBinding.cancellationFeeListView.isVisible = contents.cancellationFees != null
        innerContentsBinding.learnMoreButtonCell.isVisible = contents.cancellationFees != null
    }
}
