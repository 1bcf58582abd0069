package dk.talromex.screens.appswitch

import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject

/**
 * View model of the routing-only app switch screen: it holds no data and loads nothing, the
 * activity itself decides where to go.
 */
@HiltViewModel
internal class AppSwitchViewModel @Inject constructor() : ScreenViewModel<AppSwitchScreenArgs, AppSwitchScreenContents>() {
    override val stateTypeReference: TypeReference<ScreenState<AppSwitchScreenContents>> =
        object : TypeReference<ScreenState<AppSwitchScreenContents>>() {}
}
