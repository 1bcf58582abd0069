/*
 * Shows a search filter for rental ads, sends each user edit to the presenter, and returns the
 * final filter to the caller as JSON. Each call to showContents redraws every section from two
 * sources. The first is the filter definition, rentalAdsFilter, which lists the controls and their
 * defaults. The second is the current selection, searchRentalAdsFilter, where a null value falls
 * back to the definition. The two lateinit adapters are assigned in onCreate. Results from the
 * more-options screen are parsed with objectMapper and passed to the presenter, and
 * finishWithResult writes the chosen filter under "EXTRA_RESULT".
 */
package dk.talromex.screens.rental_ad.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.Money
import dk.talromex.databinding.ActivityRentalAdSearchFilterInnerContentsBinding
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.domain.model.rental.SearchRentalAdsFilter
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.RentalAdSearchFilterClassificationItemsAdapter
import dk.talromex.view.recycler.entity.ClassificationItem
import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupItem
import javax.inject.Inject

@AndroidEntryPoint(ScreenActivity::class)
class RentalAdSearchFilterActivity :
    Hilt_RentalAdSearchFilterActivity<RentalAdSearchFilterScreenArgs, RentalAdSearchFilterScreenContents, ActivityRentalAdSearchFilterInnerContentsBinding, RentalAdSearchFilterPresenter, RentalAdSearchFilterScreenView>(),
    RentalAdSearchFilterScreenView {

    @Inject
    internal lateinit var getCurrentUserInteractor: GetCurrentUserInteractor

    override val argsClass: Class<RentalAdSearchFilterScreenArgs> = RentalAdSearchFilterScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalAdSearchFilterScreenContents>, so Jackson can rebuild the nested contents
     * type despite type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdSearchFilterScreenContents>> =
        object : TypeReference<ScreenState<RentalAdSearchFilterScreenContents>>() {}
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    override fun inflateInnerContentsBinding(): ActivityRentalAdSearchFilterInnerContentsBinding =
        ActivityRentalAdSearchFilterInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    private lateinit var rentalAdSearchFilterClassificationItemsAdapter: RentalAdSearchFilterClassificationItemsAdapter
    private lateinit var rentalAdSearchFilterOptionGroupsAdapter: RentalAdSearchFilterOptionGroupsAdapter

    private fun setupRentalAdSearchFilterClassificationItemsList() {
        // Clicks go straight to the presenter through a bound method reference, so the adapter
        // keeps no selection state of its own.
        rentalAdSearchFilterClassificationItemsAdapter = RentalAdSearchFilterClassificationItemsAdapter(presenter::onClassificationItemClicked)
        innerContentsBinding.rentalAdSearchFilterClassificationItemsList.adapter = rentalAdSearchFilterClassificationItemsAdapter
    }

    private fun setupRentalAdSearchFilterOptionGroupsList() {
        rentalAdSearchFilterOptionGroupsAdapter =
            RentalAdSearchFilterOptionGroupsAdapter(presenter::onOptionGroupClearClicked, presenter::onOptionGroupOptionClicked, presenter::onOptionGroupViewMoreClicked)
        innerContentsBinding.optionGroupsList.adapter = rentalAdSearchFilterOptionGroupsAdapter
    }

    override fun showContents(contents: RentalAdSearchFilterScreenContents) {
        super.showContents(contents)
        // With a probe count the button shows that number, for example 42 becomes
        // titleCount("42"); a null count falls back to the plain title.
        actionButton.setTitle(
            contents.probeCount?.let { probeCount ->
                L10n.Filter.Update.titleCount(probeCount.toString())
            } ?: L10n.Filter.Update.title
        )
        showKeyless(contents)
        showInstantBooking(contents)
        showSorting(contents)
        showPricePerDay(contents)
        showClassifications(contents)
        showOptionGroups(contents)
    }

    private fun showClassifications(contents: RentalAdSearchFilterScreenContents) {
        // The clear action appears only while at least one classification is selected. Setting
        // both text and listener to null removes the action, so no stale listener stays attached.
        if (contents.searchRentalAdsFilter.selectedClassifications.isNotEmpty()) {
            innerContentsBinding.carClassificationSectionTitle.setActionText(L10n.Filter.clear)
            innerContentsBinding.carClassificationSectionTitle.setActionClickListener { presenter.onClassificationClearClicked() }
        } else {
            innerContentsBinding.carClassificationSectionTitle.setActionText(null)
            innerContentsBinding.carClassificationSectionTitle.setActionClickListener(null)
        }

        // Every classification in the definition becomes one item, marked selected by equality
        // membership. For example, definition [A, B, C] with selection [B] gives A off, B on, C
        // off. Selected values missing from the definition are not shown.
        rentalAdSearchFilterClassificationItemsAdapter.items = 
            contents.rentalAdsFilter.classifications.map { classification ->
                ClassificationItem(
                    classification = classification,
                    selected = contents.searchRentalAdsFilter.selectedClassifications.any { it == classification }
                )
            }
        
    }

    private fun showInstantBooking(contents: RentalAdSearchFilterScreenContents) {
        innerContentsBinding.instantBookingCell.setTitle(contents.rentalAdsFilter.instantBooking.name)
        innerContentsBinding.instantBookingCell.setSubtitle(contents.rentalAdsFilter.instantBooking.description)
        // The checked state uses the user's choice first, then the definition default, then false.
        innerContentsBinding.instantBookingCell.setChecked(contents.searchRentalAdsFilter.hasInstantBooking ?: contents.rentalAdsFilter.instantBooking.default ?: false, animate = true)
        // Visibility follows the definition's show flag, and the checked state is still set while
        // the cell is hidden.
        innerContentsBinding.instantBookingCell.isVisible = contents.rentalAdsFilter.instantBooking.show
    }

    private fun showKeyless(contents: RentalAdSearchFilterScreenContents) {
        innerContentsBinding.keylessCell.setTitle(contents.rentalAdsFilter.keyless.name)
        innerContentsBinding.keylessCell.setSubtitle(contents.rentalAdsFilter.keyless.description)
        innerContentsBinding.keylessCell.setChecked(contents.searchRentalAdsFilter.hasKeyless ?: contents.rentalAdsFilter.keyless.default ?: false, animate = true)
        innerContentsBinding.keylessCell.isVisible = contents.rentalAdsFilter.keyless.show
    }

    private fun showOptionGroups(contents: RentalAdSearchFilterScreenContents) {
        // Each group becomes a section title, then one checkbox per visible option, then an
        // optional "see all" button, all joined into one flat list.
        rentalAdSearchFilterOptionGroupsAdapter.items = 
            contents.rentalAdsFilter.optionGroups.flatMap { optionGroup ->
                val allOptions = optionGroup.allOptions ?: optionGroup.options
                val selectedOptions = contents.searchRentalAdsFilter.selectedOptions?.get(optionGroup.key) ?: emptyList()
                // This compares ordered key lists, so defaults [a, b] against selection [b, a]
                // count as different and show clear. A group with no selection entry compares an
                // empty list, so clear shows whenever the group has any default option.
                val showClear = selectedOptions != allOptions.filter { it.default == true }.map { it.key }

                listOf(RentalAdSearchFilterOptionGroupItem.SectionTitleItem(group = optionGroup, showClear = showClear)) +
                    optionGroup.options.map { option ->
                        RentalAdSearchFilterOptionGroupItem.CheckboxCellItem(
                            group = optionGroup,
                            option = option, checked = contents.searchRentalAdsFilter.selectedOptions?.get(optionGroup.key)?.any { it == option.key } ?: option.default ?: false,
                            enabled = option.disabled != true
                        )
                    } +
                    optionGroup.allOptions?.let { allOptions ->
                        listOf(
                            RentalAdSearchFilterOptionGroupItem.ButtonCellItem(
                                group = optionGroup,
                                text = L10n.Filter.seeAll + " (" + allOptions.size + ")"
                            )
                        )
                    }.orEmpty()
            }
        
    }

    private fun showPricePerDay(contents: RentalAdSearchFilterScreenContents) {
        val currencyCode = contents.rentalAdsFilter.priceSlider.currencyCode
        val maximum = contents.rentalAdsFilter.priceSlider.maximum
        // With no stored selection, the thumbs sit at the definition's bounds.
        val maxPrice = contents.searchRentalAdsFilter.maxPrice ?: maximum
        val minimum = contents.rentalAdsFilter.priceSlider.minimum
        val minPrice = contents.searchRentalAdsFilter.minPrice ?: minimum
        val step = contents.rentalAdsFilter.priceSlider.step

        innerContentsBinding.pricePerDayRangeCell.setOnValueRangeChanged { intRange ->
            presenter.onPricePerDayRangeChanged(intRange)
        }
        innerContentsBinding.pricePerDayRangeCell.setValueToPresentationStringMapper { value ->
            val money = Money(
                amount = Money.Amount.fromIntValue(value),
                currency = currencyCode
            )
            CurrencyUtils.format(money)
        }
        // For example, 0..1000 step 50 allows 0, 50, … 1000. A step that is zero or negative makes
        // the progression throw IllegalArgumentException.
        innerContentsBinding.pricePerDayRangeCell.setValueProgression(minimum..maximum step step)
        // The stored range is applied without animation, after the progression has been set.
        innerContentsBinding.pricePerDayRangeCell.setValueRange(minPrice..maxPrice, animate = false)
    }

    private fun showSorting(contents: RentalAdSearchFilterScreenContents) {
        innerContentsBinding.sortingCell.setTitle(contents.rentalAdsFilter.sortBy.name)
        // The subtitle names the selected sort option, or else the definition default. first
        // throws NoSuchElementException when no option matches the default key.
        val subtitle = contents.rentalAdsFilter.sortBy.options.firstOrNull { it.key == contents.searchRentalAdsFilter.sortBy }
            ?.name
            ?: contents.rentalAdsFilter.sortBy.options.first { it.key == contents.rentalAdsFilter.sortBy.default }.name
        innerContentsBinding.sortingCell.setSubtitle(subtitle)
    }

    // region lifecycle/events

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        // Listeners are registered once here; later showContents calls only update values.
        innerContentsBinding.keylessCell.setCheckedChangeListener(presenter::onKeylessChanged)
        innerContentsBinding.instantBookingCell.setCheckedChangeListener(presenter::onInstantBookingChanged)
        innerContentsBinding.sortingCell.setOnClickListener { presenter.onSortingClicked() }
        setupRentalAdSearchFilterClassificationItemsList()
        setupRentalAdSearchFilterOptionGroupsList()
        // This sets a title before any contents arrive; showContents replaces it.
        actionButton.setTitle(L10n.Filter.Update.title)
    }

    override fun onCreateOptionsMenu(menu: Menu) =
        menuInflater.inflate(dk.talromex.R.menu.search, menu).let { super.onCreateOptionsMenu(menu) }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            // The clear item resets the whole filter through the presenter and returns true to
            // consume the event.
            dk.talromex.R.id.action_clear -> {
                presenter.onResetRentalAdSearchFilter()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    override fun finishWithResult(searchRentalAdsFilter: SearchRentalAdsFilter) {
        // The filter is serialized with the same objectMapper used elsewhere on this screen, so
        // the caller must parse "EXTRA_RESULT" as JSON.
        val result = Intent().apply {
            putExtra(
                "EXTRA_RESULT",
                objectMapper.writeValueAsString(searchRentalAdsFilter)
            )
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 is the request code of the option group more-options result
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            // A null intent is ignored, leaving the presenter untouched.
            data?.also { intent ->
                val result = intent.getStringExtra(
                    "EXTRA_RESULT"
                ).let {
                    // A missing "EXTRA_RESULT" extra throws IllegalArgumentException rather than
                    // being skipped.
                    requireNotNull(it).let { raw ->
                        objectMapper
                            .readValue(raw, object : TypeReference<RentalAdSearchFilterOptionGroupMoreOptionsResult>() {})
                    }
                }
                // The presenter receives the parsed result and is responsible for updating the
                // group selection.
                presenter.onUpdateGroupOptions(result)
            }
        }
    }

    // endregion
}
