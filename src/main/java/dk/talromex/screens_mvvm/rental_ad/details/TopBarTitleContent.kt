package dk.talromex.screens_mvvm.rental_ad.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope

/**
 * Shows the car model as the title only after the header image has scrolled away. Shows nothing
 * while the details are null, and an empty title while they hold no car.
 */
internal class TopBarTitleContent(
    private val rentalAdDetails: RentalAdDetails?,
    private val scrollOffsetY: MutableState<Dp>,
    private val imageHeight: Float
) : @Composable (TalroMexTopAppBarTitleScope) -> Unit {

    @Composable
    override fun invoke(scope: TalroMexTopAppBarTitleScope): Unit = with(scope) {
        // imageHeight is read as dp. With 240f, the title appears once the offset reaches 240.dp.
        rentalAdDetails?.let { rentalAdDetails ->
            if (scrollOffsetY.value >= imageHeight.dp) {
                Title(
                    text = rentalAdDetails.car?.model.orEmpty()
                )
            }
        }
    }
}
