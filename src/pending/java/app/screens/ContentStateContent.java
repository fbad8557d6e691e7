/*
 * A restart callback. When Compose reruns this scope, it renders
 * AppUtils2.animatedAdditionalButton again with the captured state, the two booleans and the
 * handler.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.support2.AppUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pro.obnedor.core_compose.elements.content.ContentUiState;

public final class ContentStateContent implements Function2 {

    public final ContentUiState uiState;
    public final boolean isEnabled;
    public final boolean showEmpty;
    public final Function1 onEvent;

    public ContentStateContent(final ContentUiState $uiState, final boolean $isEnabled, final boolean $showEmpty, final Function1 $onEvent, final int $changed) {
        this.uiState = $uiState;
        this.isEnabled = $isEnabled;
        this.showEmpty = $showEmpty;

        this.onEvent = $onEvent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        // The flags passed down are 1 whatever the caller sent. The callee therefore gets only the
        // low bit, which Compose treats as a forced recomposition, and compares every parameter
        // itself.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
        AppUtils2.animatedAdditionalButton(this.uiState, this.isEnabled, this.showEmpty, this.onEvent, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
