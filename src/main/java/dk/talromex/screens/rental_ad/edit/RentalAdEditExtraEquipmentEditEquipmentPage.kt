/*
 * Maps the equipment-editing screen args to their activity; unlike its sibling pages it offers no
 * go overload, so callers build the args themselves and call the inherited go.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdEditExtraEquipmentEditEquipmentPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdEditExtraEquipmentEditEquipmentScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * The expression body builds a fresh Intent on every launch.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, RentalAdEditExtraEquipmentEditEquipmentActivity::class.java)
}
