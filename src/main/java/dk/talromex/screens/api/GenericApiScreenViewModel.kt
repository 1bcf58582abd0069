/*
 * Drives a generic API-backed screen whose contents come from POSTing a key-value payload to a
 * configured endpoint and decoding a BasicApiModel. The endpoint lambda chooses JSON or multipart
 * encoding. When the current model carries pagination, it fetches the next page instead and merges
 * that page's sections and elements into the current model by identifier. Every HTTP call goes
 * through sendRequest, which raises non-success statuses, failure bodies and missing data as
 * BackendClientError values, reports unauthorized responses to the client and logs backend errors.
 * Initial payload values from the arguments are handed to the screen state once and then cleared.
 */
package dk.talromex.screens.api

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Effect
import arrow.core.raise.effect
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.pagination.PaginatedResultUpdate
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.apiscreen.BasicApiModel
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.utils.extensions.ContentTypeExtensions
import dk.talromex.core.effect.tapLeft
import dk.talromex.screens.ScreenState
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.InputProvider
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.utils.io.streams.asInput
import java.io.File
import java.io.FileInputStream
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Created through Hilt with an injected constructor that takes no parameters.
 */
@HiltViewModel
class GenericApiScreenViewModel @Inject constructor() : ApiScreenViewModel<GenericApiScreenArgs, BasicApiScreenContents, BasicApiModel>() {

    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<BasicApiScreenContents> at runtime, which Jackson needs because a plain class
     * literal would lose the type argument to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<BasicApiScreenContents>> = object : TypeReference<ScreenState<BasicApiScreenContents>>() {}

    /**
     * Contents are a direct wrapper around the model, so rebuilding them from a model carries no
     * other state along.
     */
    override fun recreateContents(model: BasicApiModel): BasicApiScreenContents = BasicApiScreenContents(model)

    /**
     * by lazy builds the lambda once, but backendClient and args are read inside it on each call,
     * so each invocation uses their current values. Calling the lambda only assembles Effects; no
     * request runs until the returned Effect is run.
     */
    override val endpoint: (payload: ApiScreenServerKeyValues, currentApiModel: BasicApiModel?) -> Effect<BackendClientError<Unit>, BasicApiModel> by lazy {
        { payload: ApiScreenServerKeyValues, currentApiModel: BasicApiModel? ->
            val client = backendClient
            val endpointPath = args.endpointPath

            // Payloads holding an uploaded image are sent as multipart form data, all others as JSON
            val sendPayloadWithUploadedImagesAsMultipart = payload.isNotEmpty() && payload.values.any { it.ifUploadedImageOrNull != null }

            // runRequest is a description of the full-screen request; it is assembled on every
            // call but executed only on the unpaginated branch below, where it is bound.
            val runRequest: Effect<BackendClientError<Unit>, BasicApiModel> = if (!sendPayloadWithUploadedImagesAsMultipart) {
                // The empty list accepts no error status, so any non-success response becomes a
                // BackendError.
                sendRequest<BasicApiModel>(client, client.url(endpointPath), emptyList()) {
                    method = HttpMethod.Post
                    contentType(ContentType.Application.Json)
                    setBody(payload)
                }
            } else {
                // Each payload entry becomes one form part under its own key; scalars, strings and
                // string lists are appended as plain form fields.
                val parts = formData {
                    for ((key, value) in payload) {
                        when (value) {
                            is ApiScreenServerValue.BooleanApiScreenServerValue -> {
                                append(key, value.value)
                            }
                            is ApiScreenServerValue.DoubleApiScreenServerValue -> {
                                append(key, value.value)
                            }
                            is ApiScreenServerValue.FloatApiScreenServerValue -> {
                                append(key, value.value)
                            }
                            is ApiScreenServerValue.IntApiScreenServerValue -> {
                                append(key, value.value)
                            }
                            is ApiScreenServerValue.LongApiScreenServerValue -> {
                                append(key, value.value)
                            }
                            is ApiScreenServerValue.StringApiScreenServerValue -> {
                                append(key, value.value)
                            }
                            is ApiScreenServerValue.ArrayOfStringApiScreenServerValue -> {
                                append(key, value.value)
                            }
                            is ApiScreenServerValue.UploadedImageApiScreenServerValue -> {
                                // Image parts carry a stream provider plus their own headers
                                // instead of an inline value.
                                append(
                                    key,
                                    // The image file is only opened once the part is written
                                    InputProvider {
                                        FileInputStream(File(value.value.pictureFilePath)).asInput()
                                    },
                                    Headers.build {
                                        append(
                                            HttpHeaders.ContentType,
                                            with(ContentTypeExtensions) {
                                                // The MIME type is built from the image's extension,
                                                // e.g. extension "png" gives image/png, and is then
                                                // reduced by toBasicMimeTypeString from
                                                // ContentTypeExtensions.
                                                ContentType.parse("image/${value.value.extension}").toBasicMimeTypeString()
                                            }
                                        )
                                        // The part's filename joins the payload key and the
                                        // extension, so key "avatar" with extension "jpg" is sent
                                        // as filename=avatar.jpg.
                                        append(HttpHeaders.ContentDisposition, "filename=$key.${value.value.extension}")
                                    }
                                )
                            }
                        }
                    }
                }
                sendRequest<BasicApiModel>(client, client.url(endpointPath), emptyList()) {
                    method = HttpMethod.Post
                    contentType(ContentType.MultiPart.FormData)
                    setBody(MultiPartFormDataContent(parts))
                }
            }

            val paginationClient = backendClient

            // The returned Effect chooses between a full reload and a next-page load only when it
            // runs, based on the model passed in.
            effect<BackendClientError<Unit>, BasicApiModel> {
                val pagination = currentApiModel?.pagination
                if (currentApiModel == null || pagination == null) {
                    // Without pagination the screen is loaded with the plain request
                    runRequest.bind()
                } else {
                    // The next page is POSTed as JSON, with the payload supplied by the current
                    // pagination, to pagination.next.path resolved through urlDirect rather than
                    // url. The response is decoded as a partial update of sections rather than as
                    // a whole model.
                    val paginatedResultUpdate = sendRequest<PaginatedResultUpdate<Section.SectionElement, Section>>(
                        paginationClient,
                        paginationClient.urlDirect(pagination.next.path),
                        emptyList()
                    ) {
                        method = HttpMethod.Post
                        contentType(ContentType.Application.Json)
                        setBody(pagination.next.payload)
                    }.bind()

                    // Both section lists are keyed by identifier; if one list holds a duplicate
                    // identifier, associateBy keeps only the last such section.
                    val originalSections = currentApiModel.sections.associateBy { it.identifier }
                    val paginatedSections = paginatedResultUpdate.sections.associateBy { it.identifier }
                    // Adding the key sets keeps insertion order: original identifiers first, then
                    // identifiers that are new in the update.
                    val allSectionIdentifiers = originalSections.keys + paginatedSections.keys
                    // sortedWith is stable, so sections with equal keys keep the base order above.
                    // Example: original A, B, C and update C, D give all = A, B, C, D with size 4;
                    // the keys are A -1, B -1, C 0 and D 4 + 1 = 5, so the result is A, B, C, D.
                    // Because size is at least the update's count, a new section's key always
                    // exceeds every shared section's index.
                    val allSectionReferences = allSectionIdentifiers.distinct().sortedWith(
                        compareBy(
                            {
                                when {
                                    !paginatedSections.containsKey(it) -> {
                                        // Sections missing from the update come first
                                        -1
                                    }
                                    originalSections.containsKey(it) -> {
                                        // Sections present in both keep the order of the update
                                        paginatedSections.keys.indexOf(it)
                                    }
                                    else -> {
                                        // New sections are placed after all known ones, in the order of the update
                                        allSectionIdentifiers.size + paginatedSections.keys.indexOf(it)
                                    }
                                }
                            }
                        )
                    )

                    // For each ordered identifier, a section present on both sides gets its
                    // elements merged. A section present on one side only is taken unchanged, so
                    // the requireNotNull there always succeeds.
                    val updatedSections = allSectionReferences.map { sectionRef ->
                        originalSections[sectionRef].let { originalSection ->
                            paginatedSections[sectionRef].let { paginatedSection ->
                                if (originalSection != null && paginatedSection != null) {
                                    // Element merging repeats the section rule one level down.
                                    // Elements absent from the update keep their original order at
                                    // the front, shared ones follow the update's order, and new
                                    // ones are appended.
                                    val originalSectionElements = originalSection.elements.associateBy { it.identifier }
                                    val paginatedSectionElements = paginatedSection.elements.associateBy { it.identifier }
                                    val allElementIdentifiers = originalSectionElements.keys + paginatedSectionElements.keys

                                    // withNewElements is called on the original section, so the
                                    // section's own fields come from the current model and only
                                    // its element list is replaced.
                                    originalSection.withNewElements(
                                        allElementIdentifiers
                                            .distinct()
                                            .sortedWith(
                                                compareBy(
                                                    {
                                                        when {
                                                            !paginatedSectionElements.containsKey(it) -> {
                                                                // Elements missing from the update come first
                                                                -1
                                                            }
                                                            originalSectionElements.containsKey(it) -> {
                                                                // Elements present in both keep the order of the update
                                                                paginatedSectionElements.keys.indexOf(it)
                                                            }
                                                            else -> {
                                                                // New elements are placed after all known ones, in the order of the update
                                                                allElementIdentifiers.size + paginatedSectionElements.keys.indexOf(it)
                                                            }
                                                        }
                                                    }
                                                )
                                            )
                                            .map {
                                                // Elements from the update replace the original ones
                                                requireNotNull(paginatedSectionElements[it] ?: originalSectionElements[it])
                                            }
                                    )
                                } else requireNotNull(originalSection ?: paginatedSection)
                            }
                        }
                    }

                    // The current model, not the update, is the base of the result; updatedWith
                    // receives the update's pagination and the merged sections.
                    currentApiModel.updatedWith(paginatedResultUpdate.pagination, updatedSections)
                }
            }
        }
    }

    // Sends the request and returns the data section of a successful backend response; failures are raised and logged
    private inline fun <reified A> sendRequest(
        client: BackendClient,
        url: Url,
        acceptedErrorStatusCodes: List<Int>,
        noinline requestBuilderBlock: HttpRequestBuilder.() -> Unit,
    ): Effect<BackendClientError<Unit>, A> = effect<BackendClientError<Unit>, A> {
        // Failures from requestHttpResponse are raised as they are, before any status check.
        val response = client.requestHttpResponse(url, requestBuilderBlock).bind()
        val httpStatusCode = response.status

        // Non-success statuses are checked against acceptedErrorStatusCodes. Every call in this
        // class passes an empty list, so any such status, e.g. 404 or 500, raises a BackendError
        // carrying that code.
        if (!httpStatusCode.isSuccess()) {
            if (httpStatusCode.value !in acceptedErrorStatusCodes) {
                raise(
                    BackendClientError.BackendError(message = "Not accepted (http status code: ${httpStatusCode.value})", httpStatusCode = httpStatusCode)
                )
            }
            // For an accepted error status, the body is decoded as a failure response. A decodable
            // failure becomes ApiError(Unit), while a decoding exception becomes a BackendError
            // with the status code.
            try {
                response.body<BackendResponse.Failure<Unit, A>>()
                raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables instead of letting them be wrapped.
                raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpStatusCode))
            }
        }

        // A success status still fails when the body does not decode as a success response or when
        // its data field is null.
        try {
            val parsed = response.body<BackendResponse.Success<Unit, A>>()
            parsed.data
                ?: raise(
                    BackendClientError.BackendError(httpStatusCode = httpStatusCode, message = "Missing required data section in backend success response")
                )
        } catch (e: Throwable) {
            raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpStatusCode))
        }
    }.tapLeft { error ->
        when (error) {
            is BackendClientError.BackendError -> {
                // A 401 status calls handleUnauthorized on the same client before the error is
                // logged. tapLeft leaves the error itself unchanged, so callers still receive it.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }

                // Every BackendError is logged; ApiError passes through without logging.
                client.logBackendError(error)
            }
            is BackendClientError.ApiError -> {}
        }
    }

    /**
     * The state is seeded from the initial key values in args. args is then copied with an empty
     * ApiScreenServerKeyValues, so a later call starts from empty values instead of reapplying the
     * initial ones.
     */
    override fun recreateApiScreenState(): ApiScreenContents.State {
        return ApiScreenContents.State
            .newInstance(args.serverKeyValues)
            .also {
                args = args.copy(serverKeyValues = ApiScreenServerKeyValues())
            }
    }
}
