/*
 * Holds the listed summaries; the presenter only builds it with two or more cars.
 */
package dk.talromex.screens.cars

import dk.talromex.backend.model.domain.account.KeylessCarSummary

data class KeylessCarsScreenContents(
    val keylessCarSummaries: List<KeylessCarSummary>
)
