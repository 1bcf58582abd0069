package dk.talromex.screens.api

import dk.talromex.screens.ScreenArgs

/**
 * Args of a server-driven screen: its contents are posted for at [endpointPath], a path relative
 * to the backend's base url.
 */
interface ApiScreenArgs : ScreenArgs {
    val endpointPath: String
}
