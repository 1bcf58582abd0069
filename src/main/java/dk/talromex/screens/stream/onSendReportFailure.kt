/*
 * Shows the generic unknown-error message for any failed report, whatever the error type.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.api.BackendClientError

private suspend fun StreamViewModel.onSendReportFailure(e: BackendClientError<Unit>) {
	emitMessageErrorUnknown()
}
