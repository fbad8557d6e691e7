/*
 * Tracks where the node sits in the root and drives a magnifier tracker from it. Layout
 * coordinates arrive through onPositionChanged into positionState, and currentOffset derives the
 * root offset from them lazily. observeReads runs updatePosition under read observation.
 * updatePosition adds the offset from offsetProvider, creates a tracker on first need, moves it
 * and reports size changes through onSizeChange. currentPosition holds the latest result and is
 * published through semantics. Each draw sends Unit on the channel made in onAttach, and detaching
 * stops and drops the tracker.
 */
package app.ui.indication;

import android.view.View;

import factories.TreeNavigator;

import app.flow.CallbackAdapter;

import app.coroutines2.UnitObject;

import app.ui.dispatch.CoroutineBuilders;

import app.ui.dispatch.CoroutineScope;

import dispatch.CoroutineStart;

import semantics.SemanticsScope;

import channels.EventChannel;

import channels.EventSender;

import db.SizeUtils;

import runtime.ComposeUtils;

import runtime.ComputedState;

import runtime.EmptyComposerKey;

import runtime.ObservableState;

import pro.obnedor.checker_node.ui.tasks.everywhere.MagnifierController;

import pro.zenronex.feature.auth.ui.changepassword.ChangePasswordSuspendLambda;

import unit.DensityScope;

import unit.PackedSize;

import unit.PositionChange;

import modifier.LayoutNodeBase;

import node.DrawCacheScope;

import node.DrawingNode;

import node.GlobalPositionNode;

import node.ModifierCoordinates;

import node.ObserverNode;

import node.SemanticsNode;

import node.UiRefresher;

import geometry.PackedOffset;

public final class MagnifierNode extends LayoutNodeBase
    implements GlobalPositionNode, DrawingNode, SemanticsNode, ObserverNode
{
    public CallbackAdapter offsetProvider;
    public MagnifierFactory magnifierFactory;

    public MagnifierController onSizeChange;
    public MagnifierTracker tracker;
    public EventChannel scope;
    public ComputedState sizeState;
    public final ObservableState positionState;
    public PackedSize lastSize;
    public DensityScope density;
    public View view;
    public long currentPosition;

    public MagnifierNode
    (
        final CallbackAdapter offsetProvider,
        final MagnifierController onSizeChange,
        final MagnifierFactory magnifierFactory
    )
    {
        this.offsetProvider = offsetProvider;
        this.onSizeChange = onSizeChange;
        this.magnifierFactory = magnifierFactory;

        positionState = new ObservableState(null, EmptyComposerKey.INSTANCE);
        // Starts at the undefined offset, so semantics reports undefined until updatePosition has
        // a valid position.
        currentPosition = 9205357640488583168L;
    }

    @Override
    public void onPositionChanged(final ModifierCoordinates coordinates)
    {
        // Storing the coordinates in observable state lets the derived root offset in
        // currentOffset recompute from them.
        positionState.setValue(coordinates);
    }

    @Override
    public void draw(final DrawCacheScope scope)
    {
        scope.drawContent();
        // The channel is null before onAttach, so draws before then send nothing.
        final EventSender channel = this.scope;
        if (channel != null)
            channel.send(UnitObject.INSTANCE);
    }

    @Override
    public void onAttach()
    {
        // Observation starts before the channel exists; updatePosition does not touch it.
        observeReads();
        scope = TreeNavigator.createChannel(0, 7, null);
        final CoroutineScope host = coroutineScope();

        // UNDISPATCHED runs the lambda in the caller until it first suspends.
        CoroutineBuilders.launch(host, null, CoroutineStart.UNDISPATCHED, new ChangePasswordSuspendLambda(this, null, 12), 1);
    }

    @Override
    public void onDetach()
    {
        final MagnifierTracker tracker = this.tracker;
        // The cast means any tracker that is not a MagnifierTrackerImpl fails here with
        // ClassCastException.
        if (tracker != null)
            ((MagnifierTrackerImpl)tracker).stop();

        // With the tracker gone, the next valid updatePosition creates a new one.
        this.tracker = null;
    }

    @Override
    public void applySemantics(final SemanticsScope scope)
    {
        scope.set(MagnifierSupport.positionKey, new MagnifierSupplier(this, 1));
    }

    /**
     * Возвращает позицию узла в корне, вычисляемую лениво.
     *
     * @return Упакованное смещение или неопределённое смещение.
     */
    public long currentOffset()
    {
        ComputedState state = sizeState;
        // The derived state is built once, from MagnifierSupplier kind 2, and reused on later
        // calls.
        if (state == null)
        {
            final MagnifierSupplier listener = new MagnifierSupplier(this, 2);
            state = ComposeUtils.derivedStateOf(listener);
            sizeState = state;
        }

        if (state != null)
            return ((PackedOffset)state.getValue()).packedValue;
        else
            return 9205357640488583168L;
    }

    /**
     * Создаёт новый трекер, остановив прежний.
     */
    public void createTracker()
    {
        final MagnifierTracker oldTracker = tracker;
        if (oldTracker != null)
            ((MagnifierTrackerImpl)oldTracker).stop();

        {
            final View view = this.view;
            // View and density are looked up from the node tree once and cached in fields.
            if (view == null)
            {
                this.view = UiRefresher.findView(this);
            }
        }
        DensityScope density = this.density;
        if (density == null)
        {
            density = UiRefresher.findOwner(this).density;

            this.density = density;
        }
        final MagnifierTracker newTracker = magnifierFactory.create(this.view, density);
        tracker = newTracker;
        // Reports the new tracker's size at once if it differs from lastSize.
        updateSize();
    }

    /**
     * Обновляет позицию лупы.
     */
    public void updatePosition()
    {
        DensityScope session = this.density;
        if (session == null)
        {
            session = UiRefresher.findOwner(this).density;
            this.density = session;
        }

        // If either offset is undefined, ignoring both sign bits, the position resets and the
        // tracker is stopped but kept, so a later valid update reuses it rather than creating one.
        final long d = ((PackedOffset)this.offsetProvider.invoke(session)).packedValue;
        // маска отбрасывает знаковые биты; 9205357640488583168L — неопределённое смещение
        if ((d & 0x7fffffff7fffffffL) == 9205357640488583168L || (0x7fffffff7fffffffL & currentOffset()) == 9205357640488583168L)
        {
            this.currentPosition = 9205357640488583168L;
            {
                final MagnifierTracker tracker = this.tracker;
                if (tracker != null)
                    ((MagnifierTrackerImpl) tracker).stop();
            }
        }
        else
        {
            this.currentPosition = PackedOffset.axisX(currentOffset(), d);

            // A tracker is created only when none is held, on the first valid position or after
            // onDetach.
            if (this.tracker == null)
                createTracker();

            final MagnifierTracker currentTracker = this.tracker;
            // The tracker moves to the new position with the undefined offset as its second
            // argument.
            if (currentTracker != null)
                currentTracker.track(this.currentPosition, 9205357640488583168L);

            updateSize();
        }
    }

    /**
     * Сообщает об изменении размера лупы.
     */
    public void updateSize()
    {
        // Nothing is reported without a tracker and a density.
        final MagnifierTracker tracker = this.tracker;
        if (tracker != null)
        {
            final DensityScope density = this.density;
            if (density != null)
            {
                final MagnifierTrackerImpl trackerImpl = (MagnifierTrackerImpl) tracker;
                {
                    final long oldSize = trackerImpl.position();
                    final PackedSize lastSize = this.lastSize;
                    if (lastSize != null)
                    {
                        // lastSize keeps the tracker's raw position value, not the converted size,
                        // so the check compares raw values. The first call reports because
                        // lastSize is null; after that only changes are reported.
                        if (oldSize == lastSize.packedValue)
                            return;
                    }

                    final MagnifierController controller = this.onSizeChange;

                    {
                        final long size = density.toPackedSize(SizeUtils.toSize(trackerImpl.position()));

                        controller.invoke(new PositionChange(size));
                    }
                    this.lastSize = new PackedSize(trackerImpl.position());
                }
            }
        }
    }

    @Override
    public void observeReads()
    {
        // Supplier kind 0 calls updatePosition, so its state reads are what the observation
        // tracks.
        UiRefresher.observeReads(this, new MagnifierSupplier(this, 0));
    }
}
