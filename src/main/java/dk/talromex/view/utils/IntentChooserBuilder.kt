/*
 * Builds Android share-sheet intents for rental ad headers and ride details. Each public overload
 * turns its input into a ShareableItem via ShareUtils, and the private overload packs that item
 * into one plain-text ACTION_SEND intent wrapped in a chooser.
 */
package dk.talromex.view.utils

import android.content.Intent
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.utils.ShareUtils

object IntentChooserBuilder {

    fun buildShareIntentChooser(share: RentalAdDetails.Header.Share): Intent {
        val shareableItem = ShareUtils.buildItem(share)

        return buildShareIntentChooser(shareableItem)
    }

    fun buildShareIntentChooser(rideDetails: RideDetails): Intent {
        val shareableItem = ShareUtils.buildItem(rideDetails)

        return buildShareIntentChooser(shareableItem)
    }

    /**
     * One item supplies the subject, the body and the sms_body extra, so email and SMS targets
     * each find their own text, and the chooser is titled with the item's title.
     */
    private fun buildShareIntentChooser(shareableItem: ShareUtils.ShareableItem): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, shareableItem.emailSubject)
            putExtra(Intent.EXTRA_TEXT, shareableItem.emailBody)
            putExtra("sms_body", shareableItem.sms)
        }
            .let {
                Intent.createChooser(it, shareableItem.title)
            }
}
