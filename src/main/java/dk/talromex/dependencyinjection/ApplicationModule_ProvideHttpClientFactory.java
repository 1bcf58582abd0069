/*
 * Assembles a c_2 value from three inputs: the Application, the EnvironmentConfig and a Jackson
 * ObjectMapper. Each comes from its own provider when get runs.
 * ApplicationModule.INSTANCE.provideHttpClient does the building, and its result passes through
 * d_2.c before it is returned. The static provideHttpClient lets callers that already hold all
 * three objects skip the providers.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import android.app.Application;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.utils.EnvironmentConfig;

import oa.c_2;

public final class ApplicationModule_ProvideHttpClientFactory implements e_2 {
  private final e_2<Application> applicationProvider;

  private final e_2<EnvironmentConfig> environmentConfigProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  /**
   * Argument order is application, environment config, object mapper, matching both create
   * overloads and the module call.
   */
  public ApplicationModule_ProvideHttpClientFactory(e_2<Application> applicationProvider,
      e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<ObjectMapper> objectMapperProvider) {
    this.applicationProvider = applicationProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Each a_2 argument is converted separately with f_2.a, in the same order.
   */
  public static ApplicationModule_ProvideHttpClientFactory create(
      a_2<Application> applicationProvider,
      a_2<EnvironmentConfig> environmentConfigProvider,
      a_2<ObjectMapper> objectMapperProvider) {
    return new ApplicationModule_ProvideHttpClientFactory(f_2.a(applicationProvider), f_2.a(environmentConfigProvider), f_2.a(objectMapperProvider));
  }

  public static ApplicationModule_ProvideHttpClientFactory create(
      e_2<Application> applicationProvider, e_2<EnvironmentConfig> environmentConfigProvider,
      e_2<ObjectMapper> objectMapperProvider) {
    return new ApplicationModule_ProvideHttpClientFactory(applicationProvider, environmentConfigProvider, objectMapperProvider);
  }

  public static c_2 provideHttpClient(Application application,
      EnvironmentConfig environmentConfig, ObjectMapper objectMapper) {
    return d_2.c(ApplicationModule.INSTANCE.provideHttpClient(application, environmentConfig, objectMapper));
  }

  /**
   * The three providers are queried left to right, as Java evaluates arguments, so the application
   * comes first and the object mapper last.
   */
  @Override
  public c_2 get() {
    return provideHttpClient(applicationProvider.get(), environmentConfigProvider.get(), objectMapperProvider.get());
  }
}
