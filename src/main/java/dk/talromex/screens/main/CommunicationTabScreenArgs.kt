/*
 * Carries the Url that a communication tab screen is opened with.
 */
package dk.talromex.screens.main

import io.ktor.http.Url
import dk.talromex.screens.ScreenArgs

data class CommunicationTabScreenArgs(
  val url: Url
) : ScreenArgs
