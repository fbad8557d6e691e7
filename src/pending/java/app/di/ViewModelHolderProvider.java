package app.di;

public final class ViewModelHolderProvider implements pg.c_2 {
  /**
   * Every call creates a new lg.h_2, and this class keeps no state of its own.
   */
  @Override
  public final Object get() {
    return new lg.h_2();
  }
}
