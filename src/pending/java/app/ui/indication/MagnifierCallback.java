/*
 * One-argument callbacks bound to a MagnifierKeyNode, chosen by kind. Kind 0 runs the node's
 * onKeyUp. Kind 1 runs onKeyDown and may ask a refresh target to refresh. Any other kind runs the
 * pending callback of the node's base. Each returns Unit.
 */
package app.ui.indication;

import app.coroutines2.UnitObject;

import feedback.RefreshTarget;

import functions.Function0;

import functions.Function1;

import node.UiRefresher;

import platform.LocalKeys;

import geometry.PackedOffset;

public final class MagnifierCallback implements Function1
{
    public final MagnifierKeyNode owner;

    /** Дискриминатор. */
    public final int kind;

    public MagnifierCallback(final MagnifierKeyNode owner, final int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(final Object arg)
    {
        // The argument is cast for every kind though never read, so anything other than null or a
        // PackedOffset fails with ClassCastException.
        final PackedOffset offset = (PackedOffset)arg;
        if (kind == 0)
        {
            final Function0 action = owner.onKeyUp;
            if (action != null)
                action.invoke();

            return UnitObject.INSTANCE;
        }
        else if (kind == 1)
        {
            final MagnifierKeyNode magnifierKeyNode = owner;
            final Function0 action = magnifierKeyNode.onKeyDown;

            if (action != null)
                action.invoke();

            // hasKeyUp starts true in MagnifierKeyNode's constructor, so by default a key-down
            // also refreshes the target found under LocalKeys.REFRESH_TARGET, with cause 0.
            if (magnifierKeyNode.hasKeyUp)
            {
                final RefreshTarget target = (RefreshTarget)UiRefresher.resolve(magnifierKeyNode, LocalKeys.REFRESH_TARGET);
                int refreshCause = 0;
                target.refresh(refreshCause);
            }

            return UnitObject.INSTANCE;
        }
        else
        {
            MagnifierBaseNode baseNode = owner;
            if (baseNode.hasPendingCallback)
                baseNode.pendingCallback.invoke();

            return UnitObject.INSTANCE;
        }
    }
}
