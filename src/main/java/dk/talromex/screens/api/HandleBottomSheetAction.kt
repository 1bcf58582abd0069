/*
 * Turns a bottom sheet action into paragraph items, each keeping its header and body, and
 * publishes them in the API screen state, skipping the update when the same content is already
 * shown.
 */
package dk.talromex.screens.api

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.api.ApiScreenContents.State

internal suspend fun ApiScreenViewModel<*, *, *>.handleBottomSheetAction(
    scope: CoroutineScope,
    state: State,
    action: Action,
) {
    action as Action.BottomSheet
    val bottomSheetContent = ApiScreenContents.BottomSheetContent.ParagraphItems(
        action.paragraphs.map { Paragraph(it.header, Paragraph.Content.Body(it.body)) },
        action.title,
    )
    // Comparing with the current content means repeated actions with identical paragraphs publish
    // no new state.
    if (state.bottomSheetContent != bottomSheetContent) {
        updateApiState(state.copy(bottomSheetContent = bottomSheetContent))
    }
}
