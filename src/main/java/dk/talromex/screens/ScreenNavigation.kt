/*
 * Models navigation requests as a closed set of immutable values, so an exhaustive when over
 * ScreenNavigation must cover every case. The nested External interface groups the cases for phone
 * calls, image cropping, map directions, the store, web URLs and URIs.
 */
package dk.talromex.screens

import io.ktor.http.Url
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.domain.model.pictures.CropMode

public sealed interface ScreenNavigation {
    public data class Start(public val args: ScreenArgs) : ScreenNavigation

    public data class StartForResult(public val args: ScreenArgs, public val requestCode: Int) : ScreenNavigation

    public data class StartStack(public val argsList: List<ScreenArgs>) : ScreenNavigation

    /**
     * Unlike StartForResult, this case carries no request code, only the list of screen arguments.
     */
    public data class StartStackForResult(public val argsList: List<ScreenArgs>) : ScreenNavigation

    public data object Complete : ScreenNavigation

    public data object Finish : ScreenNavigation

    /**
     * resultJSON is nullable, so a result code can be sent without a payload.
     */
    public data class FinishWithResult(public val resultCode: Int, public val resultJSON: String?) : ScreenNavigation

    public sealed interface External : ScreenNavigation {
        public data class CallPhone(public val phoneNumber: String) : External

        public data class CropImage(
            public val cropMode: CropMode,
            public val sourcePictureFilePath: String,
            public val destinationPictureFilePath: String,
        ) : External

        public data class MapDirection(public val coordinates: Coordinates) : External

        public data object PlayStore : External

        /**
         * Inside External, the name Url refers to this nested class, so the property type must be
         * written as io.ktor.http.Url.
         */
        public data class Url(public val url: io.ktor.http.Url) : External

        public data class ViewUri(public val uriString: String) : External
    }

    public data object RequestAppRating : ScreenNavigation

    public data object RestartApp : ScreenNavigation

    /**
     * subject is nullable, so a share may carry only a body.
     */
    public data class Share(public val body: String, public val subject: String?) : ScreenNavigation
}
