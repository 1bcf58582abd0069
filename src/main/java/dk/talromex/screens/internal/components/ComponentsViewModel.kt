/*
 * Drives the components screen's state. It starts with the Index destination as updated contents
 * and replaces the stored destination when a different one is selected. Example messages are
 * forwarded through the base class's emitMessage. The anonymous TypeReference subclass keeps the
 * full generic state type available at runtime despite type erasure.
 */
package dk.talromex.screens.internal.components

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ComponentsViewModel @Inject constructor() :
    ScreenViewModel<ComponentsScreenArgs, ComponentsScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<ComponentsScreenContents>> =
        object : TypeReference<ScreenState<ComponentsScreenContents>>() {}

    override fun createInitialState(): ScreenState<ComponentsScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            contents = ComponentsScreenContents(
                componentsDestination = ComponentsDestination.Index
            )
        )

    fun onComponentsDestinationSelected(componentsDestination: ComponentsDestination) {
        viewModelScope.launch {
            // The checker returns false when the selected destination equals the current one, for
            // example Index chosen while Index is stored. The producer copies the contents with
            // only the destination replaced.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { componentsDestination != it.componentsDestination },
                newContentsProducer = { it.copy(componentsDestination = componentsDestination) }
            )
        }
    }

    fun onMessageFromExampleReceived(message: String) {
        emitMessage(message)
    }
}
