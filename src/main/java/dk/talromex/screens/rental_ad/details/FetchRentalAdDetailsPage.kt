/*
 * Loads the next page of rental ad details and merges it into the current result. With no current
 * result or no pagination, it runs withPagination instead, as a first load. Otherwise it fetches
 * from the pagination's next path, passes a failure to backendClient.onNextPageFailure, and bind
 * then raises that failure in the ResultScope. Sections and elements are merged by identifier, and
 * the result takes the update's pagination.
 */
package dk.talromex.screens.rental_ad.details

import Ga.RequestUrl
import O4.ResultScope
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.core.effect.tapLeft

private suspend fun ResultScope<BackendClientError<Unit>>.fetchRentalAdDetailsPage(
    currentPaginatedResult: RentalAdDetails?,
    withPagination: suspend ResultScope<BackendClientError<Unit>>.() -> RentalAdDetails,
    backendClient: BackendClient,
): RentalAdDetails {
    // A null result and a null pagination both mean there is no page to continue from, so the
    // initial fetch runs.
    val pagination = currentPaginatedResult?.pagination ?: return withPagination.bind()
    val requestUrl: RequestUrl = backendClient.urlDirect(pagination.next.path)
    val update: PaginatedResultUpdate = fetchNextPage(
        backendClient = backendClient,
        requestUrl = requestUrl,
        fallback = emptyList(),
        errorMapper = nextPageError(pagination)::nextPageErrorMapper,
    ).tapLeft(backendClient::onNextPageFailure).bind()

    // Sections and their elements are merged by identifier; entries from the update replace existing ones.
    val currentSections = currentPaginatedResult.sections.associateBy { it.identifier }
    val currentSectionKeys = currentSections.keys
    val updatedSections = update.sections.associateBy { it.identifier }
    val updatedSectionKeys = updatedSections.keys
    val allSectionKeys = currentSectionKeys + updatedSectionKeys
    // Set union keeps current keys first, so existing sections keep their position and new ones
    // follow in update order; e.g. current [a, b] and update [c, b] give [a, b, c].
    val sections = allSectionKeys.distinct()
        .sortedWith(compareBy<String> { key ->
            if (key in updatedSectionKeys && key !in currentSectionKeys) allSectionKeys.indexOf(key)
            else currentSectionKeys.indexOf(key)
        })
        .map { key ->
            val currentSection = currentSections[key]
            val updatedSection = updatedSections[key]
            // A section present in both keeps its own data and only gets the merged element list.
            if (currentSection != null && updatedSection != null) {
                val currentElements = currentSection.elements.associateBy { it.identifier }
                val currentElementKeys = currentElements.keys
                val updatedElements = updatedSection.elements.associateBy { it.identifier }
                val updatedElementKeys = updatedElements.keys
                val allElementKeys = currentElementKeys + updatedElementKeys
                // Elements are ordered by the same rule as sections.
                val elements = allElementKeys.distinct()
                    .sortedWith(compareBy<String> { elementKey ->
                        if (elementKey in updatedElementKeys && elementKey !in currentElementKeys) allElementKeys.indexOf(elementKey)
                        else currentElementKeys.indexOf(elementKey)
                    })
                    .map { elementKey ->
                        val currentElement = currentElements[elementKey]
                        val updatedElement = updatedElements[elementKey]
                        // Each key comes from one of the two maps, so at least one side is
                        // non-null, and the update's element wins.
                        requireNotNull(updatedElement ?: currentElement)
                    }
                currentSection.withNewElements(elements)
            } else {
                currentSection ?: requireNotNull(updatedSection)
            }
        }

    // Storing the update's pagination makes the next call fetch the page after this one.
    return currentPaginatedResult.updatedWith(update.pagination, sections)
}
