/*
 * Shows the key-exchange schedule as a list of days and passes user actions to the presenter.
 * onCreate sets the title and builds the days adapter, whose row taps go to
 * presenter.onDayClicked. showContents then toggles the multiple-cars notice and hands the day
 * list to the adapter. When the edit-day screen returns RESULT_OK, onActivityResult parses its
 * JSON result and gives the edited day to presenter.onDayUpdated.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.databinding.ActivityKeyExchangeScheduleInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayScreenResult
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenContents
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class KeyExchangeScheduleActivity :
    Hilt_KeyExchangeScheduleActivity<KeyExchangeScheduleScreenArgs, KeyExchangeScheduleScreenContents, ActivityKeyExchangeScheduleInnerContentsBinding, KeyExchangeSchedulePresenter, KeyExchangeScheduleScreenView>(),
    KeyExchangeScheduleScreenView {

    override val argsClass: Class<KeyExchangeScheduleScreenArgs> = KeyExchangeScheduleScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<KeyExchangeScheduleScreenContents>, which a plain Class object loses to type
     * erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<KeyExchangeScheduleScreenContents>> =
        object : TypeReference<ScreenState<KeyExchangeScheduleScreenContents>>() {}

    override val screenActionButtonType = ScreenActionButtonType.NONE

    /**
     * Assigned only in setupDaysList from onCreate. Reading it in showContents before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: KeyExchangeScheduleDaysAdapter

    override fun inflateInnerContentsBinding(): ActivityKeyExchangeScheduleInnerContentsBinding {
        return ActivityKeyExchangeScheduleInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: KeyExchangeScheduleScreenContents) {
        super.showContents(contents)
        // GONE takes the notice out of the layout entirely when there is only one car, instead of
        // leaving an empty gap.
        innerContentsBinding.multipleCarsNoticeCell.visibility = if (contents.keyExchangeSchedule.multipleCars) View.VISIBLE else View.GONE
        adapter.items = contents.keyExchangeSchedule.days
    }

    private fun setupDaysList() {
        adapter = KeyExchangeScheduleDaysAdapter(
            dayClickedListener = presenter::onDayClicked,
        )
        innerContentsBinding.daysListView.adapter = adapter
    }

    @Deprecated("Deprecated in Android SDK")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code used by the presenter when opening the edit-day screen
            2053 -> {
                // Any other result code, such as a cancelled edit, leaves the shown schedule
                // unchanged.
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK without the result extra is treated as an error and throws,
                    // rather than being skipped.
                    val extra = data?.getStringExtra("EXTRA_RESULT") ?: throw IllegalArgumentException("Required value was null.")
                    val result = objectMapper.readValue<KeyExchangeScheduleEditDayScreenResult>(extra)

                    presenter.onDayUpdated(result.day)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.title = L10n.KeyExchange.title

        setupDaysList()
    }
}
