package app.screens2;

import app.gas.SwitchedLambda;

import m1.ComposableLambdaFactory;

import e1.CompositionLocal;
import e1.Composer;
import e1.ComposerImpl;
import e1.ComposeUtils;
import e1.RecomposeScope;

import app.ui.common.ComposeHelpers;

import pro.obnedor.storage.ui.onboarding.ChoosePathContent;

import s1.Modifier2;

import u7.NavBackStackEntry;
import u7.ProvidedValue;

public abstract class OnBoardingHost {

    /**
     * Has no usable default, so reading it without a provider throws (CompositionLocalDefaults
     * kind 4).
     */
    public static final CompositionLocal LocalOnBoardingNavController;

    static {
        CompositionLocalDefaults defaults = new CompositionLocalDefaults(4);
        LocalOnBoardingNavController = new CompositionLocal(defaults);
    }

    public static final void Content(final Modifier2 modifier, final Composer composer, final int n) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.beginGroup(1932915000);
        // Skips only when the low two bits of n equal 2 and the composer allows skipping.
        // Otherwise the nav controller is remembered and provided to the content.
        if((n & 3) != 2 || !composerImpl.isSkipping()) {
            final NavBackStackEntry rememberNavController = ComposeHelpers.rememberPhotoLoader(new ProvidedValue[0], composerImpl);
            ComposeUtils.provideLocals(OnBoardingHost.LocalOnBoardingNavController.provides(rememberNavController), ComposableLambdaFactory.create(-1517738504, new ChoosePathContent(modifier, rememberNavController), composerImpl), composerImpl, 56);
        }
        else {
            composerImpl.skipGroup();
        }

        final RecomposeScope endToMarker = composerImpl.endGroup();
        if(endToMarker != null) {
            // Registers recomposition with the same modifier and flags so this group can rerun on
            // its own.
            endToMarker.updateScope = new SwitchedLambda(modifier, n, 5);
        }
    }
}
