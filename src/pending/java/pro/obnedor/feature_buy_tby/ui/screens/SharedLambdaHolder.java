package pro.obnedor.feature_buy_tby.ui.screens;

import e1.f0_2;

public abstract class SharedLambdaHolder {
  /**
   * Built once when the class loads, so every reader shares this one wrapped instance.
   */
  public static final f0_2 wrappedLambda = new f0_2(new x7.b_2(17));


}
