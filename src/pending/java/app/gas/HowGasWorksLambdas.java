package app.gas;

/**
 * Each wrapper is built once at class load around a shared content instance and reused on every
 * access; the integer keys stay fixed.
 */
public abstract class HowGasWorksLambdas {
    public static final m1.e_2 emptyLambda = new m1.e_2(-1929182240, HowGasWorksTopBar.lambda, false);
    public static final m1.e_2 lambdaCaseOne;
    public static final m1.e_2 lambdaCaseTwo;
    public static final m1.e_2 lambdaCaseThree;

    static {
        HowGasWorksContent howGasWorksContent = HowGasWorksContent.caseOne;
        lambdaCaseOne = new m1.e_2(-571699567, howGasWorksContent, false);
        HowGasWorksContent howGasWorksContent2 = HowGasWorksContent.caseTwo;
        lambdaCaseTwo = new m1.e_2(-372185336, howGasWorksContent2, false);
        HowGasWorksContent howGasWorksContent3 = HowGasWorksContent.caseThree;
        lambdaCaseThree = new m1.e_2(1883318473, howGasWorksContent3, false);
    }
}
