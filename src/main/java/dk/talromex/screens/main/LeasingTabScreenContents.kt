/*
 * Contents of the leasing tab screen, holding a single Leasing value.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.leasing.Leasing
import dk.talromex.screens.ScreenContents

internal data class LeasingTabScreenContents(
    val leasing: Leasing,
) : ScreenContents
