/*
 * Publishes a freshly loaded phone as an Updated screen state.
 */
package dk.talromex.screens.users.phone

import dk.talromex.backend.model.domain.users.UserVerifyPhone
import dk.talromex.screens.ScreenState

internal suspend fun VerifyPhoneNumberViewModel.applyLoadedPhone(phone: UserVerifyPhone) {
    // Builds new contents rather than copying the current ones, so nothing from the previous state
    // carries over.
    updateState(
        ScreenState.ScreenStateWithContents.Updated(
            VerifyPhoneNumberScreenContents(null, null, false, phone)
        )
    )
}
