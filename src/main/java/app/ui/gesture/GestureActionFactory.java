/*
 * Composable screen bodies chosen by an integer kind. Each instance is a two-argument function
 * that takes a Composer and change flags. It either skips the current group or draws one screen
 * with a null first argument and zero flags. Kinds 0 and 1 draw the accounts and components
 * screens, and every other kind draws the create-password screen. The three static instances are
 * shared, and GestureKeys wraps them.
 */
package app.ui.gesture;

import app.coroutines2.UnitObject;

import app.chars.UiComponentsKt;

import app.util6.AppHelpers;

import androidx.compose.runtime.Composer;


import kotlin.jvm.functions.Function2;

import pro.zenronex.feature.auth.ui.accounts.AccountsScreenKt;

/** Содержимое экранов: рисует экран, если группу нельзя пропустить. */
public final class GestureActionFactory implements Function2
{
    public static final GestureActionFactory ACCOUNTS = new GestureActionFactory(0);

    public static final GestureActionFactory COMPONENTS = new GestureActionFactory(1);

    public static final GestureActionFactory CREATE_PASSWORD = new GestureActionFactory(2);

    /** Дискриминатор. */
    public final int kind;

    public GestureActionFactory(final int kind)
    {
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object composer, final Object flags)
    {
        // The default branch catches any kind other than 0 and 1, so a kind of 7 also draws the
        // create-password screen.
        switch (kind)
        {
            case 0 ->
            {
                final Composer composer1 = (Composer)composer;
                final int flags1 = ((Number)flags).intValue();
                // Skipping needs the low two flag bits to equal 2 and the composer to report
                // skipping. Flags 2 give 2 and may skip; flags 3 give 3 and always draw.
                if ((flags1 & 3) == 2 && composer1.getSkipping())
                    composer1.skipToGroupEnd();
                else
                    AccountsScreenKt.AccountsScreen(null, composer1, 0);

                return UnitObject.INSTANCE;
            }
            case 1 ->
            {
                final Composer composer1 = (Composer) composer;
                final int flags1 = ((Number) flags).intValue();

                if ((flags1 & 3) == 2 && composer1.getSkipping())
                    composer1.skipToGroupEnd();
                else
                    UiComponentsKt.ComponentsScreen(null, composer1, 0);

                return UnitObject.INSTANCE;
            }
            default ->
            {
                final Composer composer1 = (Composer)composer;
                final int flags1 = ((Number)flags).intValue();

                if ((flags1 & 3) == 2 && composer1.getSkipping())
                    composer1.skipToGroupEnd();
                else
                    AppHelpers.CreatePasswordScreen(null, composer1, 0);

                return UnitObject.INSTANCE;
            }
        }
    }
}
