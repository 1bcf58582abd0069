/*
 * Decides whether booking-settings edits can be submitted by comparing the loaded settings with
 * the pending update inside an Updated screen state. A changed active flag decides at once;
 * otherwise every item in every section is compared, as a string, against the update option with
 * the same key. For example, a Toggle item whose value is true becomes "true"; if its matching
 * option holds "false", the item counts as changed and the result is true when no HUD is showing.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.screens.ScreenState

object RentalAdEditBookingSettingsScreenLogic {
    // Proceeding requires a changed active flag or at least one changed option, and no progress HUD showing
    val ScreenState<RentalAdEditBookingSettingsScreenContents>.canProceed: Boolean
        get() {
            // Any state other than Updated, including loading or error states, never allows
            // proceeding.
            if (this !is ScreenState.ScreenStateWithContents.Updated) return false
            if (contents.rentalAdEditBookingSettings.active != contents.updateRentalAdEditBookingSettings.active) return contents.progressHUDState == null
            return contents.rentalAdEditBookingSettings.sections.flatMap { it.items }.any { item ->
                val control = item.control
                // Toggle booleans become "true" or "false" so that both control kinds compare
                // against the same option values.
                val selectedKey = when (control) {
                    is RentalAdEditBookingSettings.Section.Item.Control.OptionsList -> control.selectedKey
                    is RentalAdEditBookingSettings.Section.Item.Control.Toggle -> control.value.toString()
                }
                // first throws NoSuchElementException if no update option has the item's key, so
                // every item needs a matching option.
                selectedKey != contents.updateRentalAdEditBookingSettings.options.first { it.key == item.key }.value
            } && contents.progressHUDState == null
        }
}
