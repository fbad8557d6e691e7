package app.theme;

import app.navigation3.ServiceProviderFactory;

import app.support.ScopedFlowBuilder;

import app.ui.shared.AppUtilsKt;

import font.FontFamily;
import font.FontWeight;

import pro.obnedor.storage.R;

import runtime.LocalStore;

public abstract class FontDefaults {
  /**
   * One family built once from four resources, one per weight. Adding a weight means adding
   * another entry here.
   */
  public static final FontFamily montserratFamily =
    AppUtilsKt.combineFilters(
      ScopedFlowBuilder.font(R.font.montserrat_regular, FontWeight.normal, 8),
      ScopedFlowBuilder.font(R.font.montserrat_medium, FontWeight.medium, 8),
      ScopedFlowBuilder.font(R.font.montserrat_semi_bold, FontWeight.semiBold, 8),
      ScopedFlowBuilder.font(R.font.montserrat_bold, FontWeight.bold, 8));
  /**
   * Button shapes holder, created once at class load.
   */
  public static final LocalStore buttonShapes =
    new LocalStore(new ServiceProviderFactory(4));
}
