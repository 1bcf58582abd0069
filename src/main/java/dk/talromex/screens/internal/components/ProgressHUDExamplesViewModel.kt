/*
 * Gives the progress HUD examples screen a view model with no injected dependencies and a state
 * that holds only the field-less contents singleton.
 */
package dk.talromex.screens.internal.components

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProgressHUDExamplesViewModel @Inject constructor() :
    ScreenViewModel<ProgressHUDExamplesScreenArgs, ProgressHUDExamplesScreenContents>() {

    /**
     * An anonymous Jackson TypeReference subclass keeps the full generic type
     * ScreenState<ProgressHUDExamplesScreenContents>, which erasure would otherwise lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<ProgressHUDExamplesScreenContents>> =
        object : TypeReference<ScreenState<ProgressHUDExamplesScreenContents>>() {}

    /**
     * The state starts as Updated, and no loading step is ever needed.
     */
    override fun createInitialState(): ScreenState<ProgressHUDExamplesScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(ProgressHUDExamplesScreenContents)
}
