/*
 * Renders a rental search form with a location cell, a date-and-time cell and an optional
 * quick-filters bar, and sends every tap to the presenter. Data moves one way: the presenter
 * passes a RentalSearchScreenContents to showContents, which rewrites the cell texts, the filter
 * badge and the chip list. Results from picker screens come back through onActivityResult, are
 * parsed from JSON with objectMapper and handed to the presenter as change events. The chips
 * adapter is created in onViewCreated, so showContents must not run before the view exists.
 */
package dk.talromex.screens.main

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.databinding.FragmentSearchRentalInnerContentsBinding
import dk.talromex.presenter.model.LoadingState
import dk.talromex.screens.ScreenState
import dk.talromex.screens.SubscreenFragment
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerScreenResult
import dk.talromex.screens.rental.results.RentalFiltersBarFilterChip
import dk.talromex.screens.rental.results.RentalFiltersBarFilterChipKey
import dk.talromex.screens.rental.results.RentalFiltersBarFilterChipsAdapter
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.utils.Assets

@AndroidEntryPoint(SubscreenFragment::class)
class RentalSearchFragment :
    Hilt_RentalSearchFragment<RentalSearchScreenArgs, RentalSearchScreenContents, FragmentSearchRentalInnerContentsBinding, RentalSearchPresenter, RentalSearchScreenView>(),
    RentalSearchScreenView {

    override val argsClass: Class<RentalSearchScreenArgs> = RentalSearchScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the generic argument of ScreenState at runtime,
     * which a plain Class object for ScreenState cannot carry.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalSearchScreenContents>>() {}
    /**
     * Assigned only in setupRentalSearchFiltersBar, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rentalFiltersBarFilterChipsAdapter: RentalFiltersBarFilterChipsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The placeholder is hidden and the state set to LOADED before any contents arrive, so the
        // form is shown at once.
        hidePlaceHolder()
        updateLoadingState(LoadingState.LOADED)
        innerContentsBinding.rentalSearchWhereAtCell.setOnClickListener {
            presenter.onWhereAtClicked()
        }
        innerContentsBinding.rentalSearchWhenDateTimeIntervalCell.setOnClickListener {
            presenter.onWhenDateTimeIntervalClicked()
        }

        // Must run before any showContents call that has quick filters enabled, because that call
        // reads the adapter.
        setupRentalSearchFiltersBar()

        innerContentsBinding.rentalSearchButton.setOnClickListener {
            presenter.onActionButtonClicked()
        }
    }

    override fun inflateInnerContentsBinding(): FragmentSearchRentalInnerContentsBinding {
        return FragmentSearchRentalInnerContentsBinding.inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: RentalSearchScreenContents) {
        super.showContents(contents)
        val searchQuery = contents.rentalSearchQuery
        // The label falls back from the waypoint name to cityOrName and then to the localized
        // placeholder, so a null waypoint shows the placeholder.
        innerContentsBinding.rentalSearchWhereAtCell.setText(searchQuery.whereAtWaypoint?.name ?: searchQuery.whereAtWaypoint?.cityOrName ?: L10n.Rental.CreateSearch.locationDetail)

        val pickupDate = searchQuery.pickupDateTime
        val returnDate = searchQuery.returnDateTime
        // The interval text is built only when both ends are set; with either end null, the cell
        // shows the placeholder instead of half an interval.
        if (pickupDate != null && returnDate != null) {
            val localizedDateTimeInterval = LocalizedDateTimeInterval(pickupDate.toLocalizedDateTime(), returnDate.toLocalizedDateTime())
            var localizedDateTimeIntervalString = localizedDateTimeInterval.toPresentationString(FormattingSize.MEDIUM)
            // Fall back to the short format when the medium one doesn't fit on one line
            if (!innerContentsBinding.rentalSearchWhenDateTimeIntervalCell.willTextFitInWidthSingleLine(localizedDateTimeIntervalString)) {
                localizedDateTimeIntervalString = localizedDateTimeInterval.toPresentationString(FormattingSize.SMALL)
            }

            innerContentsBinding.rentalSearchWhenDateTimeIntervalCell.setText(localizedDateTimeIntervalString)
        } else {
            innerContentsBinding.rentalSearchWhenDateTimeIntervalCell.setText(L10n.Rental.CreateSearch.timeDetail)
        }

        // Both branches set the visibility of the bar and of the divider explicitly, so a later
        // call can switch the quick filters on or off again.
        if (contents.userSearchConfiguration.showQuickFilters) {
            val filtersBinding = innerContentsBinding.rentalFiltersBarViewBinding

            val filtersButtonBadge = filtersBinding.rentalFiltersBarOpenRentalFiltersButtonBadge

            // For example, a count of 3 shows the badge with the text "3", while a count of 0 or
            // less hides it and removes it from the layout.
            if (contents.searchRentalAdsFilter.appliedFiltersCount > 0) {
                filtersButtonBadge.text = "${contents.searchRentalAdsFilter.appliedFiltersCount}"
                filtersButtonBadge.visibility = View.VISIBLE
            } else {
                filtersButtonBadge.visibility = View.GONE
            }
            // Chips keep the order of rentalFiltersBarFilterChipKeys. Both when expressions must
            // cover every key, so a new enum value will not compile until it is handled in each of
            // them.
            val filterChips = contents.rentalFiltersBarFilterChipKeys.map {
                val appliedValue = when (it) {
                    // The comparison with true further down turns a null value into false, so an
                    // unset filter shows as an unselected chip.
                    RentalFiltersBarFilterChipKey.INSTANT_BOOKING -> contents.searchRentalAdsFilter.hasInstantBooking
                    RentalFiltersBarFilterChipKey.KEYLESS -> contents.searchRentalAdsFilter.hasKeyless
                }

                when (it) {
                    RentalFiltersBarFilterChipKey.INSTANT_BOOKING -> RentalFiltersBarFilterChip(
                        color = RentalFiltersBarFilterChip.Color.YELLOW,
                        icon = Assets.Rental.Other.instantBooking,
                        key = RentalFiltersBarFilterChipKey.INSTANT_BOOKING,
                        appliedValue = appliedValue == true,
                        name = L10n.Filter.Rental.InstantBooking.chip
                    )
                    RentalFiltersBarFilterChipKey.KEYLESS -> RentalFiltersBarFilterChip(
                        color = RentalFiltersBarFilterChip.Color.GREEN,
                        icon = Assets.Rental.Other.keyless,
                        key = RentalFiltersBarFilterChipKey.KEYLESS,
                        appliedValue = appliedValue == true,
                        name = L10n.Filter.Rental.Keyless.chip
                    )
                }
            }
            // Replaces the adapter's whole list on every call instead of patching individual
            // chips.
            rentalFiltersBarFilterChipsAdapter.setItems(filterChips)

            val dateTimeIntervalDividerBinding = innerContentsBinding.rentalSearchWhenDateTimeIntervalDividerBinding
            dateTimeIntervalDividerBinding.root.visibility = View.VISIBLE
            filtersBinding.root.visibility = View.VISIBLE
        } else {
            val dateTimeIntervalDividerBinding = innerContentsBinding.rentalSearchWhenDateTimeIntervalDividerBinding
            dateTimeIntervalDividerBinding.root.visibility = View.GONE
            innerContentsBinding.rentalFiltersBarViewBinding.root.visibility = View.GONE
        }
    }

    private fun setupRentalSearchFiltersBar() {
        val filtersBarBinding = innerContentsBinding.rentalFiltersBarViewBinding
        filtersBarBinding.rentalFiltersBarOpenRentalFiltersButton.setOnClickListener {
            presenter.onOpenRentalFilters()
        }

        // The tapped chip, together with its current appliedValue, is passed straight to the
        // presenter, which decides the new filter state.
        val itemClickListener: (RentalFiltersBarFilterChip) -> Unit = presenter::onRentalFiltersBarFilterChipClicked
        rentalFiltersBarFilterChipsAdapter = RentalFiltersBarFilterChipsAdapter(itemClickListener)
        filtersBarBinding.rentalFiltersBarFilterChipsListView.adapter = rentalFiltersBarFilterChipsAdapter
    }

    @Suppress("ComplexMethod")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The three request codes are checked independently. Any result code that is not handled
        // here, such as a cancel, is ignored.
        if (requestCode == 13) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the result must be JSON in the "EXTRA_RESULT" extra; requireNotNull
                // throws IllegalArgumentException if the intent or the extra is missing.
                val result = objectMapper.readValue<SelectLocationScreenResult>(
                    requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                )
                presenter.onWhereAtChanged(result.geocodedWaypoint)
            } else if (resultCode == 1065) {
                // The location was cleared
                presenter.onWhereAtChanged(null)
            }
        }
        if (requestCode == 38) {
            if (resultCode == Activity.RESULT_OK) {
                val result = objectMapper.readValue<DateAndTimeIntervalPickerScreenResult>(
                    requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                )
                // Only the interval is forwarded, and the fragment does not redraw the date cell
                // itself here.
                presenter.onWhenDateTimeIntervalChanged(result.dateTimeInterval)
            }
        }
        if (requestCode == 121) {
            if (resultCode == Activity.RESULT_OK) {
                // No payload is read for this result; the presenter is only told that the filters
                // changed.
                presenter.onRentalFiltersChanged()
            }
        }
    }

    companion object {
        /**
         * The args travel in the Bundle as a JSON string under "EXTRA_ARGS", written with the
         * mapper passed in here rather than the fragment's own objectMapper.
         */
        fun newInstance(args: RentalSearchScreenArgs, objectMapper: ObjectMapper): RentalSearchFragment {
            return RentalSearchFragment().apply {
                arguments = bundleOf(
                    "EXTRA_ARGS" to objectMapper.writeValueAsString(args)
                )
            }
        }
    }
}
