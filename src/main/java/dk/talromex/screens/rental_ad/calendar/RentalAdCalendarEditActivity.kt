/*
 * Drives the screen where an owner edits a rental ad calendar occupancy: dates, all-day flag, time
 * interval, repeat rule and linked rentals. User input goes to the presenter, including cell taps,
 * the all-day switch, rental taps, and picker results. Picker results come back as JSON strings
 * under "EXTRA_RESULT" and are decoded with objectMapper. The date picker replies through
 * onActivityResult and the time interval picker through a fragment result. The presenter answers
 * by calling showContents, which redraws the title, the date/time cells, the repeat section and
 * the rentals list from one RentalAdCalendarEditScreenContents. The rentals adapter is created in
 * onCreate, so contents must not be shown before onCreate has run.
 */
package dk.talromex.screens.rental_ad.calendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.databinding.ActivityRentalAdCalendarEditInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.screens.datetimes.DatePickerScreenResult
import dk.talromex.screens.datetimes.TimeIntervalPickerScreenResult
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import java.time.LocalDate
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the base class, whose type arguments bind this screen's args, contents, view
 * binding, presenter and view interface. Implementing RentalAdCalendarEditScreenView lets the
 * presenter call back into this activity.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalAdCalendarEditActivity : Hilt_RentalAdCalendarEditActivity<
    RentalAdCalendarEditScreenArgs,
    RentalAdCalendarEditScreenContents,
    ActivityRentalAdCalendarEditInnerContentsBinding,
    RentalAdCalendarEditPresenter,
    RentalAdCalendarEditScreenView
    >(), RentalAdCalendarEditScreenView {

    override val argsClass = RentalAdCalendarEditScreenArgs::class.java

    // The anonymous subclass keeps the full generic type
    // ScreenState<RentalAdCalendarEditScreenContents> available to Jackson at runtime, which a
    // plain class literal would lose to type erasure.
    override val stateTypeReference: TypeReference<ScreenState<RentalAdCalendarEditScreenContents>> =
        object : TypeReference<ScreenState<RentalAdCalendarEditScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    // Assigned in setupRentalsList; showRentals throws UninitializedPropertyAccessException if it
    // runs before that.
    private lateinit var adapter: RentalAdCalendarEditRentalsAdapter

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_REPEAT_END -> {
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK a missing extra makes requireNotNull throw
                    // IllegalArgumentException instead of passing a null date on.
                    val result = objectMapper.readValue(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                        object : TypeReference<DatePickerScreenResult>() {},
                    )
                    this.presenter.onRepeatEndChanged(result.date)
                }
            }
        }
    }

    override fun inflateInnerContentsBinding(): ActivityRentalAdCalendarEditInnerContentsBinding {
        return ActivityRentalAdCalendarEditInnerContentsBinding
            .inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must equal the one the time interval picker sets its result under. Unlike the
        // date picker path, there is no result code here, so every result on this key is parsed
        // and forwarded.
        supportFragmentManager.setFragmentResultListener("TimeIntervalPicker", this) { _, bundle ->
            val result = objectMapper.readValue(
                requireNotNull(bundle.getString("EXTRA_RESULT")),
                object : TypeReference<TimeIntervalPickerScreenResult>() {},
            )
            this.presenter.onTimeIntervalChanged(result.timeInterval)
        }
        // The method reference hands the switch's new checked state straight to the presenter.
        this.innerContentsBinding.allDayCell.setCheckedChangeListener(this.presenter::onAllDayChanged)
        this.innerContentsBinding.fromDateTimeCell.setOnClickListener { this.presenter.onFromDateTimeClicked() }
        this.innerContentsBinding.toDateTimeCell.setOnClickListener { this.presenter.onToDateTimeClicked() }
        this.innerContentsBinding.repeatCell.setOnClickListener { this.presenter.onRepeatClicked() }
        this.innerContentsBinding.repeatUntilCell.setOnClickListener { this.presenter.onRepeatUntilClicked() }
        this.innerContentsBinding.repeatEndCell.setOnClickListener { this.presenter.onRepeatEndClicked() }
        // Must run before any showContents call, because showRentals writes to the adapter.
        this.setupRentalsList()
        this.actionButton.setTitle(L10n.RentalAd.OwnerCalendar.Event.Create.block)
    }

    private fun setupRentalsList() {
        this.adapter = RentalAdCalendarEditRentalsAdapter(this.presenter::onRentalClicked)
        this.innerContentsBinding.rentalsListView.let {
            it.setAdapter(this.adapter)
        }
    }

    // The base class handles its part first; then each section is redrawn from the same contents,
    // so the screen always mirrors the latest state.
    override fun showContents(contents: RentalAdCalendarEditScreenContents) {
        super.showContents(contents)
        this.showTitle(contents)
        this.innerContentsBinding.allDayCell.setChecked(checked = contents.allDay)
        this.showDateTimes(contents)
        this.showRepeatSection(contents)
        this.showRentals(contents)
    }

    private fun showTitle(contents: RentalAdCalendarEditScreenContents) {
        // The title covers the whole from–to range, formatted in the occupancy's time zone rather
        // than the device's.
        val title = BackendDateInterval(
            fromDate = contents.fromDate,
            toDate = contents.toDate,
        ).toPresentationString(
            timeZone = contents.rentalAdCalendarOccupanciesCreate.timeZone,
            formattingSize = FormattingSize.MEDIUM,
        )
        supportActionBar?.setTitle(title)
    }

    private fun showDateTimes(contents: RentalAdCalendarEditScreenContents) {
        // When allDay is true both date/time cells are hidden, so the time interval is kept in
        // contents but not displayed.
        when (contents.allDay) {
            true -> {
                this.innerContentsBinding.fromDateTimeCell.setVisibility(View.GONE)
                this.innerContentsBinding.toDateTimeCell.setVisibility(View.GONE)
            }
            false -> {
                this.innerContentsBinding.fromDateTimeCell.let {
                    // The cell title holds the date and its text holds the time of day, the time
                    // without a time zone.
                    it.setTitle(
                        text = contents.fromDate.toPresentationString(
                            timeZone = contents.rentalAdCalendarOccupanciesCreate.timeZone,
                            formattingSize = FormattingSize.MEDIUM,
                        )
                    )
                    it.setText(
                        text = contents.timeInterval.fromTime.toPresentationString(
                            formattingSize = FormattingSize.SMALL,
                        )
                    )
                    this.innerContentsBinding.fromDateTimeCell.setVisibility(View.VISIBLE)
                }
                this.innerContentsBinding.toDateTimeCell.let {
                    it.setTitle(
                        text = contents.toDate.toPresentationString(
                            timeZone = contents.rentalAdCalendarOccupanciesCreate.timeZone,
                            formattingSize = FormattingSize.MEDIUM,
                        )
                    )
                    it.setText(
                        text = contents.timeInterval.toTime.toPresentationString(
                            formattingSize = FormattingSize.SMALL,
                        )
                    )
                    this.innerContentsBinding.toDateTimeCell.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    private fun showRepeatSection(contents: RentalAdCalendarEditScreenContents) {
        // A null recurring object and a null periodicity both mean no repetition; repeatEnd null
        // with a periodicity means no end.
        val periodicity: RentalAdCalendarOccupancyPeriodicity? = contents.recurring?.periodicity
        val repeatEnd: LocalDate? = contents.recurring?.until
        this.innerContentsBinding.repeatCell.let {
            it.setVisibility(View.VISIBLE)
            it.setText(
                when (periodicity) {
                    null -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.not
                    RentalAdCalendarOccupancyPeriodicity.WEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.weekly
                    RentalAdCalendarOccupancyPeriodicity.BIWEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.biweekly
                    RentalAdCalendarOccupancyPeriodicity.MONTHLY -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.monthly
                }
            )
        }
        // The cases shown are: no periodicity, which hides the until and end cells; a periodicity
        // with no end, which shows "until forever" and hides the end cell; a periodicity with an
        // end date, which shows both cells and formats the date in the occupancy's time zone.
        if (periodicity != null) {
            this.innerContentsBinding.repeatUntilCell.let {
                it.setText(
                    text = when (repeatEnd) {
                        null -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilForever
                        else -> L10n.RentalAd.OwnerCalendar.Event.Create.Repeat.untilDate
                    }
                )
                it.setVisibility(View.VISIBLE)
            }
            if (repeatEnd != null) {
                this.innerContentsBinding.repeatEndCell.let {
                    it.setText(
                        text = repeatEnd.toPresentationString(
                            timeZone = contents.rentalAdCalendarOccupanciesCreate.timeZone,
                            formattingSize = FormattingSize.MEDIUM,
                        )
                    )
                    it.setVisibility(View.VISIBLE)
                }
            } else {
                this.innerContentsBinding.repeatEndCell.let {
                    it.setVisibility(View.GONE)
                }
            }
        } else {
            this.innerContentsBinding.repeatUntilCell.let {
                it.setVisibility(View.GONE)
            }
            this.innerContentsBinding.repeatEndCell.let {
                it.setVisibility(View.GONE)
            }
        }
    }

    private fun showRentals(contents: RentalAdCalendarEditScreenContents) {
        // Null rentals count as an empty list. The adapter still gets the empty list, so rows from
        // earlier contents are cleared before the section is hidden.
        val rentals = contents.rentalAdCalendarOccupanciesCreate.rentals.orEmpty()
        this.adapter.items = rentals
        // The section title, description and list are shown or hidden together, so no heading
        // appears without rows.
        if (rentals.isNotEmpty()) {
            this.innerContentsBinding.rentalsSectionTitle.setVisibility(View.VISIBLE)
            this.innerContentsBinding.rentalsDescriptionCell.setVisibility(View.VISIBLE)
            this.innerContentsBinding.rentalsListView.setVisibility(View.VISIBLE)
        } else {
            this.innerContentsBinding.rentalsSectionTitle.setVisibility(View.GONE)
            this.innerContentsBinding.rentalsDescriptionCell.setVisibility(View.GONE)
            this.innerContentsBinding.rentalsListView.setVisibility(View.GONE)
        }
    }

    override fun finishWithResult() {
        // Only RESULT_OK is returned, with no data intent, so the caller learns only that the edit
        // finished.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * Must equal the request code used to launch the repeat-end date picker, or
         * onActivityResult ignores its result.
         */
        private const val REQUEST_CODE_REPEAT_END = 1_600
    }
}
