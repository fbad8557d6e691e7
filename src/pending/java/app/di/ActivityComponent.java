package app.di;

public final class ActivityComponent implements mg.a_2, mg.e_2, og.a_2 {
  public final AppComponent appComponent;

  /**
   * The self field is assigned during field initialization, so it already refers to this object
   * when the constructor body runs.
   */
  public final ActivityComponent self = this;

  public final pg.c_2 viewModelProvider;

  public ActivityComponent(AppComponent appComponent) {
    this.appComponent = appComponent;

    // Built once per component, so each ActivityComponent owns its own provider.
    this.viewModelProvider = pg.a_2.a(new ViewModelHolderProvider());
  }
}
