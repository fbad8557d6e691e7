package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ViewModelHolderProvider implements Provider {
  /**
   * Every call creates a new RetainedLifecycleImpl, and this class keeps no state of its own.
   */
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
