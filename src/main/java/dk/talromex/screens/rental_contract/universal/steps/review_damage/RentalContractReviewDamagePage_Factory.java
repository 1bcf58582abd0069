/*
 * Creates RentalContractReviewDamagePage instances. The three sources stored at construction are
 * each read once per get() call, and their values go to newInstance, which calls the page
 * constructor.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractReviewDamagePage_Factory implements a<RentalContractReviewDamagePage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  /**
   * create() passes straight through to this constructor, so either route yields an equivalent
   * factory.
   */
  public RentalContractReviewDamagePage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * If a source throws while being read, the exception leaves get() and no page is built; sources
   * after it in the argument list are not read.
   */
  @Override
  public RentalContractReviewDamagePage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractReviewDamagePage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractReviewDamagePage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractReviewDamagePage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalContractReviewDamagePage(context, intentLauncher, objectMapper);
  }
}
