/*
 * Models the rows of the extra equipment list as a sealed type with two kinds: category headers
 * and equipment entries. Jackson writes and reads the subtype name in a "type" property. Each row
 * exposes an id that identifies it.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class RentalAdEditExtraEquipmentItem {
  abstract val id: String

  @JsonTypeName("category_section_item")
  data class CategorySectionItem(
    @JsonProperty("category")
    val category: String,

    @JsonProperty("name")
    val name: String
  ) : RentalAdEditExtraEquipmentItem() {
    /**
     * A header's id is its category, so headers with the same category share an id.
     */
    override val id: String
      get() = category
  }

  @JsonTypeName("extra_equipment_item")
  data class ExtraEquipmentItem(
    @JsonProperty("category")
    val category: String,

    @JsonProperty("extra_equipment")
    val extraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment
  ) : RentalAdEditExtraEquipmentItem() {
    /**
     * An equipment row's id is the equipment kind, not the category it sits under.
     */
    override val id: String
      get() = extraEquipment.kind
  }
}
