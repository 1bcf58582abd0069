/*
 * Injects ButtonComponentsActivity through Hilt and manages the saved state handle holder of its
 * activity component. A context-available listener registered in the constructor triggers
 * inject(), which uses the lazily built component once. onCreate then hands view model creation
 * extras to the holder, and onDestroy clears it. The default view model factory is wrapped so that
 * Hilt view models resolve from the activity component.
 */
package dk.talromex.screens_mvp.internal.components;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

public abstract class Hilt_ButtonComponentsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking on a volatile field builds the component manager at most once, even
    // when two threads ask at the same time.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hands the default view model creation extras to the saved state handle holder when the
   * application is a Hilt component manager and the holder is not yet valid.
   */
  private void initSavedStateHandleHolder() {
    // Holder setup is skipped when the application is not a Hilt component manager; the field then
    // stays null, and onDestroy does nothing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid, so a holder that already
      // carries extras keeps them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Package-private, so only classes in this package can extend it. The listener has to be
   * registered before the context becomes available, or injection would never run.
   */
  Hilt_ButtonComponentsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // When ComponentActivity dispatches this inside its onCreate, fields are injected during
        // super.onCreate, before initSavedStateHandleHolder and any subclass code that follows its
        // super call.
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      // The flag stops a second context-available callback from injecting the activity again.
      injected = true;
      ((ButtonComponentsActivity_GeneratedInjector) generatedComponent()).injectButtonComponentsActivity((ButtonComponentsActivity) UnsafeCasts.unsafeCast(this));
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
    // The holder is null when setup was skipped in initSavedStateHandleHolder or onCreate never
    // reached that step.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }
}
