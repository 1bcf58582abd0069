/*
 * Builds the inside of a calendar day cell with ConstraintLayout. When the style is visible it
 * draws the day number, coloured by enabled state and selection and bold for today, plus a small
 * yellow dot for enabled days listed as partially unavailable. Each composition writes
 * contentTracker, a state the measure policy also reads. It also compares the scope's helpers hash
 * before and after building to decide whether to call onHelpersChanged.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import V1.H_2
import V1.o_2
import cb.j_2
import dk.talromex.backend.model.domain.rentalad.RentalAvailability
import java.time.LocalDate
import v1.u0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.rental.booking.RentalPeriodPickerActivity.DayCellStyle.Selection.*

class DayCellConstraintLayoutContentStub(
    private val contentTracker: MutableState<Unit>,
    private var compositionSource: u0_2,
    private val scope: o_2,
    private val channel: j_2,
    private val start: MutableState<H_2?>,
    private val end: MutableState<H_2?>,
    private val dayCellStyle: RentalPeriodPickerActivity.DayCellStyle,
    private val dayDate: LocalDate,
    private val today: LocalDate,
    private val rentalAvailability: RentalAvailability,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        throw NullPointerException()
    }
}

// The split piece DayCellConstraintLayoutContent.2.kt held a second, fuller version of this
// class (the lowered content lambda of the day cell); both versions are kept here.
/**
 * Content of a day cell's constraint layout: the day number and, for partially unavailable days, a dot below it.
 */
internal class DayCellConstraintLayoutContent(
    private val contentTracker: MutableState<Any>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val dayCellStyle: RentalPeriodPickerActivity.DayCellStyle,
    private val dayDate: LocalDate,
    private val today: LocalDate,
    private val rentalAvailability: RentalAvailability,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // The hash is read before reset, so it reflects the previous build and can be compared
        // once the new content is in place.
        val helpers = scope.helpersHashCode
        scope.reset()
        // Both references are created on every call, even when the cell is invisible and neither
        // is used.
        val (dayNumberText, dayNumberBackground) = scope.createRefs()
        if (dayCellStyle.visible) {
            // Weight is bold only when dayDate equals today, so a selected or disabled today is
            // still bold.
            Text(
                text = dayDate.dayOfMonth.toString(),
                modifier = with(scope) { Modifier.constrainAs(dayNumberText, DayCellTopConstraint) },
                style = TalroMexTheme.typography.bodyM.copy(
                    color = when (dayCellStyle.enabled) {
                        // Enabled cells use gray0 for STANDALONE, INTERVAL_START and INTERVAL_END
                        // and gray100 for NONE, INTERVAL_MIDDLE and PARTIAL; a disabled cell is
                        // gray40 whatever its selection.
                        true -> when (dayCellStyle.selection) {
                            NONE -> TalroMexTheme.colors.foregroundGray100
                            STANDALONE -> TalroMexTheme.colors.foregroundGray0
                            INTERVAL_START -> TalroMexTheme.colors.foregroundGray0
                            INTERVAL_MIDDLE -> TalroMexTheme.colors.foregroundGray100
                            INTERVAL_END -> TalroMexTheme.colors.foregroundGray0
                            PARTIAL -> TalroMexTheme.colors.foregroundGray100
                        }
                        false -> TalroMexTheme.colors.foregroundGray40
                    },
                    fontWeight = if (dayDate == today) FontWeight.Bold else FontWeight.Normal,
                ),
            )


            // Mark partially unavailable days with a dot below the day number
            if (dayCellStyle.enabled && rentalAvailability.partiallyUnavailableDates.contains(dayDate)) {
                // The dot is 8 dp and is clipped to the theme circle before the yellow background
                // is applied, so the fill takes the round shape; its place comes from
                // DayCellDayNumberConstraint tied to the number reference.
                Box(
                    modifier = with(scope) {
                        Modifier
                            .constrainAs(dayNumberBackground, DayCellDayNumberConstraint(dayNumberText))
                            .size(8.dp)
                            .clip(TalroMexTheme.shapes.circle)
                            .background(TalroMexTheme.colors.backgroundYellow60)
                    },
                )
            }
        }
        // SideEffect runs onHelpersChanged after this composition is applied, not while the
        // content is being built.
        if (scope.helpersHashCode != helpers) {
            SideEffect(onHelpersChanged)
        }
    }
}
