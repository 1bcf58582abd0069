/*
 * Abstract activity base that links an MVP screen activity to a dependency injection component and
 * fills its fields once. The constructor registers a context-available listener that calls inject.
 * inject reaches the component through a component manager that componentManagerInternal builds
 * lazily, then casts it to the KeylessCarsActivity injector. onCreate binds a saved-state holder
 * only when the application also holds a component, and onDestroy clears that holder.
 */
package dk.talromex.screens_mvp.cars;

import Q3.ViewBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import f.OnContextAvailableListener;

import g9.GeneratedComponentManager;
import g9.SavedStateHandleHolder;

import j9.ComponentManagerHolder;
import j9.UnsafeCasts;

import f9.HiltViewModelFactory;

public abstract class Hilt_KeylessCarsActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements ComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Marked volatile so that a thread seeing a non-null value at the unlocked first check also sees
   * a fully built manager.
   */
  private volatile GeneratedComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  public ComponentManagerHolder componentManager() {
    return this;
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final GeneratedComponentManager componentManagerInternal() {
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
   * Guards inject so that repeated context callbacks inject the activity only once.
   */
  private boolean injected = false;

  Hilt_KeylessCarsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to this callback instead of running directly in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application is not a component holder, savedStateHandleHolder stays null, and
    // onDestroy skips clearing it.
    if (getApplication() instanceof ComponentManagerHolder) {
      savedStateHandleHolder = componentManagerInternal().savedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras before it is
      // used.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Protected so that a subclass can supply another manager; the double-checked locking in
   * componentManagerInternal calls it at most once per activity.
   */
  protected GeneratedComponentManager createComponentManager() {
    return new GeneratedComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory instead of discarding it.
    return HiltViewModelFactory.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so if injection throws, later calls do not retry
      // it.
      injected = true;
      ((KeylessCarsActivity_GeneratedInjector) generatedComponent()).injectKeylessCarsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    // The superclass finishes its own destruction before the holder is cleared.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
