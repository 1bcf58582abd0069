/*
 * Lists the navigation requests a screen view model can emit: an external phone call or URL,
 * finishing the screen, starting one screen, starting one for a result under a request code, or
 * starting a stack of screens.
 */
package dk.talromex.screens_mvvm

import dk.talromex.screens.ScreenArgs
import okhttp3.HttpUrl

sealed interface ScreenNavigation {
    sealed interface External : ScreenNavigation {
        data class CallPhone(
            val phoneNumber: String
        ) : External

        data class Url(
            val url: HttpUrl
        ) : External
    }

    object Finish : ScreenNavigation

    data class Start(
        val args: ScreenArgs
    ) : ScreenNavigation

    data class StartForResult(
        val args: ScreenArgs,
        val requestCode: Int
    ) : ScreenNavigation

    data class StartStack(
        val argsList: List<ScreenArgs>
    ) : ScreenNavigation
}
