package dk.talromex.screens.main

import Ga.q0_2
import dk.talromex.screens.ScreenArgs

/**
 * Navigation arguments carrying the url for the communication tab screen.
 */
data class CommunicationTabScreenArgs(
  val url: q0_2
) : ScreenArgs
