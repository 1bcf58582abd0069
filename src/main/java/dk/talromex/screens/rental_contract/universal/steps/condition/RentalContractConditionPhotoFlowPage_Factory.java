/*
 * Hands out RentalContractConditionPhotoFlowPage instances built from a Context, an IntentLauncher
 * and an ObjectMapper. These are taken from sources stored at construction and read only when get
 * is called. create wraps the constructor, and newInstance holds the single construction path that
 * get uses as well.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractConditionPhotoFlowPage_Factory implements a<RentalContractConditionPhotoFlowPage> {
  /**
   * The sources are kept unread; none of their values is fetched or kept until get asks for them.
   */
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  public RentalContractConditionPhotoFlowPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalContractConditionPhotoFlowPage get() {
    // No page is reused: each call reads all three sources again and builds a separate object.
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractConditionPhotoFlowPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractConditionPhotoFlowPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractConditionPhotoFlowPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    // Lets a caller build a page directly from three concrete values, skipping the sources
    // entirely.
    return new RentalContractConditionPhotoFlowPage(context, intentLauncher, objectMapper);
  }
}
