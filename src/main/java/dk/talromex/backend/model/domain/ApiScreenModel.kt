package dk.talromex.backend.model.domain

import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section

/**
 * The reply of a server-driven screen ("ApiScreen"): sections to show, an optional bottom row and
 * action, the pagination cursor and the server values the next request sends back.
 */
interface ApiScreenModel<Model : ApiScreenModel<Model>> {
    val action: Action?
    val bottom: CellRow?
    val pagination: Pagination?
    val sections: List<Section>
    val serverKeyValues: ApiScreenServerKeyValues?
}
