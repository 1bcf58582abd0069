/*
 * Holds the dashboard domain model as the dashboard screen's content.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.Dashboard

data class DashboardScreenContents(
        val dashboard: Dashboard
)
