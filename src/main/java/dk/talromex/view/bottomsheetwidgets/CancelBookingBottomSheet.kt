/*
 * Shows a bottom sheet for cancelling a booking, with a text field prefilled with a message, one
 * action button and an optional fee table that highlights the row for the ride's departure time.
 * newInstance packs every setting into the arguments Bundle through prepareArgs and sets the
 * button callback directly on the instance. setupArgs later reads the Bundle back and hands each
 * value to the presenter, and showContents draws whatever values it is given. The departure time
 * goes through the Bundle as JSON written with the caller's ObjectMapper and is read back with
 * objectMapper.
 */
package dk.talromex.view.bottomsheetwidgets

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.databinding.BottomSheetCancelBookingInnerContentsBinding
import dk.talromex.presenter.CancelBookingBottomSheetPresenter
import dk.talromex.utils.extensions.color
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.abstracts.AbstractButton.Color
import java.time.ZoneId

@AndroidEntryPoint(BottomSheet::class)
class CancelBookingBottomSheet :
    Hilt_CancelBookingBottomSheet<BottomSheetCancelBookingInnerContentsBinding, CancelBookingBottomSheetPresenter, CancelBookingBottomSheetPresenter.View>(),
    CancelBookingBottomSheetPresenter.View {

    /**
     * Held only in memory, not in the arguments Bundle; only newInstance sets it, so a sheet built
     * any other way has no button callback. onCreate closes a sheet the system recreates without it.
     */
    private var fixedButtonListener: ((String?) -> Unit)? = null

    /**
     * Passing true for attachToParent adds the inner layout to the base sheet's container as soon
     * as it is inflated.
     */
    override fun inflateInnerContentsBinding(): BottomSheetCancelBookingInnerContentsBinding =
        BottomSheetCancelBookingInnerContentsBinding.inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this false, a back press or a tap outside does not close the sheet, so it closes
        // only from code.
        isCancelable = false
        // A sheet recreated from its arguments (rotation, process restore) has lost its button
        // callback, so it is closed rather than left with a button that does nothing.
        if (savedInstanceState != null && fixedButtonListener == null) dismiss()
    }

    override fun setupArgs() {
        super.setupArgs()
        // Each requireNotNull below throws if its key is missing, so setup fails for a sheet whose
        // arguments were not built by prepareArgs.
        val arguments = requireArguments()
        presenter.setPlaceholder(requireNotNull(arguments.getString(ARG_EDIT_TEXT_PLACEHOLDER)))
        presenter.setFixedButtonText(requireNotNull(arguments.getString(ARG_FIXED_BUTTON_TEXT)))
        // A missing key gives null here, and the cast to the non-null Color then throws.
        presenter.setFixedButtonColor(arguments.getSerializable(ARG_FIXED_BUTTON_COLOR) as Color)
        presenter.setMessage(requireNotNull(arguments.getString(ARG_CONTENT)))
        // The flag was stored with putSerializable, so it is read the same way and cast back to
        // Boolean.
        presenter.setEnableCancellationFeeTable(arguments.getSerializable(ARG_SHOW_CANCELLATION_TABLE_FEE) as Boolean)
        // readValue takes its target type from presenter.rideDepartAt, so the JSON written from a
        // BackendDateTime in prepareArgs must deserialize into that type.
        presenter.rideDepartAt = objectMapper.readValue(requireNotNull(arguments.getString(ARG_RIDE_DEPART_DATE_TIME)))
    }

    override fun showContents(
        buttonText: String,
        buttonColor: Color,
        placeholder: String,
        message: String,
        rideDepartAt: LocalizedDateTime,
        enableCancellationFeeTable: Boolean
    ) {
        // When the fragment is detached there is no context, and the color and drawable lookups in
        // bindCancellationFeeTable would fail.
        if (context == null) return
        with(innerContentsBinding) {
            fixedButton.setup(buttonText, buttonColor = buttonColor)
            // The field is read when the button is clicked, so the callback gets the user's edits
            // and not the message set below.
            fixedButton.setOnClickListener {
                // Blank text, including whitespace only, becomes null; other text is passed on
                // untrimmed, so "  " gives null and " a " gives " a ".
                fixedButtonListener?.invoke(editText.text.toString().let { it.ifBlank { null } })
            }
            editText.hint = placeholder
            editText.setText(message)

            // The table and its divider are always shown or hidden together; isGone removes them
            // from the layout instead of leaving empty space.
            if (enableCancellationFeeTable) {
                cancellationFeeTableBinding.root.isVisible = true
                dividerBinding.root.isVisible = true
                bindCancellationFeeTable(rideDepartAt)
            } else {
                cancellationFeeTableBinding.root.isGone = true
                dividerBinding.root.isGone = true
            }
        }
    }

    private fun bindCancellationFeeTable(rideDepartAt: LocalizedDateTime) {
        // Both limits are taken from the device's default zone at bind time and are not refreshed
        // while the sheet stays open.
        val threeHoursFromNow = LocalizedDateTime.now(ZoneId.systemDefault()).plusHours(THREE_HOURS)
        val oneDayFromNow = LocalizedDateTime.now(ZoneId.systemDefault()).plusDays(1)

        val feeColor: Int
        val borderBackground: Drawable
        val timeTextView: TextView
        val feeTextView: TextView

        // The branches are checked in order and the first match wins. A ride leaving in 2 hours
        // gets the short row, in 5 hours the medium row and in 30 hours the long row. A ride
        // exactly 3 hours away is not before the first limit, so it gets the medium row.
        when {
            // Every branch assigns all four vals, which Kotlin needs before they can be used after
            // the when.
            rideDepartAt.isBefore(threeHoursFromNow) -> {
                timeTextView = innerContentsBinding.cancellationFeeTableBinding.rideCancelPolicyTimeShortTextView
                feeColor = color(R.color.gm_red60)
                // Throws if the drawable resource cannot be loaded.
                borderBackground = requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.border_left_red))
                feeTextView = innerContentsBinding.cancellationFeeTableBinding.rideCancelPolicyTimeShortRefundTextView
            }
            rideDepartAt.isBefore(oneDayFromNow) -> {
                timeTextView = innerContentsBinding.cancellationFeeTableBinding.rideCancelPolicyTimeMediumTextView
                feeColor = color(R.color.gm_red60)
                borderBackground = requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.border_left_red))
                feeTextView = innerContentsBinding.cancellationFeeTableBinding.rideCancelPolicyTimeMediumRefundTextView
            }
            else -> {
                timeTextView = innerContentsBinding.cancellationFeeTableBinding.rideCancelPolicyTimeLongTextView
                // Only rides a day or more away get green; both nearer rows use red.
                feeColor = color(R.color.gm_green60)
                borderBackground = requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.border_left_green))
                feeTextView = innerContentsBinding.cancellationFeeTableBinding.rideCancelPolicyTimeLongRefundTextView
            }
        }

        // Only the chosen row is restyled; the other rows keep the styling from the layout.
        timeTextView.apply {
            background = borderBackground
            setTextColor(feeColor)
            setTypeface(null, Typeface.BOLD)
            // Sets left padding only and sets the top, right and bottom padding to 0.
            setPadding(
                resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing4),
                0,
                0,
                0
            )
        }
        feeTextView.apply {
            setTextColor(feeColor)
            setTypeface(null, Typeface.BOLD)
        }
    }

    companion object {
        // ************************************    ARGS    **************************************** //
        private const val ARG_FIXED_BUTTON_TEXT = "ARG_FIXED_BUTTON_TEXT"
        private const val ARG_FIXED_BUTTON_COLOR = "ARG_FIXED_BUTTON_COLOR"
        private const val ARG_CONTENT = "ARG_CONTENT"
        private const val ARG_EDIT_TEXT_PLACEHOLDER = "ARG_EDIT_TEXT_PLACEHOLDER"
        private const val ARG_SHOW_CANCELLATION_TABLE_FEE = "ARG_SHOW_CANCELLATION_TABLE_FEE"
        private const val ARG_RIDE_DEPART_DATE_TIME = "ARG_RIDE_DEPART_DATE_TIME"

        // ********************************************************************************************* //
        // ************************************    OTHERS    ******************************************* //
        private const val THREE_HOURS = 3L

        // ********************************************************************************************* //
        private fun prepareArgs(
            title: String,
            placeholder: String,
            actionText: String,
            actionColor: Color,
            message: String,
            enableCancellationFeeTable: Boolean,
            rideDepartAt: BackendDateTime,
            objectMapper: ObjectMapper,
        ): Bundle {
            // Adds this sheet's keys to the Bundle the base class builds from the title.
            return BottomSheet.prepareArgs(title).apply {
                putString(ARG_EDIT_TEXT_PLACEHOLDER, placeholder)
                putString(ARG_FIXED_BUTTON_TEXT, actionText)
                putSerializable(ARG_FIXED_BUTTON_COLOR, actionColor)
                putString(ARG_CONTENT, message)
                putSerializable(ARG_SHOW_CANCELLATION_TABLE_FEE, enableCancellationFeeTable)
                // Serialized with the caller's mapper; setupArgs must be able to read this JSON
                // back.
                putString(ARG_RIDE_DEPART_DATE_TIME, objectMapper.writeValueAsString(rideDepartAt))
            }
        }

        /**
         * Entry point for building the sheet. A null actionListener leaves the button with no
         * effect.
         */
        fun newInstance(
            title: String,
            placeholder: String,
            actionText: String,
            actionColor: Color,
            actionListener: ((String?) -> Unit)?,
            message: String,
            enableCancellationFeeTable: Boolean,
            rideDepartAt: BackendDateTime,
            objectMapper: ObjectMapper,
        ): CancelBookingBottomSheet {
            return CancelBookingBottomSheet().apply {
                arguments = prepareArgs(
                    title,
                    placeholder,
                    actionText,
                    actionColor,
                    message,
                    enableCancellationFeeTable,
                    rideDepartAt,
                    objectMapper,
                )
                // Set after the arguments and kept outside the Bundle, so it is lost if the
                // fragment is recreated.
                fixedButtonListener = actionListener
            }
        }
    }
}
