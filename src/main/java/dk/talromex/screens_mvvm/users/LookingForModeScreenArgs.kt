/*
 * Holds the tab mode and optional avatar URL handed over when this screen opens.
 */
package dk.talromex.screens_mvvm.users

import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.screens.ScreenArgs
import okhttp3.HttpUrl

data class LookingForModeScreenArgs(
    val mode: UserTabsMode,
    val avatarUrl: HttpUrl?,
) : ScreenArgs
