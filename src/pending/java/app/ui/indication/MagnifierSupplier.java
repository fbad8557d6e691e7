/*
 * Zero-argument functions bound to a MagnifierNode, chosen by kind. Kind 0 runs updatePosition and
 * returns Unit, for observeReads. Kind 1 wraps currentPosition, for the position semantics. Any
 * other kind converts the stored layout coordinates to a root offset, for currentOffset.
 */
package app.ui.indication;

import app.coroutines2.UnitObject;

import functions.Function0;

import layout.LayoutCoordinates;

import geometry.PackedOffset;

public final class MagnifierSupplier implements Function0
{
    public final MagnifierNode owner;

    /** Дискриминатор. */
    public final int kind;

    public MagnifierSupplier(final MagnifierNode owner, final int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke()
    {
        final MagnifierNode owner = this.owner;

        switch (kind)
        {
            case 0 ->
            {
                owner.updatePosition();

                return UnitObject.INSTANCE;
            }
            case 1 ->
            {
                final long position = owner.currentPosition;

                return new PackedOffset(position);
            }
            default ->
            {
                final LayoutCoordinates coordinates = (LayoutCoordinates) owner.positionState.getValue();
                final long presence;

                // Before the first onPositionChanged the coordinates are null and the undefined
                // offset is returned; otherwise the local origin 0L is mapped to root.
                if (coordinates != null)
                    presence = coordinates.localToRoot(0L);
                else
                    presence = 9205357640488583168L;// неопределённое смещение

                return new PackedOffset(presence);
            }
        }
    }
}
