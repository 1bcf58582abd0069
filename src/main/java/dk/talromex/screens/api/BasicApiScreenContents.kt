package dk.talromex.screens.api

import dk.talromex.backend.model.domain.apiscreen.BasicApiModel

/**
 * Simple data class representing the basic contents of an `ApiScreen`.
 */
data class BasicApiScreenContents(
    override val model: BasicApiModel,
) : ApiScreenContents<BasicApiModel>
