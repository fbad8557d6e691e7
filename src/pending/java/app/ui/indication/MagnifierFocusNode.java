/*
 * Draws the node's content and then, when focused, hovered or pressed, a rectangle over the whole
 * size in the base colour at reduced alpha. Focus wins with 0.3; hover or press alone gives 0.1;
 * with none set only the content is drawn. The three flags are public and changed from outside
 * this class, and attaching launches a lambda bound to this node.
 */
package app.ui.indication;

import app.ui.dispatch.CoroutineBuilders;

import app.ui.dispatch.CoroutineScope;

import drawing.DrawingScope;

import interaction.CoroutineHost;

import pro.zenronex.feature.auth.ui.changepassword.ChangePasswordSuspendLambda;

import modifier.LayoutNodeBase;

import node.DrawCacheScope;

import node.DrawingNode;

import graphics.ColorUtils;

/**
 * Узел, рисующий полупрозрачную подсветку поверх содержимого.
 */
public final class MagnifierFocusNode extends LayoutNodeBase implements DrawingNode
{
    public final CoroutineHost state;

    public boolean pressed;

    public boolean focused;

    public boolean hovered;

    public MagnifierFocusNode(final CoroutineHost state)
    {
        this.state = state;
    }

    @Override
    public void draw(final DrawCacheScope cacheScope)
    {
        // Content is drawn first so the overlay lands on top of it.
        cacheScope.drawContent();
        final DrawingScope drawScope = cacheScope.drawScope;

        final float alpha;
        if (focused)
        {
            alpha = 0.3f;
            DrawingScope.drawRect(cacheScope, ColorUtils.withAlpha(ColorUtils.BASE, alpha),
            0L, drawScope.size(),
            0.f, 122);
            return;
        }
        else if (hovered || pressed)
        {
            alpha = 0.1f;
            DrawingScope.drawRect(cacheScope, ColorUtils.withAlpha(ColorUtils.BASE, alpha),
                0L, drawScope.size(),
                0.f, 122);
            return;
        }
    }

    @Override
    public void onAttach()
    {
        final CoroutineScope scope = coroutineScope();
        CoroutineBuilders.launch(scope, null, null, new ChangePasswordSuspendLambda(this, null, 10), 3);
    }
}
