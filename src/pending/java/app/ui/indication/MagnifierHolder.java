package app.ui.indication;

import dispatch.DispatchHandle;

/**
 * Отложенная задача, запущенная после отпускания клавиши.
 */
public final class MagnifierHolder
{
    public final DispatchHandle state;
    /**
     * While false, a key press that cancels the active task also runs pendingCallback.
     */
    public boolean dirty;

    public MagnifierHolder(final DispatchHandle state)
    {
        this.state = state;
    }
}
