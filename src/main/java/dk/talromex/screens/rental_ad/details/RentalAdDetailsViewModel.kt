/*
 * Loads and refreshes a rental ad's details by posting the screen's server key-values to
 * args.endpointPath and decoding a RentalAdDetails response, which withPagination then combines
 * with the current model. The body is JSON unless some value is an uploaded image; in that case
 * every value is sent as a multipart form part. recreateApiScreenState seeds the first key-values
 * from the search dates and location in args, then clears those fields from args. Picture taps
 * open a full-screen pager at the tapped index. Favorite taps call the add or remove endpoint and
 * then request a fresh update.
 */
package dk.talromex.screens.rental_ad.details

import androidx.lifecycle.viewModelScope
import arrow.core.raise.Effect
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.pagination.PaginationExtensions.withPagination
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.backend.utils.extensions.ContentTypeExtensions
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendString

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenContents
import dk.talromex.screens.api.ApiScreenViewModel
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import io.ktor.client.request.forms.InputProvider
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.utils.io.streams.asInput
import java.io.File
import java.io.FileInputStream
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdDetailsViewModel @Inject constructor() : ApiScreenViewModel<RentalAdDetailsScreenArgs, RentalAdDetailsScreenContents, RentalAdDetails>() {
    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalAdDetailsScreenContents> available at runtime for Jackson, which a plain
     * class literal would lose to type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdDetailsScreenContents>> =
        object : TypeReference<ScreenState<RentalAdDetailsScreenContents>>() {}

    /**
     * Contents only wrap the model, so rebuilding them from a model adds no derived state.
     */
    override fun recreateContents(model: RentalAdDetails): RentalAdDetailsScreenContents =
        RentalAdDetailsScreenContents(model)

    /**
     * Errors are logged by backendClient.request before pagination is applied. The current model is
     * passed as the previous value for the new response.
     */
    override val endpoint: (ApiScreenServerKeyValues, RentalAdDetails?) -> Effect<BackendClientError<Unit>, RentalAdDetails> by lazy {
        { payload, current ->
            (
                // Uploaded images can only be sent as a multipart form.
                if (payload.values.any { it.ifUploadedImageOrNull != null }) {
                    // Each payload entry becomes one part, in the payload's iteration order, and
                    // each scalar value type goes to the append overload for its own type.
                    // Non-image values are kept, so a mixed payload sends its text fields
                    // alongside the files.
                    val parts = formData {
                        payload.forEach { (key, value) ->
                            when (value) {
                                is ApiScreenServerValue.BooleanApiScreenServerValue -> append(key, value.value)

                                is ApiScreenServerValue.DoubleApiScreenServerValue -> append(key, value.value)

                                is ApiScreenServerValue.FloatApiScreenServerValue -> append(key, value.value)

                                is ApiScreenServerValue.IntApiScreenServerValue -> append(key, value.value)

                                is ApiScreenServerValue.LongApiScreenServerValue -> append(key, value.value)

                                is ApiScreenServerValue.StringApiScreenServerValue -> append(key, value.value)

                                is ApiScreenServerValue.ArrayOfStringApiScreenServerValue -> append(key, value.value)

                                is ApiScreenServerValue.UploadedImageApiScreenServerValue -> append(
                                    key,
                                    InputProvider {
                                        // The file is opened inside the provider block, so it is
                                        // read when Ktor writes the request body, not while the
                                        // parts are being built.
                                        FileInputStream(
                                            File(
                                                value.value.pictureFilePath
                                            )
                                        ).asInput()
                                    },
                                    Headers.build {
                                        set(
                                            HttpHeaders.ContentType,
                                            with(ContentTypeExtensions) {
                                                // The content type comes from the image extension,
                                                // and the disposition set next names the file after
                                                // the form key. For example, key photo with
                                                // extension png gives filename=photo.png.
                                                ContentType.parse(
                                                    "image/${value.value.extension}"
                                                ).toBasicMimeTypeString()
                                            }
                                        )
                                        set(
                                            HttpHeaders.ContentDisposition,
                                            "filename=$key.${value.value.extension}"
                                        )
                                    }
                                )
                            }
                        }
                    }
                    // Both branches post to the same URL with the same error and response types,
                    // and both pass an empty acceptedErrorCodes list. Only the content type and
                    // the body differ between them.
                    backendClient.request<Unit, RentalAdDetails>(
                        url = backendClient.url(args.endpointPath),
                        block = {
                            method = HttpMethod.Post
                            contentType(ContentType.MultiPart.FormData)
                            setBody(MultiPartFormDataContent(parts))
                        },
                        acceptedErrorCodes = listOf(),
                    )
                } else {
                    // With no images present, the payload object itself is set as the body under a
                    // JSON content type.
                    backendClient.request<Unit, RentalAdDetails>(
                        url = backendClient.url(args.endpointPath),
                        block = {
                            method = HttpMethod.Post
                            contentType(ContentType.Application.Json)
                            setBody(payload)
                        },
                        acceptedErrorCodes = listOf(),
                    )
                }
            ).withPagination(
                currentPaginatedResult = current,
                backendClient = backendClient,
            )
        }
    }

    /**
     * carPicturePage is passed through unchanged as the pager's initial page. The pager receives
     * every header picture in its original order, so the tapped index selects the same picture
     * there.
     */
    fun onCarPicturePageClicked(carPicturePage: Int) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val pictures = state.contents.model.header.pictures
            // Each picture string is used directly as a remote image URL.
            val args = FullScreenImagePagerScreenArgs(
                fullScreenImages = pictures.map { picture ->
                    FullScreenImage(
                        source = FullScreenImage.Source.Remote(url = picture)
                    )
                },
                initialPage = carPicturePage,
            )
            navigate(ScreenNavigation.Start(args))
        }
    }

    /**
     * favorite is the state before the tap: true calls the remove endpoint and false calls the add
     * endpoint. Both folds take no action on success or on error, so what the screen shows
     * afterwards comes only from the update that follows.
     */
    suspend fun onFavoriteClicked(favorite: Boolean) {
        if (favorite) {
            with(RentalAdEndpoints) { backendClient.removeFavoriteRentalAd(
                args.rentalAdId,
            ) }.fold(
                recover = {
                },
                transform = {
                },
            )
        } else {
            with(RentalAdEndpoints) { backendClient.addFavoriteRentalAd(
                args.rentalAdId,
            ) }.fold(
                recover = {
                },
                transform = {
                },
            )
        }
        // The update runs after either branch, whatever the endpoint returned. Waiting for it to
        // go idle keeps this suspend call from returning until that update has finished.
        update()
        awaitUpdateIdle()
    }

    /**
     * Only the arg fields that are set become key-values. When a location is present, name,
     * latitude and longitude are always added, while place_id is added only if the location has
     * one. A location without a placeId therefore yields just those three keys.
     */
    override fun recreateApiScreenState(): ApiScreenContents.State {
        return ApiScreenContents.State.newInstance(
            serverKeyValues = ApiScreenServerKeyValues().apply {
                // Both date-times are turned into strings with toBackendString and sent as string
                // values, not as numbers.
                args.startDateTime?.also { startDateTime ->
                    put("start_date_time", ApiScreenServerValue.StringApiScreenServerValue(startDateTime.toBackendString()))
                }
                args.endDateTime?.also { endDateTime ->
                    put("end_date_time", ApiScreenServerValue.StringApiScreenServerValue(endDateTime.toBackendString()))
                }
                // The coordinates are sent as double values, and all four location keys share one
                // flat map with the date keys.
                args.searchedLocation?.also { location ->
                    location.placeId?.also { placeId ->
                        put("place_id", ApiScreenServerValue.StringApiScreenServerValue(placeId))
                    }
                    put("name", ApiScreenServerValue.StringApiScreenServerValue(location.name))
                    put("latitude", ApiScreenServerValue.DoubleApiScreenServerValue(location.coordinates.latitude))
                    put("longitude", ApiScreenServerValue.DoubleApiScreenServerValue(location.coordinates.longitude))
                }
            }
        ).also {
            // The start time, end time and searched location are cleared from the args, so later
            // recreations drop start_date_time, end_date_time, place_id, name, latitude and
            // longitude. The state built above still holds all of them.
            args = args.copy(
                startDateTime = null,
                endDateTime = null,
                searchedLocation = null,
            )
        }
    }
}
