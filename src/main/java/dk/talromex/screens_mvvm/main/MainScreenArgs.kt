/*
 * Launch arguments for the main screen: an optional deep link, an optional preferred user tab and
 * a fraud-dialog flag.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.deeplinks.DeepLink
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.screens.ScreenArgs

data class MainScreenArgs(
    val deepLink: DeepLink?,
    val preferredUserTabType: UserTabType?,
    val showFraudDialog: Boolean
) : ScreenArgs {
    companion object {
        /**
         * Default arguments with nothing requested: no deep link, no tab preference and the fraud
         * dialog off.
         */
        val EMPTY_MAIN_SCREEN_ARGS = MainScreenArgs(null, null, false)
    }
}
