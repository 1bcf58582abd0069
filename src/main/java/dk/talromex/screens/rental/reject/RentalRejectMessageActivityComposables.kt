package dk.talromex.screens.rental.reject

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope

// Title content of the message step's top app bar; draws nothing.
internal val rentalRejectMessageTopBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {}
