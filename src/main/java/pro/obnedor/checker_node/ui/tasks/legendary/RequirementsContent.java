/*
 * Compose content lambda that renders four error cards in a fixed order, each filled with a
 * localized requirements string.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

import app.coroutines2.UnitObject;

import kotlin.jvm.functions.Function2;

import pro.obnedor.storage.R;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;


import app.util6.AppHelpers;

public final class RequirementsContent implements Function2 {

    /**
     * The lambda keeps no state, so this one instance serves every caller.
     */
    public static final RequirementsContent instance = new RequirementsContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed mask equal 2 and the composer is skipping, the
        // group keeps what was composed before; otherwise all four cards are emitted again.
        if (((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping())) {
            AppHelpers.ErrorCard(StringResources_androidKt.stringResource(R.string.requirements_text1, composer, 0), composer, 0);
            AppHelpers.ErrorCard(StringResources_androidKt.stringResource(R.string.requirements_text2, composer, 0), composer, 0);
            AppHelpers.ErrorCard(StringResources_androidKt.stringResource(R.string.requirements_text3, composer, 0), composer, 0);
            AppHelpers.ErrorCard(StringResources_androidKt.stringResource(R.string.requirements_text4, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
