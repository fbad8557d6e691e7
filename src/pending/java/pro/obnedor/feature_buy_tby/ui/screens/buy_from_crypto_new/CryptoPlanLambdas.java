/*
 * Holds four static m1.e_2 values, each built from its own fixed int, a content object and false.
 * The content objects are three TopBarContent constants and the TbComposableLambda singleton.
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new;

public abstract class CryptoPlanLambdas {
  public static final m1.e_2 firstLambda = new m1.e_2(-816270883, TopBarContent.PRIMARY, false);

  public static final m1.e_2 secondLambda = new m1.e_2(-742853868, TopBarContent.SECONDARY, false);

  public static final m1.e_2 thirdLambda = new m1.e_2(494742625, TopBarContent.TERTIARY, false);

  public static final m1.e_2 fourthLambda = new m1.e_2(1437078793, TbComposableLambda.INSTANCE, false);




}
