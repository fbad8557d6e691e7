/*
 * Holds one shared composable lambda, created once in the static initializer, that forwards a
 * ColumnScope, a composer and change flags to ReferralTopBarContent; InviteFriendsContent passes
 * it as a content argument.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.invite_fiends;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class InviteFriendsComposableSingletons {
    public static final ComposableLambda inviteFriendsLambda;

    static {
        inviteFriendsLambda = ComposableLambdaKt.composableLambdaInstance(967362699, false, (Function3<ColumnScope, Composer, Integer, Unit>) (scope, composer, changed) -> { ReferralTopBarContent.INSTANCE.invoke(scope, composer, changed); return Unit.INSTANCE; });
    }
}
