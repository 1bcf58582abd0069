/*
 * Declares the one method the component uses to inject a RentalContractReportIncidentsActivity
 * instance.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.report_incidents;

public interface RentalContractReportIncidentsActivity_GeneratedInjector {
  void injectRentalContractReportIncidentsActivity(RentalContractReportIncidentsActivity rentalContractReportIncidentsActivity);
}
