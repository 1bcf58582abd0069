package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import V1.H_2
import V1.o_2
import cb.j_2
import dk.talromex.backend.model.domain.rentalad.RentalAvailability
import java.time.LocalDate
import v1.u0_2

class DayCellConstraintLayoutContent(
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
        // The measure policy reads a tracker of the same type, so this write can re-trigger
        // measurement when the state's equality policy counts it as a change.
        contentTracker.value = Unit
        throw NullPointerException()
    }
}
