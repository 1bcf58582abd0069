/*
 * Carries the arguments for opening the main screen: an optional deep link and preferred user tab,
 * flags for reloading tabs and showing the fraud dialog, and an optional tab configuration. The
 * companion object supplies a default instance.
 */
package dk.talromex.screens.main

import io.ktor.http.Url

import com.fasterxml.jackson.annotation.JsonIgnore

import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.presenter.navigation.MainTabConfiguration
import dk.talromex.screens.ScreenArgs

data class MainScreenArgs(
    val deepLinkUrl: Url?,
    val preferredUserTabType: UserTabType?,
    val reloadTabs: Boolean,
    val showFraudDialog: Boolean,
    val mainTabConfiguration: MainTabConfiguration? = null,
) : ScreenArgs {
    override val rootScreenRelaunch = true

    @JsonIgnore
    override fun isSameScreenThan(args: ScreenArgs): Boolean = super.isSameScreenThan(args)

    companion object {
        // Default arguments: no deep link, no preferred tab, both flags false, and
        // mainTabConfiguration left at its null default.
        val EMPTY_MAIN_SCREEN_ARGS = MainScreenArgs(
            deepLinkUrl = null,
            preferredUserTabType = null,
            reloadTabs = false,
            showFraudDialog = false,
        )
    }
}
