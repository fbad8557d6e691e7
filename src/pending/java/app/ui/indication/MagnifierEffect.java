/*
 * Suspend lambda of two kinds that start and end a focus interaction for a MagnifierBaseNode. Its
 * invoke builds a fresh copy of the same kind and runs invokeSuspend at once with Unit. The node's
 * focusAction field is the state both kinds share. Kind 0 acts only when it is null and stores a
 * new FocusAction; kind 1 acts only when it is set, sends an UpdateAction for it and clears it. A
 * second call of the same kind therefore changes nothing.
 */
package app.ui.indication;

import app.coroutines2.UnitObject;

import app.coroutines5.CoroutineSingletons;

import app.content4.ResumableTask;

import app.ui.dispatch.CoroutineBuilders;

import app.ui.dispatch.CoroutineScope;

import interaction.CoroutineHost;

import interaction.FocusAction;

import interaction.UpdateAction;

import coroutines.Continuation;

import suspending.SuspendLambda2;

import functions.Function2;

import results.CoroutineResultHelper;

public final class MagnifierEffect extends SuspendLambda2 implements Function2
{
    public final MagnifierBaseNode owner;

    /** Дискриминатор. */
    public final int kind;

    public MagnifierEffect(final MagnifierBaseNode owner, final Continuation completion, final int kind)
    {
        super(2, completion);
        
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Continuation create(final Object factory, final Continuation completion)
    {
        // Any kind other than 0 is rebuilt as kind 1; the first argument is ignored.
        switch (kind)
        {
            case 0 ->
            {
                return new MagnifierEffect(owner, completion, 0);
            }
            default ->
            {
                return new MagnifierEffect(owner, completion, 1);
            }
        }
    }

    @Override
    public Object invoke(final Object composer, final Object composable)
    {
        final MagnifierEffect stubManager = this;
        final CoroutineScope scope = (CoroutineScope)composer;
        final Continuation completion = (Continuation)composable;
        switch (kind)
        {
            case 0 ->
            {
                final MagnifierEffect effect = (MagnifierEffect)stubManager.create(scope, completion);
                final UnitObject status = UnitObject.INSTANCE;
                // The body runs synchronously and its return value is dropped; the caller always
                // gets Unit.
                effect.invokeSuspend(status);
                return status;
            }
            default ->
            {
                final MagnifierEffect effect = (MagnifierEffect)stubManager.create(scope, completion);
                final UnitObject status = UnitObject.INSTANCE;
                effect.invokeSuspend(status);
                return status;
            }
        }
    }

    @Override
    public Object invokeSuspend(final Object $result)
    {
        final MagnifierEffect stubManager = this;
        final UnitObject status = UnitObject.INSTANCE;
        switch (kind)
        {
            case 0 ->
            {
                final CoroutineSingletons anchor = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result is checked before the node is read or changed.
                CoroutineResultHelper.throwOnFailure($result);

                final MagnifierBaseNode node = stubManager.owner;
                final FocusAction focusAction = node.focusAction;

                if (focusAction == null)
                {
                    final FocusAction action = new FocusAction();
                    final CoroutineHost host = node.host;

                    // With no host nothing is launched, but the action is still stored below, so a
                    // later kind 1 call can pair with it.
                    if (host != null)
                        CoroutineBuilders.launch(node.coroutineScope(), null, null, new ResumableTask(host, action, null, 12), 3);

                    node.focusAction = action;
                }

                return status;
            }
            default ->
            {
                final CoroutineSingletons instance = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure($result);

                final MagnifierBaseNode node = stubManager.owner;
                final FocusAction focusAction = node.focusAction;
                if (focusAction != null)
                {
                    // The end event wraps the same FocusAction that kind 0 stored, linking the
                    // two.
                    final UpdateAction action = new UpdateAction(focusAction);
                    final CoroutineHost host = node.host;

                    if (host != null)
                        CoroutineBuilders.launch(node.coroutineScope(), null, null, new ResumableTask(host, action, null, 13), 3);

                    // Cleared even when host is null, so the next kind 0 call starts a new action.
                    node.focusAction = null;
                }

                return status;
            }
        }
    }
}
