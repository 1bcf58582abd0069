/*
 * Injection entry point that the good-to-know activity base casts its component to.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.goodtoknow;

public interface RentalContractGoodToKnowActivity_GeneratedInjector {
  void injectRentalContractGoodToKnowActivity(
      RentalContractGoodToKnowActivity rentalContractGoodToKnowActivity);
}
