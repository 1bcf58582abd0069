/*
 * Records a scroll request by setting the state's scrollTo to a Section target built from the
 * action's target identifier, then passes that copy to updateApiState.
 */
package dk.talromex.screens.api

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.api.ApiScreenContents.State

internal suspend fun ApiScreenViewModel<*, *, *>.handleScrollToSectionAction(
    scope: CoroutineScope,
    state: State,
    action: Action,
) {
    // Throws ClassCastException unless the action is ScrollToSection.
    updateApiState(state.copy(scrollTo = State.ScrollTo.Section((action as Action.ScrollToSection).targetIdentifier)))
}
