package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonIgnore

/**
 * True on equality, or when a string value appears in this string array; a null receiver yields
 * false.
 */
fun ApiScreenServerValue?.isSelected(value: ApiScreenServerValue): Boolean = when {
    this == value -> true
    else -> value.ifStringOrNull?.let { string -> this?.ifArrayOfStringOrNull?.contains(string) } == true
}

/**
 * Closed set of value kinds. Each if* getter matches its exact subtype only, so an Int value gives
 * null from ifLongOrNull and a Float gives null from ifDoubleOrNull. JsonIgnore keeps these
 * getters out of serialized output.
 */
sealed interface ApiScreenServerValue {

  /** If is type of String, returns it, null otherwise */
  @get:JsonIgnore
  val ifStringOrNull get() = (this as? StringApiScreenServerValue)?.value
  /** If is type of Int, returns it, null otherwise */
  @get:JsonIgnore
  val ifIntOrNull get() = (this as? IntApiScreenServerValue)?.value
  /** If is type of Long, returns it, null otherwise */
  @get:JsonIgnore
  val ifLongOrNull get() = (this as? LongApiScreenServerValue)?.value
  /** If is type of Float, returns it, null otherwise */
  @get:JsonIgnore
  val ifFloatOrNull get() = (this as? FloatApiScreenServerValue)?.value
  /** If is type of Double, returns it, null otherwise */
  @get:JsonIgnore
  val ifDoubleOrNull get() = (this as? DoubleApiScreenServerValue)?.value
  /** If is type of Boolean, returns it, null otherwise */
  @get:JsonIgnore
  val ifBooleanOrNull get() = (this as? BooleanApiScreenServerValue)?.value
  /** If is type of List<String>, returns it, null otherwise */
  @get:JsonIgnore
  val ifArrayOfStringOrNull get() = (this as? ArrayOfStringApiScreenServerValue)?.value
  /** If is type of UploadedImage, returns it, null otherwise */
  @get:JsonIgnore
  val ifUploadedImageOrNull get() = (this as? UploadedImageApiScreenServerValue)?.value

  /**
   * Data-class equality compares the wrapped value, so equal values in the same variant are equal,
   * but Int 1 and Long 1 are not.
   */
  data class StringApiScreenServerValue(val value: String) : ApiScreenServerValue

  data class IntApiScreenServerValue(val value: Int) : ApiScreenServerValue

  data class LongApiScreenServerValue(val value: Long) : ApiScreenServerValue

  data class FloatApiScreenServerValue(val value: Float) : ApiScreenServerValue

  data class DoubleApiScreenServerValue(val value: Double) : ApiScreenServerValue

  data class BooleanApiScreenServerValue(val value: Boolean) : ApiScreenServerValue

  data class ArrayOfStringApiScreenServerValue(val value: List<String>) : ApiScreenServerValue

  data class UploadedImageApiScreenServerValue(val value: UploadedImage) : ApiScreenServerValue
}
