/*
 * Holds the components screen state: selecting a destination updates the contents, messages from
 * examples are emitted onward, and every resume resets the contents to INDEX.
 */
package dk.talromex.screens_mvvm.internal.components

import androidx.compose.runtime.Stable

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@Stable
internal class ComponentsViewModel @Inject constructor() : FullScreenScreenViewModel<
    ComponentsScreenArgs,
    ComponentsScreenContents,
    >() {
    /**
     * The predicate lets an update through only when the selection differs, and the transform
     * copies the contents with the new destination.
     */
    fun onComponentsDestinationSelected(componentsDestination: ComponentsDestination) {
        updateExistingContentsIfNeeded(
            { it.componentsDestination != componentsDestination },
            { it.copy(componentsDestination = componentsDestination) },
        )
    }

    fun onMessageFromExampleReceived(message: String) {
        emitMessage(message = message)
    }

    /**
     * Replaces any earlier selection, so returning to the screen shows the index.
     */
    override fun onResume() {
        super.onResume()
        setState(
            value = ScreenState.ScreenStateWithContents.Updated(
                ComponentsScreenContents(
                    componentsDestination = ComponentsDestination.INDEX,
                ),
            ),
        )
    }
}
