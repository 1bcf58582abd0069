package dk.talromex.screens.datetimes;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dg.HiltViewModelFactories;

import dk.talromex.screens.ScreenActivity;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenPresenter;
import dk.talromex.screens.ScreenView;

import e.OnContextAvailableListener;

import fg.ComponentManagerHolder;
import fg.Unsafe;

import g5.Binding;

/**
 * Base activity that fills its own fields as soon as a context exists, before subclass lifecycle
 * code runs.
 */
public abstract class Hilt_DatePickerActivity<Args extends ScreenArgs, Contents, InnerContentsBinding extends Binding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> extends ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> implements ComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DatePickerActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * The listener is registered from the constructor so it is in place before the context becomes
   * available.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager is set, and the
    // lock ensures only one manager is created.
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
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag ensures injection runs at most once, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((DatePickerActivity_GeneratedInjector) generatedComponent()).injectDatePickerActivity(Unsafe.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with this activity so view models are built through its component.
    return HiltViewModelFactories.attachActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
