/*
 * Shows a spinner in a result row only while that item's loading flag is set; otherwise the slot
 * draws nothing.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import androidx.compose.foundation.layout.BoxScope

internal class LocationSearchResultSpinner(private val locationSearchResultItem: LocationSearchResultItem){
    @Composable
    operator fun BoxScope.invoke(){
        if (locationSearchResultItem.loading) {
            Spinner(size = SpinnerDefaults.iconSize)
        }
    }

}
