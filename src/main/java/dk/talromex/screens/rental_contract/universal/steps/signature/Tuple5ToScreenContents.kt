/*
 * Rebuilds the signature screen contents from a five-element tuple and undoes
 * ScreenContentsToTuple5.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import arrow.core.Tuple5
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature

/**
 * The constructor is called by position, so it relies on the primary constructor taking the fields
 * in tuple order; the five element types all differ, so a mismatched order fails to compile
 * instead of silently swapping values.
 */
object Tuple5ToScreenContents: Function1<Tuple5<RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignature, Boolean, String?, RentalContractMenuActions.Help.SupportPhoneBlocker?>, RentalContractSignatureScreenContents> {
  // Accessors b, d, e, c, a hold the first to fifth elements in that order
  override fun invoke(tuple: Tuple5<RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignature, Boolean, String?, RentalContractMenuActions.Help.SupportPhoneBlocker?>): RentalContractSignatureScreenContents = RentalContractSignatureScreenContents(tuple.first, tuple.second, tuple.third, tuple.fourth, tuple.fifth)
}
