/*
 * Shows the user's rides and bookings in a vertical list, titled from the screen args type. In
 * onCreate the adapter is built with the presenter's click handlers, so card taps go straight to
 * the presenter. When the presenter hands over contents, showContents passes the rides and
 * bookings list to the adapter. A result coming back from the post message modal is parsed from
 * JSON with objectMapper and passed on to the presenter as a message for all passengers.
 */
package dk.talromex.screens.ridesharing.list

import android.content.Intent
import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivityRidesAndBookingsInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.screens.messages.PostMessageModalScreenResult
import dk.talromex.view.recycler.adapter.ListAdapterOrientation

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RidesAndBookingsActivity :
    Hilt_RidesAndBookingsActivity<RidesAndBookingsScreenArgs, RidesAndBookingsScreenContents, ActivityRidesAndBookingsInnerContentsBinding, RidesAndBookingsPresenter, RidesAndBookingsScreenView>(),
    RidesAndBookingsScreenView {
    override val argsClass: Class<RidesAndBookingsScreenArgs> = RidesAndBookingsScreenArgs::class.java

    /**
     * The anonymous TypeReference subclass keeps the generic type
     * ScreenState<RidesAndBookingsScreenContents> at runtime, which a plain Class object cannot,
     * so Jackson can rebuild the full state.
     */
    override val stateTypeReference: TypeReference<ScreenState<RidesAndBookingsScreenContents>> =
        object : TypeReference<ScreenState<RidesAndBookingsScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    /**
     * Assigned only in onCreate; reading it earlier, for example from showContents, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RidesAndBookingsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The when covers both Type values with no else branch, so adding a new Type will not
        // compile until it gets a title here.
        supportActionBar?.title = getString(
            when (presenter.args.type) {
                RidesAndBookingsScreenArgs.Type.NORMAL -> R.string.rides_contextual_your_rides
                RidesAndBookingsScreenArgs.Type.PENDING -> R.string.rides_contextual_ride_requests
            }
        )

        // Using VERTICAL makes the adapter's content check depend only on item equality and skips
        // the width adjustment in bind.
        adapter = RidesAndBookingsAdapter(
            listAdapterOrientation = ListAdapterOrientation.VERTICAL,
            rideOrBookingClickedListener = presenter::onRideOrBookingClicked,
            messageAllPassengersClickedListener = presenter::onMessageAllPassengersClicked
        )

        innerContentsBinding.ridesAndBookingsList.adapter = adapter
    }

    override fun showContents(contents: RidesAndBookingsScreenContents) {
        super.showContents(contents)

        // Assigning items hands the whole new list to the adapter, which diffs it against the
        // previous list.
        adapter.items = contents.ridesAndBookings
    }

    override fun inflateInnerContentsBinding() =
        ActivityRidesAndBookingsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request code with RESULT_OK is handled; any other code or result code is
        // ignored after the super call.
        when (requestCode) {
            // Result of the post message modal
            1338 -> when (resultCode) {
                RESULT_OK -> when (resultCode) {
                    RESULT_OK -> {
                        // The EXTRA_RESULT extra must hold a JSON PostMessageModalScreenResult; if
                        // it is missing, requireNotNull throws IllegalArgumentException, and if
                        // the JSON is malformed, Jackson throws.
                        presenter.onSendMessageToAllPassengers(
                            objectMapper.readValue<PostMessageModalScreenResult>(
                                requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                            )
                        )
                    }
                }
            }
        }
    }
}
