package pro.obnedor.storage.ui.onboarding.welcome;

public abstract class WelcomeComposables {
   /**
    * Built once at class load, around the shared WelcomeScreen singleton.
    */
   public static final m1.e_2 welcomeContent = new m1.e_2(284523944, WelcomeScreen.INSTANCE, false);
}
