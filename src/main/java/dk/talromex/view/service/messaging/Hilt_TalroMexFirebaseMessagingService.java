/*
 * Base for the messaging service that lazily builds a Hilt service component manager and uses the
 * component it yields to fill the concrete service's injected fields. onCreate calls inject before
 * super.onCreate, so those fields are set before the parent service's own creation logic runs. The
 * manager is created at most once, and the injected flag turns any later inject call into a no-op.
 */
package dk.talromex.view.service.messaging;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class Hilt_TalroMexFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a manager assigned inside the lock is seen fully built by threads that read
   * it without taking the lock.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ServiceComponentManager componentManagerInternal() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a repeated or re-entrant call skips injection
      // instead of assigning the fields twice.
      injected = true;
      ((TalroMexFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectTalroMexFirebaseMessagingService(UnsafeCasts.<TalroMexFirebaseMessagingService>unsafeCast(this));
    }
  }
}
