/*
 * Shows the key exchange schedule as a list with one row per day, plus a notice that appears only
 * when the schedule covers multiple cars. A tapped row goes to the presenter, which opens the edit
 * day screen. The edited day comes back through onActivityResult as JSON, is parsed with
 * objectMapper and passed to the presenter. The presenter's updated contents then arrive in
 * showContents, which refreshes the notice and the list.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.databinding.ActivityKeyExchangeScheduleInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class KeyExchangeScheduleActivity : Hilt_KeyExchangeScheduleActivity<KeyExchangeScheduleScreenArgs, KeyExchangeScheduleScreenContents, ActivityKeyExchangeScheduleInnerContentsBinding, KeyExchangeSchedulePresenter, KeyExchangeScheduleScreenView>(), KeyExchangeScheduleScreenView {

    override val argsClass = KeyExchangeScheduleScreenArgs::class.java

    /**
     * A TypeReference keeps the full generic type ScreenState<KeyExchangeScheduleScreenContents>
     * at runtime, which a plain Class object cannot carry for Jackson.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<KeyExchangeScheduleScreenContents>>() {}

    override val screenActionButtonType = ScreenActionButtonType.NONE

    /**
     * showContents writes to this field, so setupDaysList must have run in onCreate before any
     * contents are shown.
     */
    private lateinit var adapter: KeyExchangeScheduleDaysAdapter

    private fun setupDaysList() {
        // The bound reference passes each tapped Day straight to the presenter, which starts the
        // edit screen.
        adapter = KeyExchangeScheduleDaysAdapter(presenter::onDayClicked)
        innerContentsBinding.daysListView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.title = L10n.KeyExchange.title

        setupDaysList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // 2053 is the request code used when opening the edit day screen
            requestCode == 2053 && resultCode == KeyExchangeScheduleEditDayScreenConstants.RESULT_CODE_OK -> {
                // requireNotNull throws if the intent or its EXTRA_RESULT string is missing,
                // instead of parsing null.
                val result = objectMapper.readValue<KeyExchangeScheduleEditDayScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))
                presenter.onDayUpdated(result.day)
            }
        }
    }

    override fun inflateInnerContentsBinding(): ActivityKeyExchangeScheduleInnerContentsBinding = ActivityKeyExchangeScheduleInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: KeyExchangeScheduleScreenContents) {
        super.showContents(contents)

        // GONE rather than INVISIBLE, so the hidden notice takes up no space in the layout.
        innerContentsBinding.multipleCarsNoticeCell.setVisibility(if (contents.keyExchangeSchedule.multipleCars) View.VISIBLE else View.GONE)

        // The whole new days list is assigned, and the adapter's diff callback works out which
        // rows changed.
        adapter.items = contents.keyExchangeSchedule.days
    }

}
