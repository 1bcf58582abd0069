/*
 * Loads the page after the held result and merges it in by identifier. With nothing held or no
 * pagination, the supplied loader runs instead. Backend failures are handled and logged before the
 * error is passed on. Sections, and the elements inside sections found on both sides, are ordered
 * by one shared rule, and fetched copies replace held ones.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.core.effect.tapLeft
import http.StatusCode
import scope.ResultScope

internal suspend fun ResultScope<BackendClientError<Unit>>.fetchNextPage(
    currentPaginatedResult: PaginatedResult?,
    withPagination: suspend ResultScope<BackendClientError<Unit>>.() -> PaginatedResult,
    backendClient: BackendClient,
): PaginatedResult {
    // A null result and a result without pagination both mean there is no next link to follow.
    val pagination = currentPaginatedResult?.pagination
        ?: return withPagination.bind()
    val nextUrl = backendClient.urlDirect(pagination.next.path)

    val nextPage = loadPage(
        backendClient = backendClient,
        url = nextUrl,
        paginationMapper = ::paginationMapper,
        errorCodes = emptyList()
    ).tapLeft { error ->
        when (error) {
            is BackendClientError.ApiError -> {
                // Only backend errors are handled here
            }
            is BackendClientError.BackendError -> {
                // A 401 first goes to handleUnauthorized, and every BackendError is then logged,
                // whether or not it was a 401.
                if (error.httpStatusCode == StatusCode.unauthorized) {
                    backendClient.handleUnauthorized()
                }
                backendClient.logBackendError(error)
            }
        }
    }.bind()
    val currentSections = currentPaginatedResult.sections
    val nextSections = nextPage.sections
    // associateBy keeps the last item for each identifier, so repeated identifiers within a page
    // collapse to one.
    val currentSectionsById = currentSections.associateBy { it.identifier }
    val oldSectionsIdentifiers = currentSectionsById.keys
    val nextSectionsById = nextSections.associateBy { it.identifier }
    val newSectionsIdentifiers = nextSectionsById.keys
    // A set plus a set stays a set, so its size is larger than every fetched index and pushes
    // fetched-only sections behind the shared ones.
    val allSectionIdentifiers = oldSectionsIdentifiers + newSectionsIdentifiers
    // Sections missing from the update come first, then the update's sections in its order, new ones last
    val mergedSections = allSectionIdentifiers.distinct()
        .sortedBy { identifier ->
            if (identifier !in newSectionsIdentifiers) {
                -1
            } else if (identifier in oldSectionsIdentifiers) {
                newSectionsIdentifiers.indexOf(identifier)
            } else {
                // Example: held A,B,C and fetched C,D,B give the keys A -1, C 0, B 2 and D 4+1=5,
                // so the order is A, C, B, D. The sort is stable, so held-only sections keep their
                // held order.
                allSectionIdentifiers.size + newSectionsIdentifiers.indexOf(identifier)
            }
        }
        .map { identifier ->
            val oldSection = currentSectionsById[identifier]
            val newSection = nextSectionsById[identifier]
            if (oldSection != null && newSection != null) {
                val oldElementsById = oldSection.elements.associateBy { it.identifier }
                val oldElementsIdentifiers = oldElementsById.keys
                val newElementsById = newSection.elements.associateBy { it.identifier }
                val newElementsIdentifiers = newElementsById.keys
                val allElementIdentifiers = oldElementsIdentifiers + newElementsIdentifiers
                val mergedElements = allElementIdentifiers.distinct()
                    .sortedBy { elementIdentifier ->
                        if (elementIdentifier !in newElementsIdentifiers) {
                            -1
                        } else if (elementIdentifier in oldElementsIdentifiers) {
                            newElementsIdentifiers.indexOf(elementIdentifier)
                        } else {
                            allElementIdentifiers.size + newElementsIdentifiers.indexOf(elementIdentifier)
                        }
                    }
                    .map { elementIdentifier ->
                        val oldElement = oldElementsById[elementIdentifier]
                        val newElement = newElementsById[elementIdentifier]
                        // The fetched element wins over a held one. One of the two always exists
                        // because the identifier came from their keys.
                        requireNotNull(newElement ?: oldElement)
                    }
                oldSection.withNewElements(mergedElements)
            } else {
                // A section found on only one side is kept as it is.
                oldSection ?: requireNotNull(newSection)
            }
        }

    // Pagination comes from the fetched page, so the next call continues after it.
    return currentPaginatedResult
        .updatedWith(
            pagination = nextPage.pagination,
            updatedSections = mergedSections
        )
}
