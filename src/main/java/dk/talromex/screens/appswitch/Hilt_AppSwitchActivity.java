/*
 * Base activity that connects AppSwitchActivity to Hilt. It lazily creates one
 * ActivityComponentManager per activity and uses it for the component, the saved-state holder and
 * injection. Injection is triggered by a context-available listener registered in the constructor,
 * runs at most once, and casts the component to AppSwitchActivity_GeneratedInjector. onCreate and
 * onDestroy set up and release the saved-state holder around the superclass lifecycle. The default
 * view-model factory is wrapped through DefaultViewModelFactories, so Hilt can take part in
 * creating view models.
 */
package dk.talromex.screens.appswitch;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenContents;
import dk.talromex.screens.ScreenViewModel;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_AppSwitchActivity<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> extends ScreenActivity<Args, Contents, ViewModel> implements GeneratedComponentManager {
  // Generated component holders.
  private volatile ActivityComponentManager componentManager;

  /**
   * Stays null unless the application implements GeneratedComponentManager, which is why onDestroy
   * checks it before use.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  // Lock used to avoid race condition for creating the ActivityComponentManager.
  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector call, so any later context-available callback skips injection.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return this.activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the unlocked read keeps the common path cheap, and the second check
    // inside the lock stops two threads from each creating a manager. The volatile field makes the
    // finished manager visible to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * @return the {@link ActivityComponentManager} for this activity.  Subclasses can override this
   * method to provide custom instances of {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback for the activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppSwitchActivity_GeneratedInjector) generatedComponent()).injectAppSwitchActivity(UnsafeCasts.<AppSwitchActivity>unsafeCast(this));
    }
  }

  /**
   * The constructor is package-private, so only classes in this package can extend it. Registering
   * the listener here ties inject() to the moment a context becomes available, rather than to a
   * lifecycle method of this class.
   */
  Hilt_AppSwitchActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
