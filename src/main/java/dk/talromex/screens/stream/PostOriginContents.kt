/*
 * Runs updateOriginContents for the given message origin on the contents that
 * withStateSnapshotRequireContents passes in.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.stream.StreamViewModel.MessageOrigin

internal suspend fun StreamViewModel.postOriginContents(origin: MessageOrigin) =
    withStateSnapshotRequireContents {
        updateOriginContents(it, origin)
    }
