/*
 * Builds one ActivityComponentManager for the activity on first demand and uses its component to
 * inject the KeylessPromoActivity subclass once a context is available. It also ties a
 * SavedStateHandleHolder to the onCreate/onDestroy lifecycle. The constructor registers the
 * context listener, and inject() reaches activityComponentManager() through generatedComponent().
 * The view model factory wraps the superclass default, so view models resolve through
 * HiltViewModelFactory.
 */
package dk.talromex.screens.keyless;

import managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentManager;
import components.UnsafeCasts;
import contextaware.OnContextAvailableListener;
import managers.ActivityComponentManager;
import viewmodels.HiltViewModelFactory;

import dk.talromex.backend.model.api.pagination.PaginatedResult;
import dk.talromex.backend.model.domain.ApiScreenModel;
import dk.talromex.backend.model.domain.sections.Section;
import dk.talromex.screens.api.ApiScreenActivity;
import dk.talromex.screens.api.ApiScreenArgs;
import dk.talromex.screens.api.ApiScreenContents;
import dk.talromex.screens.api.ApiScreenViewModel;

public abstract class Hilt_KeylessPromoActivity<
    Args extends ApiScreenArgs,
    Contents extends ApiScreenContents<Model>,
    Model extends ApiScreenModel<Model> & PaginatedResult<Section.SectionElement, Section, Model>,
    ViewModel extends ApiScreenViewModel<Args, Contents, Model>>
    extends ApiScreenActivity<Args, Contents, Model, ViewModel> implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked read in activityComponentManager() sees a fully built manager
   * from any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain flag with no lock, checked and set inside inject().
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  @Override public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Hook for subclasses; activityComponentManager() calls it at most once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    // The first check skips the lock once the manager exists; the second check, under the lock,
    // stops two racing threads from each creating one.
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
   * Package-private, so only subclasses in this package can extend it; the listener is registered
   * here, before any context exists.
   */
  Hilt_KeylessPromoActivity() {
    super();
    _initHiltInternal();
  }

  // Injects dependencies as soon as a context becomes available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a throwing injection is not retried by later calls;
      // the cast assumes the component implements KeylessPromoActivity_GeneratedInjector and that
      // this object is a KeylessPromoActivity.
      injected = true;
      ((KeylessPromoActivity_GeneratedInjector) generatedComponent()).injectKeylessPromoActivity(UnsafeCasts.<KeylessPromoActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the creation extras come from an already created activity.
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // For any other application the holder stays null, and onDestroy skips release.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().savedStateHandleHolder();
      // init runs only when the holder reports ready.
      if (savedStateHandleHolder.isReady()) {
        savedStateHandleHolder.init(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandleHolder never assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.release();
    }
  }
}
