/*
 * Sealed item types for a filter option group: a section title with a showClear flag, a checkbox
 * cell for one option, and a button cell with text. Each variant carries its OptionGroup.
 */
package dk.talromex.view.recycler.entity

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter

sealed class RentalAdSearchFilterOptionGroupItem {

    data class SectionTitleItem(
        val group: RentalAdsFilter.OptionGroup,
        val showClear: Boolean
    ) : RentalAdSearchFilterOptionGroupItem()

    /**
     * checked and enabled are separate flags, so an option can be checked while disabled.
     */
    data class CheckboxCellItem(
        val group: RentalAdsFilter.OptionGroup,
        val option: RentalAdsFilter.OptionGroup.Option,
        val checked: Boolean,
        val enabled: Boolean
    ) : RentalAdSearchFilterOptionGroupItem()

    data class ButtonCellItem(
        val group: RentalAdsFilter.OptionGroup,
        val text: String
    ) : RentalAdSearchFilterOptionGroupItem()
}
