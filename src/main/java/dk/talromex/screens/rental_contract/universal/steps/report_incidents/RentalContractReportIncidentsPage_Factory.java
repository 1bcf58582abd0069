/*
 * Builds RentalContractReportIncidentsPage objects. The factory is set up once with three sources,
 * via the constructor or create(), and every later get() resolves them and calls the page
 * constructor through newInstance.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.navigation.IntentLauncher;

import l.a.a;

public final class RentalContractReportIncidentsPage_Factory implements a<RentalContractReportIncidentsPage> {
  private final a<Context> contextProvider;

  private final a<IntentLauncher> intentLauncherProvider;

  private final a<ObjectMapper> objectMapperProvider;

  /**
   * None of the sources is read here. Reading is deferred until get(), so building the factory
   * makes no call on them.
   */
  public RentalContractReportIncidentsPage_Factory(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Each call returns a new page, so holders that need one shared page must keep the result
   * themselves.
   */
  @Override
  public RentalContractReportIncidentsPage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
  }

  public static RentalContractReportIncidentsPage_Factory create(a<Context> contextProvider,
      a<IntentLauncher> intentLauncherProvider, a<ObjectMapper> objectMapperProvider) {
    return new RentalContractReportIncidentsPage_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
  }

  public static RentalContractReportIncidentsPage newInstance(Context context,
      IntentLauncher intentLauncher, ObjectMapper objectMapper) {
    return new RentalContractReportIncidentsPage(context, intentLauncher, objectMapper);
  }
}
