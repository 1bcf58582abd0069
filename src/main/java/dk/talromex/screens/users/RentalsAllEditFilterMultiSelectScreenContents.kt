/*
 * Holds the same four values as the multi-select filter screen's args, as that screen's loaded
 * contents.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.screens.ScreenContents

data class RentalsAllEditFilterMultiSelectScreenContents(
    val screen: UserRentalsAll.Filter.Screen,
    val serverKey: String,
    val settingsMultiSelect: UserRentalsAll.Filter.Settings.MultiSelect,
    val updatedServerKeyValues: RentalsAllScreenContents.ServerKeyValues,
) : ScreenContents
