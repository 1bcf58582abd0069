package dk.talromex.screens.splash

import Ga.q0_2
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.screens.ScreenArgs

/**
 * Both fields are nullable, so either may be absent on launch.
 */
public data class SplashScreenArgs(
  val deepLinkUrl: q0_2?,
  val pushNotification: PushNotification?
) : ScreenArgs
