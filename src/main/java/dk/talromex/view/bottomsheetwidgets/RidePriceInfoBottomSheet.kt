/*
 * Bottom sheet explaining a ride's price, with an optional handling fee section. newInstance
 * serialises the fee to JSON and stores it in the arguments next to the sheet title. setupArgs
 * parses it back for the presenter. showBody, part of the presenter's View interface, fills or
 * hides the fee texts and always sets the closing text.
 */
package dk.talromex.view.bottomsheetwidgets

import androidx.core.view.isVisible

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.model.domain.HandleFee
import dk.talromex.core.logger.Logger
import dk.talromex.databinding.BottomSheetRidePriceInfoInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.presenter.RidePriceInfoBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.formatAsFlexiblePercent
import dk.talromex.view.widget.component.BottomSheet

import javax.inject.Inject

@AndroidEntryPoint(BottomSheet::class)
class RidePriceInfoBottomSheet :
    Hilt_RidePriceInfoBottomSheet<BottomSheetRidePriceInfoInnerContentsBinding, RidePriceInfoBottomSheetPresenter,
            RidePriceInfoBottomSheetPresenter.View>(), RidePriceInfoBottomSheetPresenter.View {
    companion object {
        private const val ARG_HANDLE_FEE = "ARG_HANDLE_FEE"
        /**
         * A null fee puts no key into the arguments, so setupArgs later hands null to the
         * presenter.
         */
        fun newInstance(handleFee: HandleFee?, objectMapper: ObjectMapper) =
            RidePriceInfoBottomSheet().apply {
                arguments = prepareArgs(
                    title = L10n.Ride.Create.Details.PriceBottomSheet.title,
                    handleFee = handleFee,
                    objectMapper = objectMapper
                )
            }

        private fun prepareArgs(title: String, handleFee: HandleFee?, objectMapper: ObjectMapper) =
            BottomSheet.prepareArgs(title).apply {
                handleFee?.let { this.putString(ARG_HANDLE_FEE, objectMapper.writeValueAsString(it)) }
            }
    }

    @Inject
    lateinit var logger: Logger

    override fun inflateInnerContentsBinding() = BottomSheetRidePriceInfoInnerContentsBinding.inflate(
        layoutInflater,
        fragmentBinding.innerContentsLayoutContainer,
        true
    )

    override fun setupArgs() {
        super.setupArgs()
        val args = requireArguments()

        // args.get returns null when the key is absent. The safe call then skips parsing, so null
        // is passed on instead of parsing failing.
        presenter.setHandleFee((args.get(ARG_HANDLE_FEE) as String?)?.let {
            objectMapper.readValue<HandleFee>(it)
        })
    }

    override fun showBody(handleFee: HandleFee?) {
        if (handleFee != null) {
            // With a base fee the text reads as the base formatted as currency, then " + ", then
            // the rate as a percent. Without a base, only the percent is shown.
            val rateText =
                handleFee.base?.let { "${CurrencyUtils.format(it, logger)} + ${handleFee.rate.formatAsFlexiblePercent()}" }
                    ?: handleFee.rate.formatAsFlexiblePercent()

            val maximum = handleFee.maximum
            // A maximum of zero or below counts as no cap. For example, a maximum with amount 0
            // selects body2 rather than body2WithMaxFee.
            if (maximum != null && maximum.amount.floatValue > 0.0f) {
                val maxString = CurrencyUtils.format(maximum, logger)
                innerContentsBinding.body2TextView.text =
                    L10n.Ride.Create.Details.PriceBottomSheet.body2WithMaxFee(rateText, maxString)
            } else {
                innerContentsBinding.body2TextView.text = L10n.Ride.Create.Details.PriceBottomSheet.body2(rateText)
            }
            // The second title and body are shown together and hidden together, so the title never
            // appears without its text.
            innerContentsBinding.title2TextView.isVisible = true
            innerContentsBinding.body2TextView.isVisible = true
        } else {
            innerContentsBinding.title2TextView.isVisible = false
            innerContentsBinding.body2TextView.isVisible = false
        }

        // Set whether or not a fee exists, with the app name inserted.
        innerContentsBinding.body4TextView.text = L10n.Ride.Create.Details.PriceBottomSheet.body4(L10n.App.name)
    }
}
