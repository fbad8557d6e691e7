/*
 * Turns each incoming screen event into a new PresenterState paired with the router and submits it
 * to the presenter.
 */
package app.ui5;

import events.ScreenEvent;

import navigation.Router;

import presentation.Presenter;

import screens.PresenterState;

public final class ScreenPresenter extends android.support.v4.media.session.a_2
{

    public final Presenter presenter;

    public final Router router;

    public ScreenPresenter(Presenter presenter, Router router) {
        this.presenter = presenter;
        this.router = router;
    }

    @Override
    public final void j0(ScreenEvent event) {
        PresenterState presenterState = new PresenterState(
                event, router
        );
        presenter.submit(presenterState);
    }
}
