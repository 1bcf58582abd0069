/*
 * Base activity for the phone-confirmation screen that injects its dependencies on top of
 * ScreenActivity. The constructor registers a listener that calls inject() once the activity has a
 * context. inject() gets the activity component from an ActivityComponentManager that is built
 * lazily, and hands this activity to the component's injector exactly once. onCreate binds the
 * manager's SavedStateHandleHolder to the default view-model creation extras, and onDestroy clears
 * that holder. View models are created through a factory wrapped around the superclass default.
 */
package dk.talromex.screens.users.phone;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

public abstract class Hilt_VerifyPhoneConfirmationActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
   /**
    * It is volatile so that a manager assigned inside the lock is seen fully built by threads that
    * read it without locking.
    */
   private volatile ActivityComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   /**
    * The flag is set before the injector runs, so a repeated context-available callback does not
    * inject the fields a second time.
    */
   private boolean injected = false;

   public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  // Lazily creates the component manager using double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_VerifyPhoneConfirmationActivity() {
    super();

    // Registering in the constructor means injection runs as soon as a context exists, before any
    // code that follows super.onCreate.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {

          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    Application application = getApplication();
    // The holder is only taken from the component manager when the Application is itself a
    // component owner. Otherwise savedStateHandleHolder stays null, which is why onDestroy checks
    // it.
    boolean applicationCreated = application instanceof GeneratedComponentManager;

    if (applicationCreated) {
      ActivityComponentManager componentManager = getComponentManager();
      savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
      // Extras are passed only while the holder reports itself invalid. A holder that is already
      // valid keeps the extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed in as the delegate, so view models without an injection
    // binding are still created the default way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VerifyPhoneConfirmationActivity_GeneratedInjector) generatedComponent()).injectVerifyPhoneConfirmationActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when the Application is not a component owner, so nothing is cleared
    // then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
