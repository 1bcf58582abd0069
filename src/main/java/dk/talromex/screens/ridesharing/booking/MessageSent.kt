/*
 * Emits the localized message-sent title as a screen message.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.utils.L10n

private suspend fun BookingDetailViewModel.messageSent() = emitMessage(message = L10n.SendMessage.messageSentTitle)
