/*
 * Holds a reusable composable lambda that renders a fixed top app bar title for the date and time
 * showcase.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

/**
 * Needs a TopAppBarTitleScope receiver, so it only runs where that scope is provided.
 */
internal val showcaseTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = { TopAppBarTitle("Showcase of date+time formats") }
