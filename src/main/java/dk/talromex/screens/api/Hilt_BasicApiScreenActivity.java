/*
 * Adds Hilt injection to a paginated API screen activity. The constructor registers a listener
 * that injects the activity once it has a context, using a component manager created on first use.
 * onCreate then attaches a saved-state holder, but only when the application is itself a Hilt
 * component owner, and onDestroy calls a() on that holder. View models without an explicit factory
 * are obtained through Hilt's activity factory.
 */
package dk.talromex.screens.api;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dk.talromex.backend.model.api.pagination.PaginatedResult;
import dk.talromex.backend.model.domain.ApiScreenModel;
import dk.talromex.backend.model.domain.sections.Section;

public abstract class Hilt_BasicApiScreenActivity<Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<Section.SectionElement, Section, Model>, ViewModel extends ApiScreenViewModel<Args, Contents, Model>> extends ApiScreenActivity<Args, Contents, Model, ViewModel> implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that the listener, or any later direct call, performs the injection at most
   * once per activity.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager activityComponentManager() {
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
   * Registering the listener in the constructor means injection happens as soon as the activity
   * gets a context, without any subclass having to call inject itself.
   */
  Hilt_BasicApiScreenActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // With any other application class no holder is created, which is why onDestroy checks for
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().b();
      if (savedStateHandleHolder.b()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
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
    // Hands the superclass factory to DefaultViewModelFactories.getActivityFactory, so view model
    // creation goes through Hilt's activity factory for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BasicApiScreenActivity_GeneratedInjector) generatedComponent()).injectBasicApiScreenActivity(
          UnsafeCasts.<BasicApiScreenActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
