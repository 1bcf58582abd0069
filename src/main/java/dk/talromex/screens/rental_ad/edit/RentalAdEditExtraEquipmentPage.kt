/*
 * Maps the extra equipment screen args to their activity. With no convenience overload, callers
 * must construct the args and use the inherited go directly.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdEditExtraEquipmentPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdEditExtraEquipmentScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Created anew for each launch, so extras never persist across calls.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, RentalAdEditExtraEquipmentActivity::class.java)
}
