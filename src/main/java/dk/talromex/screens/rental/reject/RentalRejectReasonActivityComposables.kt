package dk.talromex.screens.rental.reject

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope

// Title content of the reason step's top app bar; draws nothing.
internal val rentalRejectReasonTopBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {}
