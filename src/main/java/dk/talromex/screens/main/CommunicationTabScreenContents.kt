/*
 * Holds the Url that the communication tab screen renders.
 */
package dk.talromex.screens.main

import io.ktor.http.Url
import dk.talromex.screens.ScreenContents

data class CommunicationTabScreenContents(val url: Url) : ScreenContents
