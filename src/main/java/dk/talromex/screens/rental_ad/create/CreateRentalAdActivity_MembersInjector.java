/*
 * Fills the injectable fields of a CreateRentalAdActivity from six providers. injectMembers()
 * pulls one value from each provider per call and assigns it. The object mapper and presenter are
 * set through ScreenActivity_MembersInjector. The navigation controller, response thread, URI
 * manager and use-case invoker are written straight into the activity's fields by the static
 * helpers here.
 */
package dk.talromex.screens.rental_ad.create;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.usecase.threading.UseCaseInvoker;
import dk.talromex.domain.usecase.threading.UseCaseResponseThread;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.utils.UriManager;

import wf.a_2;

public final class CreateRentalAdActivity_MembersInjector implements a_2<CreateRentalAdActivity> {
  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<CreateRentalAdPresenter> presenterProvider;

  private final gh.a_2<ActivityNavigationController> navigationControllerProvider;

  private final gh.a_2<UseCaseResponseThread> responseThreadProvider;

  private final gh.a_2<UriManager> uriManagerProvider;

  private final gh.a_2<UseCaseInvoker> useCaseInvokerProvider;

  public CreateRentalAdActivity_MembersInjector(
      gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<CreateRentalAdPresenter> presenterProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<UseCaseResponseThread> responseThreadProvider,
      gh.a_2<UriManager> uriManagerProvider, gh.a_2<UseCaseInvoker> useCaseInvokerProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.responseThreadProvider = responseThreadProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.useCaseInvokerProvider = useCaseInvokerProvider;
  }

  /**
   * Each call yields a new injector that keeps these six providers; no value is fetched until
   * injectMembers() runs.
   */
  public static a_2<CreateRentalAdActivity> create(
      gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<CreateRentalAdPresenter> presenterProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<UseCaseResponseThread> responseThreadProvider,
      gh.a_2<UriManager> uriManagerProvider, gh.a_2<UseCaseInvoker> useCaseInvokerProvider) {
    return new CreateRentalAdActivity_MembersInjector(objectMapperProvider, presenterProvider, navigationControllerProvider, responseThreadProvider, uriManagerProvider, useCaseInvokerProvider);
  }

  @Override
  public void injectMembers(CreateRentalAdActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectResponseThread(instance, responseThreadProvider.get());
    injectUriManager(instance, uriManagerProvider.get());
    injectUseCaseInvoker(instance, useCaseInvokerProvider.get());
  }

  /**
   * These static setters assign the field directly and can be called alone with a ready value; a
   * null argument is stored as is.
   */
  public static void injectNavigationController(CreateRentalAdActivity instance,
      ActivityNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectResponseThread(CreateRentalAdActivity instance,
      UseCaseResponseThread responseThread) {
    instance.responseThread = responseThread;
  }

  public static void injectUriManager(CreateRentalAdActivity instance, UriManager uriManager) {
    instance.uriManager = uriManager;
  }

  public static void injectUseCaseInvoker(CreateRentalAdActivity instance,
      UseCaseInvoker useCaseInvoker) {
    instance.useCaseInvoker = useCaseInvoker;
  }
}
