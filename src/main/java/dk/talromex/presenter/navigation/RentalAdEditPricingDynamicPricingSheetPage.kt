/*
 * Opens and closes the dynamic-pricing bottom sheet for rental ad pricing on the injected
 * activity. go shows a new sheet under TAG, and dismiss looks the fragment up by that same tag. As
 * a result, dismiss only closes a sheet that go added.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dk.talromex.view.bottomsheetwidgets.RentalAdEditPricingDynamicPricingBottomSheet
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.color.TextColor
import javax.inject.Inject

class RentalAdEditPricingDynamicPricingSheetPage @Inject constructor(private val activity: AppCompatActivity) {
    companion object {
        private const val TAG = "RENTAL_AD_EDIT_PRICING_DYNAMIC_BOTTOM_SHEET"
    }

    fun dismiss() {
        // If no fragment carries TAG, or it is not a BottomSheetDialogFragment, the safe cast
        // yields null and nothing is dismissed.
        val sheet = activity.supportFragmentManager.findFragmentByTag(TAG) as? BottomSheetDialogFragment
        sheet?.dismiss()
    }

    /**
     * Every argument has a default: empty title and action text, the BottomSheet default action
     * colour, and no listener, so callers pass only what they need.
     */
    fun go(
        title: String = "",
        actionText: String = "",
        actionTextColor: TextColor = BottomSheet.DEFAULT_ACTION_TEXT_COLOR,
        actionListener: (() -> Unit)? = null,
    ) {
        RentalAdEditPricingDynamicPricingBottomSheet
            .newInstance(
                title = title,
                actionText = actionText,
                actionTextColor = actionTextColor,
                actionListener = actionListener,
            ).show(activity.supportFragmentManager, TAG)
    }
}
