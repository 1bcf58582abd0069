/*
 * Loads pages of stream headers from the backend for the user's stored tab mode and keeps them in
 * the screen state. On resume it collects the tab-mode flow and reloads from offset 0 each time
 * the mode changes. Reaching the end of the list appends the next page, and archiving reloads the
 * list. Every fetch goes through load, which marks the contents as loading, then either replaces
 * or appends the headers, or resets the loading flags and reports the failure.
 */
package dk.talromex.screens.main

import arrow.core.nonEmptyListOf
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.stream.StreamEndpoints
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.stream.StreamScreenArgs
import com.fasterxml.jackson.core.type.TypeReference
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class InboxTabViewModel @Inject constructor(private val userSettingsDataStore: UserSettingsDataStore) :
  ScreenViewModel<InboxTabScreenArgs, InboxTabScreenContents>() {
  override val stateTypeReference: TypeReference<ScreenState<InboxTabScreenContents>> =
    object : TypeReference<ScreenState<InboxTabScreenContents>>() {}
  /**
   * Kept so that each resume cancels the previous collector before starting a new one, leaving a
   * single collector of the mode flow.
   */
  private var userTabsModeJob: Job? = null

  override fun onResume() {
    super.onResume()
    userTabsModeJob?.cancel()
    userTabsModeJob = viewModelScope.launch {
      userSettingsDataStore.userTabsModeFlow.filterNotNull().distinctUntilChanged().collect { userTabsMode ->
        withStateSnapshot { screenState ->
          val contentsOrNull = screenState.contentsOrNull()
          // The reload keeps at least as many rows as are shown now: 40 visible headers reload 40,
          // while 3 headers or no contents reload 15.
          val lastLimit = contentsOrNull?.headers?.size ?: LIMIT
          load(offset = 0, limit = max(lastLimit, LIMIT), append = false, userTabsMode = userTabsMode)
        }
      }
    }
  }

  fun onArchive(id: Long) {
    viewModelScope.launchWithStateSnapshotRequireContents {
      with(StreamEndpoints) { backendClient.archiveConversations(nonEmptyListOf(id)) }
        .fold(
          { emitMessageErrorUnknown() },
          {},
        )
      val contentsOrNull = it.contentsOrNull()
      // A failed archive shows an error, and the list is always reloaded from offset 0 afterwards.
      load(offset = 0, limit = max(contentsOrNull?.headers?.size ?: LIMIT, LIMIT), false, it.contents.userTabsMode)
    }
  }

  fun onHeaderClicked(id: Long) {
    navigate(ScreenNavigation.Start(StreamScreenArgs(id)))
  }

  fun onListScrollReachingEnd() {
    viewModelScope.launchWithStateSnapshotRequireContents {
      val contents = it.contentsOrNull()
      if (contents != null && contents.canLoad) {
        // The offset is the current header count, so with 30 headers loaded the request asks for
        // 15 items starting at 30.
        load(it.requireContents().headers.size, LIMIT, true, it.contents.userTabsMode)
      }
    }
  }

  private fun load(offset: Int, limit: Int, append: Boolean, userTabsMode: UserTabsMode) {
    viewModelScope.launch {
      // Mark the list as loading unless the same kind of load is already running
      updateExistingContentsIfNeeded(
        updateNeededChecker = { it.canLoad || append != it.loadingMore },
        newContentsProducer = { it.copy(canLoad = false, loadingMore = append) },
        requireContents = false,
      )
      // RENTAL is sent as "rental" and every other mode as "ridesharing".
      with(StreamEndpoints) { backendClient.getStreamsOverview(offset, limit, if (userTabsMode == UserTabsMode.RENTAL) "rental" else "ridesharing") }
        .fold(
          {
            // Resets the loading flags on failure so a later scroll to the end can try again.
            updateExistingContentsIfNeeded(
              updateNeededChecker = { !it.canLoad || it.loadingMore },
              newContentsProducer = { it.copy(canLoad = true, loadingMore = false) },
              requireContents = false,
            )
            withStateSnapshot { state ->
              if (state is ScreenState.ScreenStateWithContents) {
                // The error message is shown only when contents are already displayed; otherwise
                // the failed state event alone reports the failure.
                emitMessageErrorUnknown()
              }
              updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
            }
          },
          {
            updateState(
              newState = ScreenState.ScreenStateWithContents.Updated(
                contents = InboxTabScreenContents(
                  headers = if (!append) {
                    it.headers
                  } else {
                    // The page is joined to the headers in the state at the moment the response
                    // arrives, not to those present when the request started.
                    withStateSnapshotRequireContents { contentState ->
                      contentState.contents.headers + it.headers
                    }
                  },
                  canLoad = it.headers.size >= limit,
                  loadingMore = false,
                  userTabsMode = userTabsMode,
                ),
              ),
            )
          },
        )
    }
  }

  companion object {
    /**
     * Serves as the page size for appends and as the minimum size of every reload.
     */
    private const val LIMIT = 15
  }
}
