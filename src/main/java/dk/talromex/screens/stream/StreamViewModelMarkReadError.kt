package dk.talromex.screens.stream

import dk.talromex.backend.model.api.BackendClientError

/**
 * Takes a BackendClientError for a Unit result and returns without touching any screen state.
 */
private class StreamViewModelMarkReadError {
  suspend operator fun invoke(
    e: BackendClientError<Unit>,
  ) {
    // Errors are ignored.
  }
}
