/*
 * Renders the late return section heading by passing sectionTitle to the Title of the
 * SectionTitleScope it extends, so it can only be called inside that scope.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.SectionTitleScope

@Composable
private fun SectionTitleScope.LateReturnSectionTitle(
    lateReturn: RentalContractManualExtraCosts.LateReturn,
) = Title(text = lateReturn.sectionTitle)
