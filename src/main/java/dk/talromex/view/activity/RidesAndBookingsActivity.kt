/*
 * Shows a list of rides or bookings for a page type taken from the launching intent, with a
 * toolbar title that matches that type. The type is handed to the presenter in onPreparePresenter,
 * and setupToolbar reads it back from there. The presenter reports progress through the View
 * callbacks, which swap the list for a spinner while loading or on error. Row clicks and "message
 * all passengers" clicks go from the adapter to the presenter. The message screen's result returns
 * through onActivityResult to messageAllPassengers.
 */
package dk.talromex.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.databinding.ActivityRidesAndBookingsBinding
import dk.talromex.presenter.RidesAndBookingsPresenter
import dk.talromex.presenter.navigation.RidesAndBookingsPage
import dk.talromex.utils.L10n
import dk.talromex.view.base.LegacyBaseActivity
import dk.talromex.view.recycler.adapter.ListAdapterOrientation
import dk.talromex.view.recycler.adapter.RidesAndBookingsAdapter
import dk.talromex.view.widget.LegacySpinnerView

@AndroidEntryPoint(LegacyBaseActivity::class)
class RidesAndBookingsActivity :
    Hilt_RidesAndBookingsActivity<ActivityRidesAndBookingsBinding, RidesAndBookingsPresenter, RidesAndBookingsPresenter.View>(),
    RidesAndBookingsPresenter.View {
    lateinit var adapter: RidesAndBookingsAdapter

    override fun inflateInnerContentsBinding(): ActivityRidesAndBookingsBinding {
        return ActivityRidesAndBookingsBinding.inflate(layoutInflater)
    }

    override fun selfInject() {
        // Hilt (@AndroidEntryPoint) injects the fields
    }

    override fun onPreparePresenter() {
        super.onPreparePresenter()
        with(presenter) {
            // The cast throws if the extra is absent or not a Type, so start this screen through
            // getIntent, which always sets it.
            type = intent.getSerializableExtra(EXTRA_TYPE) as RidesAndBookingsPage.Type
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupToolbar reads presenter.type, so onPreparePresenter must already have run by this
        // point.
        setupToolbar()
        // The adapter must be assigned before showContents is first called, or the lateinit access
        // throws.
        adapter = RidesAndBookingsAdapter(
            ListAdapterOrientation.VERTICAL,
            presenter::onRideOrBookingClicked,
            presenter::onMessageAllPassengersClicked
        )

        with(innerContentsBinding.ridesAndBookingsList) { adapter = this@RidesAndBookingsActivity.adapter }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, whatever the request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Result of the "message all passengers" screen
                1338 -> {
                    data?.let {
                        val message = it.getStringExtra("EXTRA_MESSAGE_RESULT")
                        // The default -1 marks a missing ride id; the presenter is called only
                        // when both the id and the message are present.
                        val rideId = it.getLongExtra("EXTRA_RIDE_ID_RESULT", -1)
                        if (rideId != -1L && message != null) {
                            presenter.messageAllPassengers(rideId, message)
                        }
                    }
                }
            }
        }
    }

    override fun showContents(ridesAndBookings: List<Dashboard.RideOrBooking>) {
        adapter.ridesAndBookings = ridesAndBookings
    }

    override fun showLoading() {
        with(innerContentsBinding) {
            ridesAndBookingsList.visibility = View.GONE
            // The alpha is reset to 0 so that hideLoading's animation fades the list in from fully
            // transparent.
            ridesAndBookingsList.alpha = 0f
            spinnerView.visibility = View.VISIBLE
            spinnerView.setState(LegacySpinnerView.State.LOADING)
        }
    }

    override fun hideLoading() {
        with(innerContentsBinding) {
            ridesAndBookingsList.visibility = View.VISIBLE
            // The fade starts from the alpha left by showLoading or showLoadingError, which is 0
            // in both cases.
            ridesAndBookingsList.animate().alpha(1f).start()
            spinnerView.visibility = View.GONE
        }
    }

    override fun showLoadingError() {
        with(innerContentsBinding) {
            ridesAndBookingsList.visibility = View.GONE
            ridesAndBookingsList.alpha = 0f
            spinnerView.visibility = View.VISIBLE
            // The layout matches showLoading; only the spinner's state differs, showing the error
            // instead of progress.
            spinnerView.setState(LegacySpinnerView.State.LOADING_ERROR)
        }
    }

    override fun showMessageSent() {
        Toast.makeText(this, L10n.SendMessage.messageSentTitle, Toast.LENGTH_LONG).show()
    }

    private fun setupToolbar() {
        prepareActionBar(true)

        // The when covers both Type values, so any new type needs its own title branch here.
        supportActionBar?.setTitle(getString(when(presenter.type) {
            RidesAndBookingsPage.Type.NORMAL -> R.string.rides_contextual_your_rides
            RidesAndBookingsPage.Type.PENDING -> R.string.rides_contextual_ride_requests
        }))
    }

    companion object {
        /**
         * The type is Serializable, so it travels in the intent and onPreparePresenter reads it
         * back under the same key.
         */
        fun getIntent(context: Context, type: RidesAndBookingsPage.Type): Intent = Intent(context, RidesAndBookingsActivity::class.java).apply {
            putExtra(EXTRA_TYPE, type)
        }

        private const val EXTRA_TYPE = "EXTRA_TYPE"
    }
}
