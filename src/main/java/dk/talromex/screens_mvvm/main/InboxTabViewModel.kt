/*
 * Loads the inbox stream overview from the backend in pages and publishes each result as screen
 * state. Resume and archive reload from offset zero, scrolling to the end appends the next page,
 * and a header click opens that stream's screen. All loading goes through load, which locks paging
 * until the response arrives.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.ScreenViewModel
import dk.talromex.screens_mvvm.SubscreenScreenViewModel
import kotlin.math.max
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InboxTabViewModel @Inject constructor() :
    SubscreenScreenViewModel<InboxTabScreenArgs, InboxTabScreenContents>() {

    /**
     * Requests limit headers starting at offset; with append true the page is added after the
     * current headers, otherwise it replaces them.
     */
    private fun load(offset: Int, limit: Int = 15, append: Boolean = false) {
        // Clearing canLoad before the request stops onListScrollReachingEnd from starting a second
        // load while this one runs; the copy is skipped when the flags already match.
        if (state is ScreenState.ScreenStateWithContents) {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.canLoad || append != it.loadingMore },
                newContentsProducer = { it.copy(canLoad = false, loadingMore = append) }
            )
        }

        Backend.getStreamsOverview(
            offset = offset,
            limit = limit,
            filter = args.filter
        ) { response ->
            setState(when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    InboxTabScreenContents(
                        headers = if (append) {
                            val contents = state.requireContents()
                            contents.headers + response.result.headers
                        } else {
                            response.result.headers
                        },
                        canLoad = response.result.headers.size >= limit,
                        loadingMore = false
                    )
                )
                is Response.Failure -> {
                    val currentState = state

                    if (currentState is ScreenState.ScreenStateWithContents) {
                        // Reopens paging so that a later scroll can retry the failed page.
                        updateExistingContentsIfNeeded(
                            updateNeededChecker = { it.canLoad.not() || it.loadingMore },
                            newContentsProducer = { it.copy(canLoad = true, loadingMore = false) }
                        )
                        emitMessageErrorUnknown()
                    }
                    // The state returned for UPDATE_FAILED becomes the new screen state, whether
                    // or not contents exist.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }

    fun onArchive(id: Long) {
        Backend.archiveConversations(listOf(id)) {
            // A failed archive is reported before the list reloads.
            if (it is Response.Failure) {
                emitMessageErrorUnknown()
            }
            load(
                offset = 0,
                limit = max((state.contentsOrNull()?.headers?.size ?: 15), 15),
                append = false
            )
        }
    }

    fun onHeaderClicked(id: Long) {
        navigate(ScreenNavigation.Start(StreamScreenArgs(id)))
    }

    fun onListScrollReachingEnd() {
        val contents = state.contentsOrNull()
        if (contents != null && contents.canLoad) {
            load(
                offset = state.requireContents().headers.size,
                append = true
            )
        }
    }

    override fun onResume() {
        super.onResume()

        load(
            offset = 0,
            limit = max((state.contentsOrNull()?.headers?.size ?: 15), 15),
            append = false
        )
    }

    companion object {
        private const val LIMIT = 15
    }
}
