package dk.talromex.screens.datetimes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ag.GetContextFixes;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dg.HiltViewModelFactories;

import dk.talromex.screens.BottomSheetScreenView;
import dk.talromex.screens.ScreenArgs;
import dk.talromex.screens.ScreenBottomSheet;
import dk.talromex.screens.ScreenPresenter;

import fg.ComponentManagerHolder;
import fg.Preconditions;
import fg.Unsafe;

import g5.Binding;

/**
 * Base bottom sheet that wraps its context and fills its fields on attach.
 */
public abstract class Hilt_TimeIntervalPickerBottomSheet<Args extends ScreenArgs, Contents, InnerContentsBinding extends Binding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends BottomSheetScreenView<Args, Contents>> extends ScreenBottomSheet<Args, Contents, InnerContentsBinding, Presenter, View> implements ComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is built only once. Later calls keep the first wrapper and the flag read with
    // it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same base context the wrapper was built on.
      disableGetContextFix = GetContextFixes.isEnabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach, the base context is null and null is returned. When the flag
    // is set, the stored wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeIntervalPickerBottomSheet_GeneratedInjector) generatedComponent()).injectTimeIntervalPickerBottomSheet(Unsafe.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This is the wrapper from any earlier attach, read before initialisation could create one.
    ContextWrapper wrappedActivity = componentContext;
    // Passes only on first attach or when re-attached to the same activity. A different activity
    // means the fragment outlived its old host.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.getActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped so inflated views get a context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with this fragment so view models are built through its component.
    return HiltViewModelFactories.attachFragment(this, super.getDefaultViewModelProviderFactory());
  }
}
