/*
 * Parses JSON into a model, accepting either the bare model or a success backend response that
 * wraps it.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue

import dk.talromex.backend.model.api.BackendResponse

object MapperExtensions {
  inline fun <reified Model> ObjectMapper.readOptionallyWrappedModel(json: String): Model {
    return try {
      readValue<Model>(json)
    } catch (exFirst: Exception) {
      // A response that is not Success fails the cast, and null data fails requireNotNull. Either
      // way the RuntimeException is thrown, and it keeps only this second cause.
      try {
        requireNotNull(
          (readValue<BackendResponse<Unit, Model>>(
            json
          ) as BackendResponse.Success<Unit, Model>).data
        )
      } catch (exSecond: Exception) {
        throw RuntimeException(
          "Failure parsing JSON both as a ${Model::class.simpleName} and as a success backend response of it",
          exSecond
        )
      }
    }
  }
}
