/*
 * Splash screen ScreenArgs carrying an optional deep-link Url and an optional PushNotification,
 * either of which may be null.
 */
package dk.talromex.screens.splash

import io.ktor.http.Url
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.screens.ScreenArgs

public data class SplashScreenArgs(
  val deepLinkUrl: Url?,
  val pushNotification: PushNotification?
) : ScreenArgs
