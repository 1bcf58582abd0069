/*
 * Fetches the all-rentals screen model page by page. On each call the endpoint lambda either posts
 * the screen payload to the path in args for the first page, or, when the current result carries
 * pagination, posts to the next-page path and merges the returned sections into the current ones.
 * Sections and their elements are merged by identifier: entries the update leaves out come first,
 * and the update's version is taken wherever both have one. Every request goes through
 * postApiScreenEndpoint, which sends a JSON POST, unwraps the data of the success envelope and
 * turns every other outcome into a BackendClientError, calling the unauthorized or no-connection
 * handlers and logging backend errors.
 */
package dk.talromex.screens.main

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Effect
import arrow.core.raise.effect
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.RentalsAll
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.core.effect.tapLeft
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenViewModel

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.http.isSuccess

import java.net.ConnectException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalsAllTabViewModel @Inject constructor(

) : ApiScreenViewModel<RentalsAllTabScreenArgs, RentalsAllTabScreenContents, RentalsAll>() {

    /**
     * The anonymous subclass keeps the full generic type ScreenState<RentalsAllTabScreenContents?>
     * at runtime, so Jackson can read and write it; a plain class literal would lose the type
     * arguments.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalsAllTabScreenContents?>> =
        object : TypeReference<ScreenState<RentalsAllTabScreenContents?>>() {}

    /**
     * The first-page request is built on every call, but as an Effect it only runs if
     * withPagination binds it, which happens only when there is no current pagination.
     */
    override val endpoint: (ApiScreenServerKeyValues, RentalsAll?) -> Effect<BackendClientError<Unit>, RentalsAll> by lazy {
        { payload: ApiScreenServerKeyValues, currentPaginatedResult: RentalsAll? ->
            withPagination(
                currentPaginatedResult,
                backendClient.postApiScreenEndpoint<RentalsAll>(backendClient.url(args.endpointPath)) {
                    setBody(payload)
                },
                backendClient,
            )
        }
    }

    override suspend fun recreateContents(model: RentalsAll): RentalsAllTabScreenContents {
        return RentalsAllTabScreenContents(model)
    }

    private fun withPagination(
        currentPaginatedResult: RentalsAll?,
        thisWithPagination: Effect<BackendClientError<Unit>, RentalsAll>,
        backendClient: BackendClient,
    ): Effect<BackendClientError<Unit>, RentalsAll> = effect {
        // When there is no current result, or it has no pagination, the first-page effect runs and
        // its result is returned unchanged; otherwise the next page is fetched instead.
        val pagination = currentPaginatedResult?.pagination ?: return@effect thisWithPagination.bind()

        val paginatedResultUpdate = backendClient.postApiScreenEndpoint<PaginatedResultUpdate<SectionElement, Section>>(
            backendClient.urlDirect(pagination.next.path)
        ) {
            // The next-page body starts from the current result's key values and then applies
            // those from the pagination, so on a shared key the pagination's value wins.
            setBody(ApiScreenServerKeyValues.edit(ApiScreenServerKeyValues()) {
                currentPaginatedResult.serverKeyValues?.forEach { key, value -> put(key, value) }
                pagination.next.serverKeyValues.forEach { key, value -> put(key, value) }
            })
        }.bind()

        val mergedSections = mergeSections(
            currentPaginatedResult.sections,
            paginatedResultUpdate.sections
        )

        // The update's pagination and key values are passed instead of the current ones, so
        // whatever next path the update carries is what the resulting model is built with.
        currentPaginatedResult.updatedWith(
            paginatedResultUpdate.pagination,
            mergedSections,
            paginatedResultUpdate.serverKeyValues
        )
    }

    private fun mergeSections(
        currentSections: List<Section>,
        paginatedSections: List<Section>
    ): List<Section> {
        // associateBy keeps the last section for a repeated identifier, so duplicates within one
        // list collapse to a single entry.
        val currentSectionsMap = currentSections.associateBy { it.identifier }
        val currentSectionIdentifiers = currentSectionsMap.keys
        val paginatedSectionsMap = paginatedSections.associateBy { it.identifier }
        val paginatedSectionIdentifiers = paginatedSectionsMap.keys
        // A set union keeps insertion order: the current identifiers come first, then identifiers
        // that only the update has.
        val allSectionIdentifiers = currentSectionIdentifiers + paginatedSectionIdentifiers

        return allSectionIdentifiers
            .distinct()
            .sortedWith(
                // Identifiers missing from the update come first, known ones follow the update's order,
                // new ones are placed after all others.
                compareBy({ id ->
                    when {
                        // All omitted identifiers share -1 and sortedWith is stable, so they keep
                        // their current order. Example: current [A, B, C] and update [C, D, B]
                        // give keys A -1, C 0, B 2 and D 4+1=5, so the result is A, C, B, D.
                        paginatedSectionIdentifiers.contains(id)
                            .not() -> -1
                        currentSectionIdentifiers.contains(id) ->
                            paginatedSectionIdentifiers.indexOf(id)
                        else -> allSectionIdentifiers.size + paginatedSectionIdentifiers.indexOf(id)
                    }
                })
            )
            .map { id ->
                val currentSection = currentSectionsMap[id]
                val paginatedSection = paginatedSectionsMap[id]
                when {
                    currentSection != null &&
                        paginatedSection != null -> {
                        // Elements of a section present in both lists are merged with the same
                        // ordering rule as the sections themselves.
                        val currentElementsMap = currentSection.elements.associateBy { it.identifier }
                        val currentElementIdentifiers = currentElementsMap.keys
                        val paginatedElementsMap = paginatedSection.elements.associateBy { it.identifier }
                        val paginatedElementIdentifiers = paginatedElementsMap.keys
                        val allElementIdentifiers = currentElementIdentifiers + paginatedElementIdentifiers

                        val mergedElements = allElementIdentifiers
                            .distinct()
                            .sortedWith(
                                compareBy({ elementIdentifier ->
                                    when {
                                        paginatedElementIdentifiers.contains(elementIdentifier)
                                            .not() -> -1

                                        currentElementIdentifiers.contains(elementIdentifier) ->
                                            paginatedElementIdentifiers.indexOf(elementIdentifier)

                                        else -> allElementIdentifiers.size + paginatedElementIdentifiers.indexOf(elementIdentifier)
                                    }
                                })
                            )
                            .map {
                                // The update's element replaces the current one with the same
                                // identifier; requireNotNull cannot fail because every identifier
                                // came from one of the two maps.
                                requireNotNull(paginatedElementsMap[it] ?: currentElementsMap[it])
                            }

                        currentSection.withNewElements(mergedElements)
                    }

                    // A section found only in the update is taken as is, and one the update
                    // omitted is kept unchanged.
                    currentSection == null -> requireNotNull(paginatedSection)
                    else -> currentSection
                }
            }
    }
}

/**
 * The reified T lets body deserialize the envelope with its concrete data type.
 */
private inline fun <reified T> BackendClient.postApiScreenEndpoint(
    url: Url,
    crossinline block: HttpRequestBuilder.() -> Unit,
): Effect<BackendClientError<Unit>, T> {
    // With this list empty, every non-success status is raised as a BackendError with the
    // not-accepted message.
    val acceptedErrorCodes = emptyList<Int>()
    // The caller's block runs after the method and content type are set, so it adds the body and
    // could override either.
    val requestBlock: HttpRequestBuilder.() -> Unit = {
        method = HttpMethod.Post
        contentType(ContentType.Application.Json)
        block()
    }
    return effect<BackendClientError<Unit>, T> {
        val response = requestHttpResponse(url, requestBlock).bind()
        val status = response.status
        if (status.isSuccess()) {
            try {
                // A success envelope without data is raised as a BackendError that carries the
                // status.
                response.body<BackendResponse.Success<Unit, T>>().data
                    ?: raise(
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Missing required data section in backend success response",
                        )
                    )
            } catch (e: Throwable) {
                // A failure to parse the body becomes a BackendError with the cause and status,
                // and nonFatalOrThrow rethrows fatal errors instead.
                raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = status))
            }
        } else {
            if (!acceptedErrorCodes.contains(status.value)) {
                raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
            }
            try {
                val failure = response.body<BackendResponse.Failure<Unit, T>>()
                raise(BackendClientError.ApiError(failure.data))
            } catch (e: Throwable) {
                raise(BackendClientError.BackendError(cause = e.nonFatalOrThrow(), httpStatusCode = status))
            }
        }
    }.tapLeft { error ->
        when (error) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                // ApiErrors pass through with no side effect. A 401 BackendError calls
                // handleUnauthorized, one caused by a ConnectException calls handleNoConnection,
                // and every BackendError is logged either way.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    handleUnauthorized()
                } else if (error.cause is ConnectException) {
                    handleNoConnection()
                }
                logger.logException(BackendErrorException(error))
            }
        }
    }
}
