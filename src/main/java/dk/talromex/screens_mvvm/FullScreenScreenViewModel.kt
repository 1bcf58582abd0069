/*
 * Gives full-screen view models a stream of navigation events. navigate emits on a shared flow
 * that the screen collects, subscreen view models reach the same flow through a scoped extension,
 * and a failed external navigation becomes a message showing its phone number or URL.
 */
package dk.talromex.screens_mvvm

import androidx.lifecycle.viewModelScope
import dk.talromex.screens.ScreenArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

abstract class FullScreenScreenViewModel<Args : ScreenArgs, Contents> : ScreenViewModel<Args, Contents>() {
    /**
     * The flow has no replay or buffer, so emit waits for collectors, and an event sent while
     * nothing is collecting is lost.
     */
    private val _navigationFlow: MutableSharedFlow<ScreenNavigation> =
        MutableSharedFlow()
    val navigationFlow: SharedFlow<ScreenNavigation> = _navigationFlow

    public override fun navigate(screenNavigation: ScreenNavigation) {
        viewModelScope.launch {
            _navigationFlow.emit(screenNavigation)
        }
    }

    fun SubscreenScreenViewModel<*, *>.navigateFromSubscreen(screenNavigation: ScreenNavigation) {
        this@FullScreenScreenViewModel.navigate(screenNavigation)
    }

    fun onExternalScreenNavigationFailed(externalScreenNavigation: ScreenNavigation.External) {
        when (externalScreenNavigation) {
            is ScreenNavigation.External.CallPhone -> emitMessage(externalScreenNavigation.phoneNumber)
            is ScreenNavigation.External.Url -> emitMessage(externalScreenNavigation.url.toString())
        }
    }
}
