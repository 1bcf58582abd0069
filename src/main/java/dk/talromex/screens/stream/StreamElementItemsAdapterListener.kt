/*
 * Receives the user actions raised from stream rows: direct actions, detail links by id, image and
 * URL taps, and submitted ratings.
 */
package dk.talromex.screens.stream

import okhttp3.HttpUrl

interface StreamElementItemsAdapterListener {

    fun onDirectActionClicked(action: String)

    fun onDriverDetailsClicked(id: Long)

    fun onImageClicked(url: HttpUrl)

    fun onPassengerDetailsClicked(id: Long)

    fun onRentalDetailsClicked(id: Long)

    fun onSendRatingRequest(item: StreamElementItem.RatingRequest, stars: Int, message: String)

    fun onUrlClicked(url: HttpUrl)
}
