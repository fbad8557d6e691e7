/*
 * Holds one static composable lambda, built once at class load with a fixed key, whose body is
 * WelcomeScreen.INSTANCE.
 */
package pro.obnedor.storage.ui.onboarding.welcome;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WelcomeComposables {
   public static final ComposableLambda welcomeContent = ComposableLambdaKt.composableLambdaInstance(284523944, false, WelcomeScreen.INSTANCE);
}
