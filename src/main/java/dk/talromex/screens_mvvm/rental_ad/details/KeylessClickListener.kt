/*
 * Sends a click on the keyless cell to the activity's onKeylessClicked with the binding and
 * contents captured at construction; the clicked view is ignored.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import android.view.View
import dk.talromex.databinding.ActivityRentalAdDetailsInnerContentsBinding

internal class KeylessClickListener(
    private val activity: RentalAdDetailsActivity,
    private val binding: ActivityRentalAdDetailsInnerContentsBinding,
    private val contents: RentalAdDetailsScreenContents,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        activity.onKeylessClicked(binding, contents)
    }
}
