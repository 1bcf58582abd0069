/*
 * Connects screens in the SelectLocationActivity family to their dependency component. A listener
 * registered in the constructor calls inject once a context is available; inject fetches the
 * component from the lazily built ActivityComponentManager and injects this activity once.
 * onCreate then sets up a SavedStateHandleHolder when the application exposes a component, and
 * onDestroy releases it. ViewModels are created through a factory wrapped around the default one.
 */
package dk.talromex.screens_mvp.selectlocation;

import Q3.ContentsBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens_mvp.ScreenActivity;
import dk.talromex.screens_mvp.ScreenPresenter;
import dk.talromex.screens_mvp.ScreenView;

import f9.ViewModelFactories;

import g9.ActivityComponentManager;
import g9.SavedStateHandleHolder;

import j9.GeneratedComponentManager;
import j9.UnsafeCasts;

import f.OnContextAvailableListener;

public abstract class Hilt_SelectLocationActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends ContentsBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_SelectLocationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor ties injection to the context-available callback, not to a
    // later lifecycle step that subclasses could override.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field means concurrent first callers build at most
    // one manager, and later callers skip the lock.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelectLocationActivity_GeneratedInjector) generatedComponent()).injectSelectLocationActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // If the application does not implement GeneratedComponentManager, the holder stays null, and
    // onDestroy's null check depends on that.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().createSavedStateHandleHolder();
      // Setup the creation extras
      if (savedStateHandleHolder.isNeeded()) {
        savedStateHandleHolder.setDefaultCreationExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This is null when onCreate skipped the holder setup, so release runs only on a holder that
    // was actually created.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.release();
    }
  }
}
