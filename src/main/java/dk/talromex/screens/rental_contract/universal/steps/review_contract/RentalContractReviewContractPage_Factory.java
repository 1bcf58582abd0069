/*
 * Produces RentalContractReviewContractPage objects. Each time get() is called, it reads a
 * Context, an IntentLauncher and an ObjectMapper from three stored sources and hands them, in that
 * order, to newInstance.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

/**
 * Implements a<RentalContractReviewContractPage> by overriding get(), so any code holding it
 * through that type gets a freshly built page per call.
 */
public final class RentalContractReviewContractPage_Factory implements a<RentalContractReviewContractPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractReviewContractPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractReviewContractPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractReviewContractPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractReviewContractPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  /**
   * Adds no checks of its own; the arguments reach the page constructor unchanged.
   */
  public static RentalContractReviewContractPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalContractReviewContractPage(context, intentLauncher, objectMapper);
  }
}
