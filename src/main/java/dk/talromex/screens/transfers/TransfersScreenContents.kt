/*
 * Transfers for one month, with the month and year kept for the toolbar title.
 */
package dk.talromex.screens.transfers

import dk.talromex.backend.model.domain.account.Transfer
import dk.talromex.screens.ScreenContents

data class TransfersScreenContents(
    val transfers: List<Transfer>,
    val month: Int,
    val year: Int
) : ScreenContents
