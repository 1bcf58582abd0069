package dk.talromex.view.recycler.entity

import dk.talromex.backend.model.domain.account.Transfer

/**
 * One row of the transfers list.
 */
data class TransferListItem(val transfer: Transfer)
