/*
 * Holds the JSON screen model for editing a rental ad's bookable extras: a screen action, a bottom
 * row, paged sections, server key values, and equipment grouped into categories, each with prices
 * and an optional quantity setting. The classes are immutable. Paging through `PaginatedResult`
 * returns a copied instance with new pagination and sections, while the categories, action and
 * bottom row carry over unchanged.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.api.pagination.Pagination
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.sections.Section

/**
 * Each property carries `JsonProperty` on both the constructor parameter and the getter, so
 * Jackson reads and writes the same snake_case key.
 */
data class RentalAdEditBookableExtras(
    @param:JsonProperty("action") @get:JsonProperty("action") override val action: Action?,
    @param:JsonProperty("bottom") @get:JsonProperty("bottom") override val bottom: CellRow?,
    @param:JsonProperty("extra_equipment_categories") @get:JsonProperty("extra_equipment_categories") val extraEquipmentCategories: List<ExtraEquipmentCategory>,
    @param:JsonProperty("pagination") @get:JsonProperty("pagination") override val pagination: Pagination?,
    @param:JsonProperty("sections") @get:JsonProperty("sections") override val sections: List<Section>,
    @param:JsonProperty("server_values") @get:JsonProperty("server_values") override val serverKeyValues: ApiScreenServerKeyValues?,
) : ApiScreenModel<RentalAdEditBookableExtras>, PaginatedResult<Section.SectionElement, Section, RentalAdEditBookableExtras> {
    /**
     * Delegates with the current `serverKeyValues`, so a generic pagination update keeps the
     * server values as they were.
     */
    override fun updatedWith(pagination: Pagination?, newSections: List<Section>) =
        updatedWith(pagination, newSections, serverKeyValues)

    /**
     * Uses `copy`, which replaces pagination, sections and server values outright rather than
     * merging them; passing null clears that field.
     */
    fun updatedWith(
        pagination: Pagination?,
        newSections: List<Section>,
        serverKeyValues: ApiScreenServerKeyValues?
    ): RentalAdEditBookableExtras =
        copy(
            pagination = pagination,
            sections = newSections,
            serverKeyValues = serverKeyValues,
        )

    data class ExtraEquipmentCategory(
        @param:JsonProperty("category") @get:JsonProperty("category") val category: String,
        @param:JsonProperty("extra_equipment_list") @get:JsonProperty("extra_equipment_list") val extraEquipmentList: List<ExtraEquipment>,
        @param:JsonProperty("name") @get:JsonProperty("name") val name: String,
    ) {
        // A single equipment item, with a base `price` alongside a separate list of
        // `priceOptions`; `quantityConfiguration` may be absent.
        data class ExtraEquipment(
            @param:JsonProperty("description") @get:JsonProperty("description") val description: String,
            @param:JsonProperty("enabled") @get:JsonProperty("enabled") val enabled: Boolean,
            @param:JsonProperty("kind") @get:JsonProperty("kind") val kind: String,
            @param:JsonProperty("name") @get:JsonProperty("name") val name: String,
            @param:JsonProperty("price") @get:JsonProperty("price") val price: Money,
            @param:JsonProperty("price_options") @get:JsonProperty("price_options") val priceOptions: List<PriceOption>,
            @param:JsonProperty("quantity_configuration") @get:JsonProperty("quantity_configuration") val quantityConfiguration: QuantityConfiguration?,
        ) {
            data class PriceOption(
                @param:JsonProperty("price") @get:JsonProperty("price") val price: Money,
            )

            /**
             * Pairs a current `value` with a `max`; this class does not enforce any relation
             * between them.
             */
            data class QuantityConfiguration(
                @param:JsonProperty("max") @get:JsonProperty("max") val max: Int,
                @param:JsonProperty("value") @get:JsonProperty("value") val value: Int,
            )
        }
    }
}
