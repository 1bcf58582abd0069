/*
 * Immutable splash screen ScreenContents: a nullable API version status, an intro animation flag,
 * a nullable Support value and an update dialog flag.
 */
package dk.talromex.screens.splash

import dk.talromex.backend.model.domain.Support
import dk.talromex.screens.ScreenContents

public data class SplashScreenContents(
    val apiVersionStatus: ApiVersionStatus?,
    val introSmileAnimationCompleted: Boolean,
    val showSupportDialog: Support?,
    val showUpdateAppDialog: Boolean,
) : ScreenContents
