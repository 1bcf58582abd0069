/*
 * Leasing tab contents, holding the single leasing record it shows.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.leasing.Leasing

data class LeasingTabScreenContents(
    val leasing: Leasing
)
