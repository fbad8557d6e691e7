/*
 * Holds one static e_2 instance, built at class load around LanguageTopBarContent.INSTANCE.
 */
package pro.obnedor.feature.profile.ui.screens.language;

import m1.e_2;

public abstract class LanguageScreenComposables {
    public static final e_2 languageContent = new e_2(-1457315701, LanguageTopBarContent.INSTANCE, false);
}
