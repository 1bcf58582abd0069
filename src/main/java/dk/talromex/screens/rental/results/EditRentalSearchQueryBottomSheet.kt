/*
 * Shows a bottom sheet for editing a rental search query's location and pickup/return interval.
 * The query travels as Jackson JSON in the fragment arguments: newInstance writes it, setupArgs
 * reads it into the presenter, and updateArgs rewrites it with a newer query. Taps on the two
 * cells go to the presenter, and picker results arrive through onActivityResult and are handed on
 * to it. The presenter-facing methods render the query with showContents and publish it to the
 * caller as a JSON fragment result under FRAGMENT_REQUEST_KEY.
 */
package dk.talromex.screens.rental.results

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResult

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue

import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.databinding.BottomSheetEditRentalSearchQueryInnerContentsBinding
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerScreenResult
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.widget.component.BottomSheet

import java.time.ZoneId

import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheet::class)
class EditRentalSearchQueryBottomSheet : Hilt_EditRentalSearchQueryBottomSheet<
    BottomSheetEditRentalSearchQueryInnerContentsBinding,
    EditRentalSearchQueryBottomSheetPresenter,
    EditRentalSearchQueryBottomSheetPresenter.View
>(), EditRentalSearchQueryBottomSheetPresenter.View {

    // Restores the query from the arguments into the presenter. A missing argument makes
    // requireNotNull throw IllegalArgumentException. readValue takes its target type from the
    // declared RentalSearchQuery.
    override fun setupArgs() {
        super.setupArgs()

        val args = requireArguments()
        val rentalSearchQueryJson = requireNotNull(args.getString(ARG_RENTAL_SEARCH_QUERY))
        val rentalSearchQuery: RentalSearchQuery = objectMapper.readValue(rentalSearchQueryJson)
        presenter.rentalSearchQuery = rentalSearchQuery
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(fragmentBinding) {
            bottomSheetTopBar.visibility = View.GONE // Hide top bar
            bottomSheetTopBarDividerBinding.root.visibility = View.GONE // Hide top bar divider
        }

        // Both cells only forward taps to the presenter, and nothing is opened from this class
        // directly.
        innerContentsBinding.whereAtCell.setOnClickListener { presenter.onWhereAtClicked() }
        innerContentsBinding.whenDateTimeIntervalCell.setOnClickListener { presenter.onWhenDateTimeIntervalClicked() }

        // Force fully expanded state
        setState(3)

        // Update background explicitly after setting state
        updateBackground()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Location picker
            13 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // On success the location picker must supply its result as JSON under
                        // EXTRA_RESULT. A null intent or a missing extra makes requireNotNull
                        // throw.
                        val result: SelectLocationScreenResult = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                        presenter.onWhereAtChanged(result.geocodedWaypoint)
                    }
                    // Location removed
                    1065 -> {
                        // Hands null to the presenter to signal that the location was removed. Any
                        // other result code, such as a cancel, falls through and is ignored.
                        presenter.onWhereAtChanged(null)
                    }
                }
            }
            // Date and time interval picker
            38 -> {
                // Only a successful pick updates the interval. A cancel or any other code leaves
                // the presenter's query unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    val result: DateAndTimeIntervalPickerScreenResult =
                        objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))

                    presenter.onWhenDateTimeIntervalChanged(result.dateTimeInterval)
                }
            }
        }
    }

    // EditRentalSearchQueryBottomSheetPresenter.View

    override fun showContents(rentalSearchQuery: RentalSearchQuery) {
        // Prefers the waypoint name, then its city, then the "add" prompt when no waypoint is
        // set.
        innerContentsBinding.whereAtCell.setText(rentalSearchQuery.whereAtWaypoint?.name ?: rentalSearchQuery.whereAtWaypoint?.city ?: L10n.Rental.Search.Location.add)
        // Both instants are converted in the device's current zone, and that same zone is used
        // when formatting them below.
        val zoneId = ZoneId.systemDefault()
        val pickupDateTime = rentalSearchQuery.pickupDateTime
        val returnDateTime = rentalSearchQuery.returnDateTime
        // The interval is shown only when both ends are set. For example, a pickup with no return
        // time still shows the add prompt.
        if (pickupDateTime != null && returnDateTime != null) {
            val dateTimeInterval = LocalizedDateTimeInterval(
                pickupDateTime.toLocalizedDateTime(zoneId),
                returnDateTime.toLocalizedDateTime(zoneId)
            )

            // Fall back to the small format when the medium one does not fit on a single line
            innerContentsBinding.whenDateTimeIntervalCell.setText(with(DateAndTimeFormattingExtensions) {
                val string = dateTimeInterval.toPresentationString(zoneId, FormattingSize.MEDIUM)

                if (innerContentsBinding.whenDateTimeIntervalCell.willTextFitInWidthSingleLine(string)) {
                    string
                } else {
                    dateTimeInterval.toPresentationString(zoneId, FormattingSize.SMALL)
                }
            })
        } else {
            innerContentsBinding.whenDateTimeIntervalCell.setText(L10n.Rental.Search.Datetime.add)
        }
    }

    // BottomSheet

    override fun inflateInnerContentsBinding(): BottomSheetEditRentalSearchQueryInnerContentsBinding {
        // attachToParent is true, so the inflated view is added to innerContentsLayoutContainer
        // right here.
        return BottomSheetEditRentalSearchQueryInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )
    }

    // Publishes the query as a JSON string, so the listener must read FRAGMENT_RESULT_KEY and
    // deserialize it back into a RentalSearchQuery.
    override fun setResult(rentalSearchQuery: RentalSearchQuery) {
        val json = objectMapper.writeValueAsString(rentalSearchQuery)
        setFragmentResult(
            FRAGMENT_REQUEST_KEY,
            bundleOf(FRAGMENT_RESULT_KEY to json)
        )
    }

    // Replaces the whole argument bundle, starting again from prepareArgs. A later setupArgs, such
    // as after recreation, then reads this query instead of the one first passed to newInstance.
    override fun updateArgs(rentalSearchQuery: RentalSearchQuery) {
        val args = BottomSheet.prepareArgs().apply {
            val rentalSearchQueryJson = objectMapper.writeValueAsString(rentalSearchQuery)
            putString(ARG_RENTAL_SEARCH_QUERY, rentalSearchQueryJson)
        }

        arguments = args
    }

    companion object {
        private const val ARG_RENTAL_SEARCH_QUERY = "ARG_RENTAL_SEARCH_QUERY"

        /**
         * Callers listen under this request key and read the JSON string stored under
         * FRAGMENT_RESULT_KEY.
         */
        const val FRAGMENT_REQUEST_KEY = "EditRentalSearchQueryBottomSheet"
        const val FRAGMENT_RESULT_KEY = "result"

        /**
         * Builds arguments in the same layout as updateArgs, serializing the query with the mapper
         * the caller supplies.
         */
        fun newInstance(rentalSearchQuery: RentalSearchQuery, objectMapper: ObjectMapper): EditRentalSearchQueryBottomSheet {
            return EditRentalSearchQueryBottomSheet().apply {
                arguments = BottomSheet.prepareArgs().apply {
                    val rentalSearchQueryJson = objectMapper.writeValueAsString(rentalSearchQuery)
                    putString(ARG_RENTAL_SEARCH_QUERY, rentalSearchQueryJson)
                }
            }
        }
    }
}
