/*
 * Carries the same mode and avatar URL as the arguments, republished as screen state on every
 * resume.
 */
package dk.talromex.screens_mvvm.users

import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.screens.ScreenArgs
import okhttp3.HttpUrl

data class LookingForModeScreenContents(
    val mode: UserTabsMode,
    val avatarUrl: HttpUrl?,
) : ScreenArgs
