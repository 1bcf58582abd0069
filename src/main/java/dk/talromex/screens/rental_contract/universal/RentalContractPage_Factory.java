/*
 * Builds a RentalContractPage from seventeen pages. One is a DashboardPage and one is a
 * RentalDetailsPage; the other fifteen come from the rental_contract.universal.steps packages. The
 * seventeen sources are fixed in final fields by the constructor or by create. get reads every one
 * of them and passes the results, in one fixed order, to newInstance, which calls the
 * RentalContractPage constructor. Nothing is cached here, so each get builds a new
 * RentalContractPage and asks every source for a value again.
 */
package dk.talromex.screens.rental_contract.universal;

import dk.talromex.screens.main.DashboardPage;
import dk.talromex.screens.rental.details.RentalDetailsPage;
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompletePage;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPage;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryPage;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsPage;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsPage;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelPage;
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowPage;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationPage;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmPage;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileagePage;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsPage;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractPage;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamagePage;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignaturePage;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmPage;

import l.a.a;

/**
 * Its get is the one place where the stored sources are turned into a page. The constructor and
 * create only record the sources and never read them.
 */
public final class RentalContractPage_Factory implements a<RentalContractPage> {
    /**
     * Source for the DashboardPage, which is the first constructor argument. This source and
     * rentalDetailsPageProvider are the only two whose types sit outside the steps packages.
     */
    private final a<DashboardPage> dashboardPageProvider;
    /**
     * The automatic and manual extra-cost pages come from the same steps package but are separate
     * types with separate sources. They are not next to each other in the argument list: automatic
     * is second and manual is ninth.
     */
    private final a<RentalContractAutomaticExtraCostsPage> rentalContractAutomaticExtraCostsPageProvider;
    private final a<RentalContractConditionPage> rentalContractConditionPageProvider;
    private final a<RentalContractContractSummaryPage> rentalContractContractSummaryPageProvider;
    private final a<RentalContractFuelPage> rentalContractFuelPageProvider;
    private final a<RentalContractGoodToKnowPage> rentalContractGoodToKnowPageProvider;
    private final a<RentalContractIdentityVerificationPage> rentalContractIdentityVerificationPageProvider;
    /**
     * The lock and unlock pages also have separate sources. Lock is the eighth argument and unlock
     * is the fifteenth.
     */
    private final a<RentalContractLockGsmPage> rentalContractLockGsmPageProvider;
    private final a<RentalContractManualExtraCostsPage> rentalContractManualExtraCostsPageProvider;
    private final a<RentalContractMileagePage> rentalContractMileagePageProvider;
    private final a<RentalContractReportIncidentsPage> rentalContractReportIncidentsPageProvider;
    private final a<RentalContractReviewContractPage> rentalContractReviewContractPageProvider;
    private final a<RentalContractReviewDamagePage> rentalContractReviewDamagePageProvider;
    private final a<RentalContractSignaturePage> rentalContractSignaturePageProvider;
    private final a<RentalContractUnlockGsmPage> rentalContractUnlockGsmPageProvider;
    /**
     * Declared after the unlock source rather than in name order. It keeps position sixteen in
     * every parameter list below.
     */
    private final a<RentalContractCompletePage> rentalContractCompletePageProvider;
    /**
     * The last of the seventeen sources, and the last argument in every call below.
     */
    private final a<RentalDetailsPage> rentalDetailsPageProvider;

    /**
     * Stores every source as given, with no null checks. A null source goes unnoticed until get
     * calls it, and then a NullPointerException is thrown before any RentalContractPage exists.
     */
    public RentalContractPage_Factory(a<DashboardPage> dashboardPageProvider, a<RentalContractAutomaticExtraCostsPage> rentalContractAutomaticExtraCostsPageProvider, a<RentalContractConditionPage> rentalContractConditionPageProvider, a<RentalContractContractSummaryPage> rentalContractContractSummaryPageProvider, a<RentalContractFuelPage> rentalContractFuelPageProvider, a<RentalContractGoodToKnowPage> rentalContractGoodToKnowPageProvider, a<RentalContractIdentityVerificationPage> rentalContractIdentityVerificationPageProvider, a<RentalContractLockGsmPage> rentalContractLockGsmPageProvider, a<RentalContractManualExtraCostsPage> rentalContractManualExtraCostsPageProvider, a<RentalContractMileagePage> rentalContractMileagePageProvider, a<RentalContractReportIncidentsPage> rentalContractReportIncidentsPageProvider, a<RentalContractReviewContractPage> rentalContractReviewContractPageProvider, a<RentalContractReviewDamagePage> rentalContractReviewDamagePageProvider, a<RentalContractSignaturePage> rentalContractSignaturePageProvider, a<RentalContractUnlockGsmPage> rentalContractUnlockGsmPageProvider, a<RentalContractCompletePage> rentalContractCompletePageProvider, a<RentalDetailsPage> rentalDetailsPageProvider) {
        this.dashboardPageProvider = dashboardPageProvider;
        this.rentalContractAutomaticExtraCostsPageProvider = rentalContractAutomaticExtraCostsPageProvider;
        this.rentalContractConditionPageProvider = rentalContractConditionPageProvider;
        this.rentalContractContractSummaryPageProvider = rentalContractContractSummaryPageProvider;
        this.rentalContractFuelPageProvider = rentalContractFuelPageProvider;
        this.rentalContractGoodToKnowPageProvider = rentalContractGoodToKnowPageProvider;
        this.rentalContractIdentityVerificationPageProvider = rentalContractIdentityVerificationPageProvider;
        this.rentalContractLockGsmPageProvider = rentalContractLockGsmPageProvider;
        this.rentalContractManualExtraCostsPageProvider = rentalContractManualExtraCostsPageProvider;
        this.rentalContractMileagePageProvider = rentalContractMileagePageProvider;
        this.rentalContractReportIncidentsPageProvider = rentalContractReportIncidentsPageProvider;
        this.rentalContractReviewContractPageProvider = rentalContractReviewContractPageProvider;
        this.rentalContractReviewDamagePageProvider = rentalContractReviewDamagePageProvider;
        this.rentalContractSignaturePageProvider = rentalContractSignaturePageProvider;
        this.rentalContractUnlockGsmPageProvider = rentalContractUnlockGsmPageProvider;
        this.rentalContractCompletePageProvider = rentalContractCompletePageProvider;
        this.rentalDetailsPageProvider = rentalDetailsPageProvider;
    }

    /**
     * Static twin of the constructor, with the same seventeen parameters in the same order. It
     * adds no checks and no caching.
     */
    public static RentalContractPage_Factory create(a<DashboardPage> dashboardPageProvider, a<RentalContractAutomaticExtraCostsPage> rentalContractAutomaticExtraCostsPageProvider, a<RentalContractConditionPage> rentalContractConditionPageProvider, a<RentalContractContractSummaryPage> rentalContractContractSummaryPageProvider, a<RentalContractFuelPage> rentalContractFuelPageProvider, a<RentalContractGoodToKnowPage> rentalContractGoodToKnowPageProvider, a<RentalContractIdentityVerificationPage> rentalContractIdentityVerificationPageProvider, a<RentalContractLockGsmPage> rentalContractLockGsmPageProvider, a<RentalContractManualExtraCostsPage> rentalContractManualExtraCostsPageProvider, a<RentalContractMileagePage> rentalContractMileagePageProvider, a<RentalContractReportIncidentsPage> rentalContractReportIncidentsPageProvider, a<RentalContractReviewContractPage> rentalContractReviewContractPageProvider, a<RentalContractReviewDamagePage> rentalContractReviewDamagePageProvider, a<RentalContractSignaturePage> rentalContractSignaturePageProvider, a<RentalContractUnlockGsmPage> rentalContractUnlockGsmPageProvider, a<RentalContractCompletePage> rentalContractCompletePageProvider, a<RentalDetailsPage> rentalDetailsPageProvider) {
        return new RentalContractPage_Factory(dashboardPageProvider, rentalContractAutomaticExtraCostsPageProvider, rentalContractConditionPageProvider, rentalContractContractSummaryPageProvider, rentalContractFuelPageProvider, rentalContractGoodToKnowPageProvider, rentalContractIdentityVerificationPageProvider, rentalContractLockGsmPageProvider, rentalContractManualExtraCostsPageProvider, rentalContractMileagePageProvider, rentalContractReportIncidentsPageProvider, rentalContractReviewContractPageProvider, rentalContractReviewDamagePageProvider, rentalContractSignaturePageProvider, rentalContractUnlockGsmPageProvider, rentalContractCompletePageProvider, rentalDetailsPageProvider);
    }

    /**
     * Passes its arguments straight to the RentalContractPage constructor by position. A caller
     * holding ready-made pages can therefore build one without any sources. Reordering the
     * parameters here means the get call below has to be reordered to match.
     */
    public static RentalContractPage newInstance(DashboardPage dashboardPage, RentalContractAutomaticExtraCostsPage rentalContractAutomaticExtraCostsPage, RentalContractConditionPage rentalContractConditionPage, RentalContractContractSummaryPage rentalContractContractSummaryPage, RentalContractFuelPage rentalContractFuelPage, RentalContractGoodToKnowPage rentalContractGoodToKnowPage, RentalContractIdentityVerificationPage rentalContractIdentityVerificationPage, RentalContractLockGsmPage rentalContractLockGsmPage, RentalContractManualExtraCostsPage rentalContractManualExtraCostsPage, RentalContractMileagePage rentalContractMileagePage, RentalContractReportIncidentsPage rentalContractReportIncidentsPage, RentalContractReviewContractPage rentalContractReviewContractPage, RentalContractReviewDamagePage rentalContractReviewDamagePage, RentalContractSignaturePage rentalContractSignaturePage, RentalContractUnlockGsmPage rentalContractUnlockGsmPage, RentalContractCompletePage rentalContractCompletePage, RentalDetailsPage rentalDetailsPage) {
        return new RentalContractPage(dashboardPage, rentalContractAutomaticExtraCostsPage, rentalContractConditionPage, rentalContractContractSummaryPage, rentalContractFuelPage, rentalContractGoodToKnowPage, rentalContractIdentityVerificationPage, rentalContractLockGsmPage, rentalContractManualExtraCostsPage, rentalContractMileagePage, rentalContractReportIncidentsPage, rentalContractReviewContractPage, rentalContractReviewDamagePage, rentalContractSignaturePage, rentalContractUnlockGsmPage, rentalContractCompletePage, rentalDetailsPage);
    }

    @Override // l.a.a
    public RentalContractPage get() {
        // Java evaluates these seventeen reads left to right, dashboard first and rentalDetails
        // last. If any read throws, the sources after it are not asked and no RentalContractPage
        // is made. Every call repeats all seventeen requests, so the cost of a RentalContractPage
        // includes whatever work each source does to produce its page.
        RentalContractPage newInstance = newInstance(this.dashboardPageProvider.get(), this.rentalContractAutomaticExtraCostsPageProvider.get(), this.rentalContractConditionPageProvider.get(), this.rentalContractContractSummaryPageProvider.get(), this.rentalContractFuelPageProvider.get(), this.rentalContractGoodToKnowPageProvider.get(), this.rentalContractIdentityVerificationPageProvider.get(), this.rentalContractLockGsmPageProvider.get(), this.rentalContractManualExtraCostsPageProvider.get(), this.rentalContractMileagePageProvider.get(), this.rentalContractReportIncidentsPageProvider.get(), this.rentalContractReviewContractPageProvider.get(), this.rentalContractReviewDamagePageProvider.get(), this.rentalContractSignaturePageProvider.get(), this.rentalContractUnlockGsmPageProvider.get(), this.rentalContractCompletePageProvider.get(), this.rentalDetailsPageProvider.get());
        return newInstance;
    }
}
