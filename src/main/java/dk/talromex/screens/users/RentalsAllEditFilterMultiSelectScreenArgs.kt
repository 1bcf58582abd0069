package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.screens.ScreenArgs

/**
 * One multi-select filter of the rentals list: its screen texts, server key and options, and the
 * filter's current value.
 */
data class RentalsAllEditFilterMultiSelectScreenArgs(
    val screen: UserRentalsAll.Filter.Screen,
    val serverKey: String,
    val settingsMultiSelect: UserRentalsAll.Filter.Settings.MultiSelect,
    val updatedServerKeyValues: RentalsAllScreenContents.ServerKeyValues,
) : ScreenArgs
