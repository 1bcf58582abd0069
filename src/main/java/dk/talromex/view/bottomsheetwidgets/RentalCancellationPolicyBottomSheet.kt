/*
 * Shows a cancellation policy as a list: one description row, then one row per rate pair, for a
 * rental or a rental ad picked by id. newInstance writes the Kind as JSON into the arguments, next
 * to the title and action text. setupArgs reads that JSON back into presenter.kind. The presenter
 * then calls showContents or showMessageErrorUnknown, and action clicks go to
 * presenter.onActionClicked. showContents must not run before onViewCreated, because the lateinit
 * adapter is first assigned there.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.BottomSheetRentalCancellationPolicyInnerContentsBinding
import dk.talromex.presenter.RentalCancellationPolicyBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.RentalCancellationPolicyAdapter
import dk.talromex.view.recycler.entity.RentalCancellationPolicyItem
import dk.talromex.view.widget.component.BottomSheet

@AndroidEntryPoint(BottomSheet::class)
class RentalCancellationPolicyBottomSheet :
    Hilt_RentalCancellationPolicyBottomSheet<BottomSheetRentalCancellationPolicyInnerContentsBinding, RentalCancellationPolicyBottomSheetPresenter, RentalCancellationPolicyBottomSheetPresenter.View>(),
    RentalCancellationPolicyBottomSheetPresenter.View {

    /*
        Inner classes
     */

    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed class Kind {

        /**
         * Jackson writes the type name into the "type" property next to "id", so Rental(5) becomes
         * {"type":"rental","id":5}.
         */
        @JsonTypeName("rental")
        data class Rental(
            @JsonProperty("id") @get:JsonProperty("id") val id: Long,
        ) : Kind()

        /**
         * The "rental_ad" name must stay distinct from "rental", because the "type" value alone
         * selects the subclass when reading.
         */
        @JsonTypeName("rental_ad")
        data class RentalAd(
            @JsonProperty("id") @get:JsonProperty("id") val id: Long,
        ) : Kind()
    }

    /*
        Globals
     */

    private lateinit var rentalCancellationPolicyAdapter: RentalCancellationPolicyAdapter

    /*
        Functions
     */

    override fun inflateInnerContentsBinding(): BottomSheetRentalCancellationPolicyInnerContentsBinding =
        BottomSheetRentalCancellationPolicyInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true,
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Setup adapter
        rentalCancellationPolicyAdapter = RentalCancellationPolicyAdapter()
        innerContentsBinding.rentalCancellationPolicyListView.adapter = rentalCancellationPolicyAdapter

        // Setup action listener
        actionListener = {
            presenter.onActionClicked()
        }
    }

    /*
        Setup stuff
     */

    override fun setupArgs() {

        super.setupArgs()

        requireArguments().apply {
            // readValue takes its target type, Kind, from presenter.kind. requireNotNull throws if
            // ARG_KIND is missing. The stored JSON must carry a known "type" value.
            presenter.kind = objectMapper.readValue(requireNotNull(this.getString(ARG_KIND)))
        }
    }

    /*
        RentalCancellationPolicyBottomSheet stuff
     */

    override fun showContents(description: String, rates: List<Pair<String, String>>) {

        // The description always comes first and the rates follow in order. Two rates give three
        // rows, and no rates give only the description row.
        rentalCancellationPolicyAdapter.items =
            listOf(
                RentalCancellationPolicyItem.TextItem(
                    description,
                ),
            ) + rates.map { RentalCancellationPolicyItem.RenterFeeRateItem(it) }
    }

    override fun showMessageErrorUnknown() {
        // Errors show only a long toast with the generic localized message. The sheet stays open.
        Toast.makeText(
            requireContext(),
            L10n.Error.unknown,
            Toast.LENGTH_LONG,
        ).show()
    }

    /*
        Companion
     */

    companion object {

        /**
         * This key is private, so only prepareArgs writes it and only setupArgs reads it.
         */
        private const val ARG_KIND = "ARG_KIND"

        /**
         * The base bundle carries the title and action text, and the Kind JSON is added to it.
         * Reading must use an ObjectMapper configured like this one.
         */
        private fun prepareArgs(kind: Kind, objectMapper: ObjectMapper): Bundle =
            BottomSheet.prepareArgs(
                title = L10n.RentalAd.cancellationPolicy,
                actionText = L10n.RentalAd.Details.CancellationPolicy.button,
            ).apply { putString(ARG_KIND, objectMapper.writeValueAsString(kind)) }

        /**
         * Callers pass the mapper in, and setupArgs reads with the sheet's own objectMapper.
         */
        fun newInstance(kind: Kind, objectMapper: ObjectMapper) = RentalCancellationPolicyBottomSheet().apply {
            arguments = prepareArgs(
                kind = kind,
                objectMapper = objectMapper,
            )
        }
    }
}
