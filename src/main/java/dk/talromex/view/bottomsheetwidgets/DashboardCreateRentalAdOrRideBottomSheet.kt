/*
 * Shows a bottom sheet with two choices and hands the user's pick to the parent fragment manager
 * as a fragment result. Each button stores a DashboardCreateRentalAdOrRideResult value under
 * FRAGMENT_RESULT_KEY, sends it under FRAGMENT_REQUEST_KEY and then dismisses the sheet, so a tap
 * yields one result and closes the dialog. When the dialog is shown, the peek height is raised to
 * the display height so the sheet opens fully.
 */
package dk.talromex.view.bottomsheetwidgets

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dk.talromex.R
import dk.talromex.databinding.DialogBottomSheetDashboardCreateBinding
import dk.talromex.view.base.BoundBottomSheetDialogFragment

class DashboardCreateRentalAdOrRideBottomSheet :
    BoundBottomSheetDialogFragment<DialogBottomSheetDashboardCreateBinding>() {

    companion object {
        /**
         * A parent must register its fragment result listener on parentFragmentManager with this
         * exact key to receive the choice.
         */
        const val FRAGMENT_REQUEST_KEY = "DashboardCreateRentalAdOrRideBottomSheet"
        const val FRAGMENT_RESULT_KEY = "result"

        fun newInstance() = DashboardCreateRentalAdOrRideBottomSheet()
    }

    enum class DashboardCreateRentalAdOrRideResult {
        RENTAL_AD, RIDE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TalroMexBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the sheet at the full screen height
        dialog?.setOnShowListener { di: DialogInterface ->
            val bottomSheetDialog = di as BottomSheetDialog
            // The Material container view is looked up by id; the safe cast yields null if it is
            // absent, and then the height is left unchanged.
            val bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet) as? View
            bottomSheet?.let {
                // Using the display height in pixels as the peek height, for example 2400 on a
                // 2400 pixel tall screen, makes the collapsed state already cover the whole
                // screen.
                BottomSheetBehavior.from(bottomSheet).peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }

        fragmentBinding.createRentalAdButton.setOnClickListener {
            // The enum is put into the bundle as a Serializable, so the receiver must read it back
            // under FRAGMENT_RESULT_KEY and cast it to DashboardCreateRentalAdOrRideResult.
            parentFragmentManager.setFragmentResult(
                FRAGMENT_REQUEST_KEY,
                bundleOf(FRAGMENT_RESULT_KEY to DashboardCreateRentalAdOrRideResult.RENTAL_AD)
            )
            dismiss()
        }

        fragmentBinding.createRideButton.setOnClickListener {
            parentFragmentManager.setFragmentResult(
                FRAGMENT_REQUEST_KEY,
                bundleOf(FRAGMENT_RESULT_KEY to DashboardCreateRentalAdOrRideResult.RIDE)
            )
            dismiss()
        }
    }

    override fun inflateFragmentBinding(container: ViewGroup?) =
        DialogBottomSheetDashboardCreateBinding.inflate(
            layoutInflater,
            container,
            false
        )
}
