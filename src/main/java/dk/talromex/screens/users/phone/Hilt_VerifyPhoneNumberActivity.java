/*
 * Base activity for the phone-number screen that adds dependency injection to ScreenActivity. The
 * constructor adds a context-available listener, and that listener runs inject() a single time.
 * inject() asks the lazily built ActivityComponentManager for the activity component and passes
 * this activity to the VerifyPhoneNumberActivity injector. After super.onCreate, the manager's
 * SavedStateHandleHolder is fetched and given the default creation extras if it is still invalid.
 * The holder is cleared in onDestroy, and view models come from a factory that wraps the default
 * one.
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

public abstract class Hilt_VerifyPhoneNumberActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
   /**
    * Declared volatile so the unlocked first check in getComponentManager never sees a partly
    * constructed manager.
    */
   private volatile ActivityComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   /**
    * Marked true before the injector call, so a second invocation of inject() does nothing.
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

  Hilt_VerifyPhoneNumberActivity() {
    super();

    // The listener fires when a context is attached, so fields are filled before subclass code
    // that runs after super.onCreate uses them.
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
    // A holder is only obtained when the Application owns a component. Without one, the field
    // stays null and onDestroy skips clearing it.
    boolean applicationCreated = application instanceof GeneratedComponentManager;

    if (applicationCreated) {
      ActivityComponentManager componentManager = getComponentManager();
      savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
      // Only an invalid holder receives the creation extras; a valid one is left untouched.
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
    // The superclass factory is the delegate, so view models that have no binding fall back to
    // default creation.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VerifyPhoneNumberActivity_GeneratedInjector) generatedComponent()).injectVerifyPhoneNumberActivity(UnsafeCasts.unsafeCast(this));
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
    // This guard covers the case where the Application is not a component owner and no holder was
    // ever assigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
