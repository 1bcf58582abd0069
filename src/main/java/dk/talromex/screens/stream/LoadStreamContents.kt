/*
 * Fetches the stream for args.streamId and builds screen contents from it, raising any
 * BackendClientError through the given Raise scope.
 */
package dk.talromex.screens.stream

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.stream.StreamEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.stream.stream.MessageStream
import dk.talromex.screens.ScreenState

internal suspend fun StreamViewModel.loadStreamContents(scope: Raise<BackendClientError<Unit>>, initialStateSnapshot: ScreenState<StreamScreenContents>): StreamScreenContents {
    // On failure, bind() raises through scope, so nothing below runs.
    val stream: MessageStream = with(scope) { with(StreamEndpoints) { backendClient.getStream(args.streamId) }.bind() }
    return when (initialStateSnapshot) {
        is ScreenState.ScreenStateWithContents ->
            initialStateSnapshot.contents.copy(messageStream = stream)
        else ->
            StreamScreenContents(
                null,
                stream.enablePictureUpload,
                "",
                stream,
                false,
                true,
                false
            )
    }
}
