/*
 * Key handling for a clickable node that keeps two tables keyed by key code. A key-down launches a
 * press job and records it in pressedKeys when onKeyDown is set and none is recorded. A key-up
 * cancels or reads that job. With onKeyUp set, it then either finishes an entry in pendingKeys or
 * launches a release job and records it there. A later key-down on the same code cancels a
 * still-running release job and runs the pending callback. Cancelling or resetting the node
 * cancels every job in both tables.
 */
package app.ui.indication;

import app.flow.PointerHandlerFactory;

import android.view.KeyEvent;

import app.ui.dispatch.CoroutineBuilders;

import app.ui.dispatch.CoroutineScope;

import dispatch.DispatchHandle;

import dispatch.JobHandle;

import dispatch.PendingAction;

import actions.SemanticsAction;

import keys.KeyEventUtils;

import semantics.LayoutScope;

import semantics.SemanticsActionEntry;

import semantics.SemanticsActionKeys;

import semantics.SemanticsScope;

import interaction.CoroutineHost;

import input.InputHandlerNode;

import functions.Function0;

import pro.zenronex.feature.auth.ui.changepassword.ChangePasswordSuspendLambda;

import collection.LongKeyMap;

public final class MagnifierKeyNode extends MagnifierBaseNode
{
    public String text;
    public Function0 onKeyUp;
    public Function0 onKeyDown;

    /**
     * Задачи, запущенные при нажатии клавиш, по коду клавиши.
     */
    public final LongKeyMap pressedKeys;

    /**
     * Отложенные задачи отпущенных клавиш, по коду клавиши.
     */
    public final LongKeyMap pendingKeys;

    public boolean hasKeyUp;

    public MagnifierKeyNode
    (
        final LayoutScope scope, final CoroutineHost outer,
        final String text, final String vm,
        final Function0 onClick,
        final Function0 onKeyDown,
        final Function0 onKeyUp,
        PointerSource magnifierState,
        final boolean isImportantForAccessibility,
        final boolean onClickLabel
    )

    {
        super(outer, magnifierState, isImportantForAccessibility, onClickLabel, vm, scope, onClick);
        this.text = text;
        this.onKeyDown = onKeyDown;
        this.onKeyUp = onKeyUp;
        // Starts true; MagnifierCallback of kind 1 reads it to decide whether a key-down also
        // refreshes the target.
        hasKeyUp = true;

        // Both maps take the value first and the key code second in put.
        pressedKeys = new LongKeyMap(6);
        pendingKeys = new LongKeyMap(6);
    }

    @Override
    public void applyKeySemantics(final SemanticsScope scope)
    {
        // Only nodes with onKeyDown expose a key-press semantics action, labelled with text.
        if (onKeyDown != null)
            scope.set(SemanticsActionKeys.onKeyPress, new SemanticsActionEntry(text, new SemanticsAction(this, 6)));
    }

    @Override
    public void onCancel()
    {
        // Cancel and reset both end all key jobs the same way.
        releaseAllKeys();
    }

    @Override
    public InputHandlerNode createFocusRequesterNode()
    {
        return new InputHandlerNode(null, null,
            new PointerHandlerFactory(this, 7));
    }

    @Override
    public void onReset()
    {
        releaseAllKeys();
    }

    @Override
    public boolean handleKeyDown(final KeyEvent event)
    {
        final long keyCode = KeyEventUtils.keyCode(event);

        boolean handled = false;

        // A repeated key-down while a press job is still recorded launches nothing. handled is
        // true only when a job starts, so the pending handling below never changes the return
        // value.
        if (onKeyDown != null && pressedKeys.get(keyCode) == null)
        {
            pressedKeys.put(
                CoroutineBuilders.launch(coroutineScope(), null, null, new ChangePasswordSuspendLambda(this, null, 9), 3),
            keyCode);
            handled = true;
        }

        final LongKeyMap pending = pendingKeys;
        final MagnifierHolder holder = (MagnifierHolder) pending.get(keyCode);

        if (holder != null)
        {
            final JobHandle job = holder.state;
            // A running release job that is not dirty is cancelled, the pending callback runs and
            // the entry goes. If it is dirty, it is cancelled but kept for the next key-up. A
            // finished job's entry is simply dropped.
            if (job.isActive())
            {
                job.cancel(null);

                if (!holder.dirty)
                {
                    pendingCallback.invoke();
                    pending.remove(keyCode);
                }
            }
            else
                pending.remove(keyCode);
        }

        return handled;
    }

    @Override
    public void handleKeyUp(final KeyEvent event)
    {
        final long keyCode = KeyEventUtils.keyCode(event);
        // true, если задача нажатия уже завершилась сама
        boolean isActive = false;

        {
            final LongKeyMap pressed = pressedKeys;
            if (pressed.get(keyCode) != null)
            {
                {
                    final PendingAction job = (PendingAction)pressed.get(keyCode);
                    if (job != null)
                    {
                        // A running press job is cancelled. One that already finished marks the
                        // release so that neither onKeyUp nor the pending callback runs and no
                        // release job starts.
                        if (job.isActive())
                            job.cancel(null);
                        else
                            isActive = true;
                    }
                }

                // The press entry is removed whichever way the job ended.
                pressed.remove(keyCode);
            }
        }

        if (onKeyUp != null)
        {
            final LongKeyMap pending = pendingKeys;
            final Object holder = pending.get(keyCode);
            if (holder != null)
            {
                // An entry found here makes this release finish it: onKeyUp runs unless the press
                // job ended by itself, and the entry is removed either way.
                if (!isActive)
                {
                    final Function0 action = onKeyUp;
                    if (action != null)
                        action.invoke();
                }

                pending.remove(keyCode);
            }
            else if (!isActive)
            {
                final CoroutineScope scope = coroutineScope();
                // With no entry, a release job starts for this key code and is recorded in a
                // holder whose dirty flag starts false.
                final KeyReleaseLambda block = new KeyReleaseLambda(this, keyCode, null);
                final DispatchHandle job = CoroutineBuilders.launch(scope, null, null, block, 3);

                final MagnifierHolder magnifierHolder = new MagnifierHolder(job);

                pending.put(magnifierHolder, keyCode);
            }

            return;
        }

        // Without onKeyUp the pending callback runs at once on release.
        if (!isActive)
            pendingCallback.invoke();
    }

    /**
     * Отменяет все задачи нажатых и отпущенных клавиш и очищает обе таблицы.
     */
    public void releaseAllKeys()
    {
        LongKeyMap keyMap = pressedKeys;
        Object[] values = keyMap.values;

        long[] metadata = keyMap.metadata;
        // length is the index of the last metadata word scanned; with fewer than two words it is
        // negative and the scan is skipped.
        int length = metadata.length - 2;

        if (length >= 0)
        {
            int group = 0;
            do
            {
                long word = metadata[group];
                // пропуск групп, где все слоты пусты или удалены
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L)
                {
                    // Full groups scan 8 slots and the last group 7. With length 1, group 0 gives
                    // 8 - ((~(-1)) >>> 31) = 8 and group 1 gives 8 - ((~0) >>> 31) = 7, after
                    // which the loop stops.
                    int slotCount = 8 - ((~(group - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++)
                    {
                        // A control byte below 128 marks a filled slot. Its value sits at index
                        // group * 8 + slot, so group 1 slot 2 reads values[10].
                        if ((word & 255) < 128)
                        {
                            ((PendingAction) values[(group << 3) + slot]).cancel(null);
                        }

                        word >>= 8;
                    }
                    if (slotCount != 8)
                        break;
                }

                if (group == length)
                    break;

                group++;
            } while (true);
        }

        // The table is cleared only after every recorded job has been cancelled.
        keyMap.clear();
        LongKeyMap keyMap2 = pendingKeys;

        Object[] values2 = keyMap2.values;
        long[] metadata2 = keyMap2.metadata;

        int length2 = metadata2.length - 2;
        if (length2 >= 0)
        {
            int group = 0;
            do
            {
                long word = metadata2[group];
                // Same scan for the release table, cancelling each holder's job.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L)
                {
                    int slotCount = 8 - ((~(group - length2)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++)
                    {
                        if ((word & 255) < 128)
                        {
                            ((MagnifierHolder) values2[(group << 3) + slot]).state.cancel(null);
                        }

                        word >>= 8;
                    }
                    if (slotCount != 8)
                        break;
                }

                if (group == length2)
                    break;

                group++;
            }
            while(true);
        }

        keyMap2.clear();
    }
}
