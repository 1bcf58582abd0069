package dk.talromex.backend.model.api.pagination

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import arrow.core.raise.Raise
import io.ktor.client.request.setBody

object PaginationExtensions {

    /**
     * Both mergedWith overloads erase to the same JVM signature, so each needs its own JvmName.
     */
    @JvmName("updatedWithNewElements")
    inline fun <
        Element : PaginatedElement,
        > List<Element>.mergedWith(
        newElements: List<Element>,
    ): List<Element> {
        val oldElements = this
        // associateBy keeps the last element for a repeated identifier, so duplicates collapse to
        // one entry.
        val oldElementsById = oldElements.associateBy { it.identifier }
        val oldIds: Set<String> = oldElementsById.keys
        val updatedElements = newElements
        val updatedElementsById = updatedElements.associateBy { it.identifier }
        val newIds: Set<String> = updatedElementsById.keys
        val allIds = oldIds + newIds
        val sortedIds = allIds
            .distinct()
            // ids missing from the new page keep their old order and go first, ids found in both follow in the
            // order of the new page, and ids only found in the new page go last, also in the order of the new page
            .sortedBy { id ->
                when {
                    // The sort is stable and allIds keeps old ids first, so every id given -1
                    // stays in its old relative order. For example, old [a, b, c] and new [c, d]
                    // get keys a=-1, b=-1, c=0, d=4+1=5, which gives [a, b, c, d] with c taken
                    // from the new page.
                    id !in newIds -> -1 // "always before"

                    id in oldIds -> { // it's a change in an existing element
                        // real index in new list
                        newIds.indexOf(id)
                    }

                    else -> { // "always after"
                        // offset by the number of all ids so that these always come after the ones above
                        val jump = allIds.size
                        // newIds.indexOf is below newIds.size, which is at most allIds.size, so
                        // new-only ids always sort after ids found in both pages.
                        jump + newIds.indexOf(id)
                    }
                }
            }
        val mergedList = sortedIds
            // iterate over the merged ids in order, taking the new version of an element where there is one
            .map { id ->
                val oldElement: Element? = oldElementsById[id]
                val freshElement: Element? = updatedElementsById[id]
                // Every id comes from one of the two maps, so the else branch is not reached.
                when {
                    // the element is part of the new page - we use the new version
                    freshElement != null -> freshElement

                    // this is a known element that hasn't changed
                    oldElement != null -> oldElement

                    else -> throw IllegalArgumentException("Required value was null.")
                }
            }
        return mergedList
    }

    @JvmName("updatedWithNewSections")
    inline fun <
        Element : PaginatedElement,
        Section : PaginatedSection<Element, Section>,
        > List<Section>.mergedWith(
        newSections: List<Section>,
    ): List<Section> {
        val oldSections = this
        val oldSectionsById = oldSections.associateBy { it.identifier }
        val oldIds: Set<String> = oldSectionsById.keys
        val updatedSections = newSections
        val updatedSectionsById = updatedSections.associateBy { it.identifier }
        val newIds: Set<String> = updatedSectionsById.keys
        val allIds = oldIds + newIds
        val sortedIds = allIds
            .distinct()
            // ids missing from the new page keep their old order and go first, ids found in both follow in the
            // order of the new page, and ids only found in the new page go last, also in the order of the new page
            .sortedBy { id ->
                when {
                    id !in newIds -> -1 // "always before"

                    id in oldIds -> { // it's a change in an existing section
                        // real index in new list
                        newIds.indexOf(id)
                    }

                    else -> { // "always after"
                        // offset by the number of all ids so that these always come after the ones above
                        val jump = allIds.size
                        jump + newIds.indexOf(id)
                    }
                }
            }
        val mergedSections = sortedIds
            // we now wish to iterate over merged list in order, so we can update sections, append old or add new ones accordingly
            .map { id ->
                val oldSection = oldSectionsById[id]
                val freshSection = updatedSectionsById[id]
                when {
                    // this is a section we knew about before and have updated
                    // we create a new version with merged elements
                    oldSection != null && freshSection != null -> oldSection.withNewElements(
                        oldSection.elements.mergedWith(freshSection.elements),
                    )

                    // this is a new section we hadn't seen before - we use it as is
                    oldSection == null && freshSection != null -> freshSection

                    // this is a known section that hasn't changed
                    oldSection != null -> oldSection

                    else -> throw IllegalArgumentException("Required value was null.")
                }
            }
        return mergedSections
    }

    /**
     * Wraps this effect for paginated loading: when [currentPaginatedResult] carries no pagination info the effect
     * itself is run, otherwise the next page is posted through [backendClient] and merged into [currentPaginatedResult].
     */
    inline fun <
        reified Element : PaginatedElement,
        reified Section : PaginatedSection<Element, Section>,
        reified R,
        A : PaginatedResult<Element, Section, A>,
        > (suspend Raise<BackendClientError<R>>.() -> A).withPagination(
        backendClient: BackendClient,
        currentPaginatedResult: A?,
    ): suspend Raise<BackendClientError<R>>.() -> A {
        // A null current result also runs the original effect.
        return block@{
            // no pagination info - run the original request
            val paginationObject = currentPaginatedResult?.pagination
                ?: return@block this@withPagination.bind()

            // load the next page
            val newPaginatedResultUpdate = backendClient.post<R, PaginatedResultUpdate<Element, Section>>(
                backendClient.urlDirect(paginationObject.next.path),
            ) {
                // The body of the next request is the payload returned with the previous page.
                this.setBody(paginationObject.next.payload)
            }.bind()

            // Only sections are merged. The pagination comes from the update, so the next call
            // requests the page after this one.
            val updatedSections = currentPaginatedResult.sections.mergedWith(newPaginatedResultUpdate.sections)
            currentPaginatedResult.updatedWith(
                newPaginatedResultUpdate.pagination,
                updatedSections,
            )
        }
    }
}
