/*
 * Starts a picture upload from the device library by recording an active upload at stage Launch in
 * the screen state, with a file path built here and the action's endpoint and server key.
 */
package dk.talromex.screens.api

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.api.ApiScreenContents.State
import dk.talromex.screens.api.ApiScreenContents.State.ActivePictureUpload

internal suspend fun ApiScreenViewModel<*, *, *>.handleUploadFromLibraryAction(
    scope: CoroutineScope,
    state: State,
    action: Action,
) {
    action as Action.UploadFromLibrary
    // An upload already held in the state is replaced by this one.
    updateApiState(state.copy(
        activePictureUpload = ActivePictureUpload(
            endpointPath = action.endpointPath,
            pictureFilePath = buildLibraryPicturePath(),
            serverKey = action.serverKey,
            source = ActivePictureUpload.Source.Library,
            stage = ActivePictureUpload.Stage.Launch,
        )
    ))
}
