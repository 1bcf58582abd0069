/*
 * Confirms a successful report by emitting the localized report-sent title as a message.
 */
package dk.talromex.screens.stream

import dk.talromex.utils.L10n

private suspend fun StreamViewModel.onSendReportSucceeded() {
	emitMessage(L10n.ReportIssue.reportSentTitle)
}
