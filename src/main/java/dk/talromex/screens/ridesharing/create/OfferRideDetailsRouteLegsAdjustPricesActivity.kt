/*
 * Lets the user adjust the price of each route leg before saving. The activity builds an editable
 * legs adapter from the leg suggestions and pricing in its args, and passes every leg edit to the
 * presenter's onLegsUpdated. It refills the list whenever new contents arrive with a legs list.
 * The action button is labelled save. finishWithResult sets a result code and then closes the
 * screen, so the calling screen receives that code.
 */
package dk.talromex.screens.ridesharing.create

import android.os.Bundle

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class OfferRideDetailsRouteLegsAdjustPricesActivity :
    Hilt_OfferRideDetailsRouteLegsAdjustPricesActivity<
        OfferRideDetailsRouteLegsAdjustPricesScreenArgs,
        OfferRideDetailsRouteLegsAdjustPricesScreenContents,
        ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding,
        OfferRideDetailsRouteLegsAdjustPricesPresenter,
        OfferRideDetailsRouteLegsAdjustPricesScreenView
        >(),
    OfferRideDetailsRouteLegsAdjustPricesScreenView {

    // This must be assigned before showContents runs, because reading an unset lateinit throws
    // UninitializedPropertyAccessException.
    lateinit var adapter: EditableRideRouteLegsAdapter

    override val argsClass: Class<OfferRideDetailsRouteLegsAdjustPricesScreenArgs> = OfferRideDetailsRouteLegsAdjustPricesScreenArgs::class.java

    override fun finishWithResult(resultCode: Int) {
        // The result is set before finish so that the caller receives this code rather than the
        // default one.
        setResult(resultCode)
        finish()
    }

    override val stateTypeReference: TypeReference<ScreenState<OfferRideDetailsRouteLegsAdjustPricesScreenContents>> = object : TypeReference<ScreenState<OfferRideDetailsRouteLegsAdjustPricesScreenContents>>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupEditableRideRouteLegsList()

        actionButton.setTitle(L10n.Ride.Create.Details.SegmentPrices.save)
    }

    private fun setupEditableRideRouteLegsList() {
        adapter = EditableRideRouteLegsAdapter(
            onLegsUpdated = presenter::onLegsUpdated,
            legSuggestions = presenter.args.legSuggestions,
            pricing = presenter.args.pricing,
        )
        innerContentsBinding.editableRideRouteLegsListView.setAdapter(adapter)
    }

    // region View
    override fun inflateInnerContentsBinding(): ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding {
        // Passing true attaches the inflated layout to innerContentsLayoutContainer right away.
        return ActivityOfferRideDetailsRouteLegsAdjustPricesInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )
    }

    override fun showContents(contents: OfferRideDetailsRouteLegsAdjustPricesScreenContents) {
        super.showContents(contents)
        with(contents) {
            // Each contents update replaces the adapter's whole item list with the presenter's
            // current legs.
            adapter.items = legs
        }
    }
    // endregion
}
