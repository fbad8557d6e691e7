/*
 * Channel that wraps each listener callback in a fresh Wrapper and forwards it to the owning
 * Registry. Bind registers, unbind unregisters, and both change and update end in Registry.update.
 */
package coroutines.flow;

public final class ObserverAdapter extends channels.ChannelBase {

    public final Registry owner;

    public ObserverAdapter(Registry owner, int id) {
        super(id, 0);

        this.owner = owner;
    }

    @Override
    public final void onBind(listeners.Listener listener) {
        final wrappers.Wrapper instance = new wrappers.Wrapper(listener);
        owner.register(instance);
    }

    @Override
    public final void onChange(listeners.Listener listener, int capacity,
        int tag) {
        this.onUpdate(listener, capacity, tag);
    }

    @Override
    public final void onUnbind(listeners.Listener listener) {
        final wrappers.Wrapper event = new wrappers.Wrapper(listener);
        final Registry claims = this.owner;
        claims.unregister(event);
        // Set after unregistering, so the registry keeps the last unbound listener.
        claims.listener = listener;
    }

    @Override
    public final void onUpdate(listeners.Listener listener, int update,
        int state) {
        final wrappers.Wrapper event = new wrappers.Wrapper(listener);
        owner.update(event, update, state);
    }
}
