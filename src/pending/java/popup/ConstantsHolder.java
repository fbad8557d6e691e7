/*
 * Holds one shared composable-lambda holder wrapping CloseButtonContent, which AchievementContent
 * passes as its close control's content.
 */
package popup;

import composelambda.Callback2;

public abstract class ConstantsHolder {
    public static final Callback2 defaultConfig = new Callback2(-721915900, CloseButtonContent.instance, false);
}
