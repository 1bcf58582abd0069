package dk.talromex.screens.selectlocation

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import o0.b_2

internal class LocationSearchResultSpinner(private val locationSearchResultItem: LocationSearchResultItem){
    @Composable
    operator fun b_2.invoke(){
        // Drawn only while this item's loading flag is set; otherwise nothing appears.
        if (locationSearchResultItem.loading) {
            Spinner(size = SpinnerDefaults.iconSize)
        }
    }

}
