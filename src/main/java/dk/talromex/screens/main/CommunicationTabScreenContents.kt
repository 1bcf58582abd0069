package dk.talromex.screens.main

import Ga.q0_2
import dk.talromex.screens.ScreenContents

/**
 * CommunicationTabView reads this url, adds query parameters and loads it.
 */
data class CommunicationTabScreenContents(val url: q0_2) : ScreenContents
