/*
 * Creates, once at class load, m1.e_2 objects that each pair a fixed integer key with one
 * NoOpContentLambda instance and false; only the first three can be reached, through public static
 * fields.
 */
package app.ui.composables;

public abstract class ComposableConstants {
    public static final m1.e_2 DefaultLambda;
    public static final m1.e_2 SecondLambda;
    public static final m1.e_2 ThirdLambda;

    static {
        // Each key is distinct, one per NoOpContentLambda instance.
        DefaultLambda = new m1.e_2(-373905574, NoOpContentLambda.instance0, false);
        SecondLambda = new m1.e_2(-422780421, NoOpContentLambda.instance1, false);
        ThirdLambda = new m1.e_2(-753445713, NoOpContentLambda.instance2, false);
        // the remaining lambda instances are created but not kept
        new m1.e_2(-17590833, NoOpContentLambda.instance3, false);
        new m1.e_2(-1588273190, NoOpContentLambda.instance4, false);
        new m1.e_2(1165074287, NoOpContentLambda.instance5, false);
        new m1.e_2(-501439711, NoOpContentLambda.instance6, false);
        new m1.e_2(232419076, NoOpContentLambda.instance7, false);
        new m1.e_2(-992436283, NoOpContentLambda.instance8, false);
    }
}
