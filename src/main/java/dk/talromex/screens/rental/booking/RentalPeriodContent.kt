/*
 * Composes the rental period picker in a constraint layout scope: the period header, the days of
 * the week, a calendar column with a divider, the times view and a confirm button, each bound to
 * its own reference. On every composition it resets the scope and rebuilds the references. If the
 * scope's helper hash ends up different from before the reset, it schedules onHelpersChanged. The
 * button's label depends on the view model's mode, and its enabled state depends on
 * RentalPeriodPickerScreenLogic.getCanProceed.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

class RentalPeriodContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: RentalPeriodPickerActivity,
    private val contents: RentalPeriodPickerScreenContents,
    private val screenStateWithContents: ScreenState.ScreenStateWithContents,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reassigning the tracker invalidates the measure policy, which reads it.
        contentTracker.value = Unit
        // The hash is captured before the reset so it can be compared with the helpers created
        // during this composition.
        val previousHash = this.scope.helpersHashCode
        // Resetting before createRefs starts each composition from a fresh set of references.
        this.scope.reset()
        // Five references are created, and each child below is constrained through exactly one of
        // them.
        val (
            pButtonRef, pCalendarRef, pDaysOfWeekRef, pRentalPeriodViewRef, pTimesRef
        ) = this.scope.createRefs()

        this.activity.RentalPeriodView(contents = this.contents, modifier = with(this.scope) { Modifier.constrainAs(pRentalPeriodViewRef, RentalPeriodViewConstraints) })
        // DaysOfWeekConstraints takes the rental period view's reference, and CalendarConstraints
        // takes the days-of-week and times references, which links each child to its neighbours.
        this.activity.DaysOfWeekView(contents = this.contents, modifier = with(this.scope) { Modifier.constrainAs(pDaysOfWeekRef, DaysOfWeekConstraints(pRentalPeriodViewRef)) })
        Column(
            modifier = with(this.scope) { Modifier.constrainAs(pCalendarRef, CalendarConstraints(pDaysOfWeekRef, pTimesRef)) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            this.activity.CalendarView(contents = this.contents)
            Divider()
        }

        // The flag is true when the side being edited already has a date. For example, editing
        // RETURN with returnDate null yields false.
        val timesConstraints = TimesConstraints(pCalendarRef, pButtonRef, when (contents.rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> contents.pickupDate != null
            RentalPeriodSide.RETURN -> contents.returnDate != null
        })
        // animateContentSize comes before constrainAs, so size changes of the times view are
        // animated.
        this.activity.TimesView(contents = this.contents, modifier = with(this.scope) { Modifier.animateContentSize().constrainAs(pTimesRef, timesConstraints) })

        // MODAL uses the shared confirm label and RENTAL_SEARCH_FLOW uses the find-cars label. The
        // when must cover every mode.
        val confirmButtonText = when (this.activity.viewModel.args.mode) {
            RentalPeriodPickerMode.MODAL -> L10n.Shared.confirm
            RentalPeriodPickerMode.RENTAL_SEARCH_FLOW -> L10n.DateAndTimeIntervalPicker.findCars
        }
        // Loading is fixed to false, and clicks go through ActionButtonClick to the view model.
        FixedButton(
            text = confirmButtonText,
            modifier = with(this.scope) { Modifier.constrainAs(pButtonRef, ActionButtonConstraints) },
            onClick = ActionButtonClick(this.activity),
            isLoading = false,
            isEnabled = RentalPeriodPickerScreenLogic.getCanProceed(screenStateWithContents),
        )

        // onHelpersChanged runs only when the hash changed, and SideEffect delays it until this
        // composition is applied.
        if (this.scope.helpersHashCode != previousHash) {
            SideEffect(onHelpersChanged)
        }
    }
}
