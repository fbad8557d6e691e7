package pro.obnedor.node_sale.ui;

import app.coroutines.ViewUtils;

import app.flow.ActionDispatcher;

import ab.TreeNavigator;

import app.ui.lambdas.FlowUpdateCoroutine;

import e0.a2_2;

import e1.Composer;
import e1.ComposerImpl;
import e1.RecomposeScopeImpl;
import e1.b1_2;
import e1.j1_2;

import g5.HasDefaultViewModelProviderFactory;
import g5.ViewModel;
import g5.ViewModelStoreOwner;

import app.certificate.UiActionFunction;

import j5.CreationExtras;

import k5.LocalViewModelStoreOwner;

import app.dispatch4.ModelFlagLambda;

import pi.Function0;
import pi.Function1;
import pi.Function2;

import pro.obnedor.checker_node.ui.tasks.elements.share.ScreenContentLambda;
import pro.obnedor.checker_node.ui.web_banner.UrlUpdateCoroutine;
import pro.obnedor.core_compose.navigation.StorageNavigationKt;
import pro.obnedor.feature.profile.ui.screens.profile.ProfileDefaultsSupplier;
import pro.obnedor.feature_feedback.ui.screens.feedback.ScreenActionHandler;
import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewLambdaDispatcher;

import app.theme.MelraZoColors;
import app.theme.ShapeDefaults;

import s1.Modifier;

import app.support2.AppUtils;

import app.animation2.ComposerOutline;

import app.coroutine2.v_2;

import reflect.KFunction;

import app.ui.indication.n_2;

import z1.Shape;
import z1.z_2;

/**
 * Compose entry points for the node-sale screen and its web view.
 */
public abstract class NodeSaleUi {
   public static final void WebViewBannerSection(String url, Function1 onEvent, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.e0(-1199380119);
      // url uses the two bits at mask 6 (4 = changed, 2 = unchanged). onEvent uses mask 48 (32 =
      // changed, 16 = unchanged).
      int dirty = changed | (composerImpl.g(url) ? 4 : 2) | (composerImpl.i(onEvent) ? 32 : 16);
      // Mask 19 covers bit 0 and the onEvent bits. A result of 18 means onEvent is unchanged and
      // bit 0 is clear, so F() can permit skipping.
      if ((dirty & 19) == 18 && composerImpl.F()) {
         composerImpl.W();
      } else {
         boolean isDark = n_2.r(composerImpl);
         v_2 webViewState = vb.o_2.c(composerImpl);
         vb.u_2 navigator = vb.o_2.d(composerImpl);
         u7.n_2 navController = (u7.n_2)composerImpl.k(StorageNavigationKt.navItemsFlow);
         Object[] inputs = new Object[0];
         composerImpl.c0(-434421624);
         Object initValue = composerImpl.Q();
         e1.g_2 empty = e1.n_2.a;
         if (initValue == empty) {
            initValue = new ProfileDefaultsSupplier(10);
            composerImpl.n0(initValue);
         }
         Function0 initUrlState = (Function0)initValue;
         composerImpl.q(false);
         b1_2 urlState = (b1_2)p1.k_2.f(inputs, initUrlState, composerImpl);
         composerImpl.c0(-434419711);
         boolean stateChanged = composerImpl.g(webViewState);
         // (dirty & 14) == 4 is true when url changed. Any changed input forces a new
         // UrlUpdateCoroutine.
         boolean effectChanged = (dirty & 14) == 4 | stateChanged | composerImpl.g(urlState) | composerImpl.g(navigator);
         Object effectValue = composerImpl.Q();
         if (effectChanged || effectValue == empty) {
            UrlUpdateCoroutine coroutine = new UrlUpdateCoroutine(webViewState, url, urlState, navigator, null, 1);
            composerImpl.n0(coroutine);
            effectValue = coroutine;
         }
         Function2 urlEffect = (Function2)effectValue;
         composerImpl.q(false);
         // The effect is keyed on navigator and url, so it relaunches when either one changes.
         e1.u_2.g(navigator, url, urlEffect, composerImpl);
         Object[] counterInputs = new Object[0];
         composerImpl.c0(-434414161);
         Object counterInitValue = composerImpl.Q();
         if (counterInitValue == empty) {
            counterInitValue = new ProfileDefaultsSupplier(11);
            composerImpl.n0(counterInitValue);
         }
         Function0 initCounterState = (Function0)counterInitValue;
         composerImpl.q(false);
         j1_2 counterState = (j1_2)p1.k_2.f(counterInputs, initCounterState, composerImpl);
         composerImpl.c0(-434411456);
         // (dirty & 112) == 32 is true when onEvent changed. The dispatcher is also rebuilt when
         // the counter state, theme or controller changes.
         boolean dispatcherChanged = composerImpl.g(counterState) | (dirty & 112) == 32 | composerImpl.h(isDark) | composerImpl.i(navController);
         Object dispatcherValue = composerImpl.Q();
         if (dispatcherChanged || dispatcherValue == empty) {
            dispatcherValue = new ActionDispatcher(counterState, onEvent, isDark, navController);
            composerImpl.n0(dispatcherValue);
         }
         Function1 dispatcher = (Function1)dispatcherValue;
         // Closes the previous group and opens the next one, returning its remembered value.
         Object clientValue = ComposerOutline.nextGroupValue(-434389392, composerImpl, false);
         if (clientValue == empty) {
            // The client is remembered only on first composition. It keeps the dispatcher built at
            // that time, even if a later recomposition rebuilds the dispatcher.
            clientValue = new StateFlow(dispatcher);
            composerImpl.n0(clientValue);
         }
         StateFlow client = (StateFlow)clientValue;
         composerImpl.q(false);
         long background = ((MelraZoColors)composerImpl.k(ShapeDefaults.cardShapes)).getAccent();
         Shape shape = z_2.b;
         // Full-width background in the accent color, clipped to shape z_2.b.
         Modifier modifier = e0.e_2.D(a2_2.d(n_2.f(s1.m_2.b, background, shape), 1.0F));
         composerImpl.c0(-434377451);
         Object createdValue = composerImpl.Q();
         if (createdValue == empty) {
            // The created-callback is built once and never depends on inputs.
            createdValue = new WebViewLambdaDispatcher(1);
            composerImpl.n0(createdValue);
         }
         Function1 onCreated = (Function1)createdValue;
         composerImpl.q(false);
         vb.o_2.b(webViewState, modifier, false, navigator, onCreated, null, client, null, null, composerImpl, 1597440, 420);
      }

      RecomposeScopeImpl scope = composerImpl.u();
      if (scope != null) {
         // Lets the scope restart with the same url, onEvent and flags.
         scope.d = new UiActionFunction(url, onEvent, changed, 1);
      }
   }

   /**
    * Shows the error, URL or retry view for the current urlFlow state. With no model given, it
    * resolves one from the current ViewModelStoreOwner.
    */
   public static final void NodeSaleContent(MainWebViewViewModel viewModel, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.e0(949451730);
      // Skipping requires bit 0 of changed to be clear. OR-ing 2 in ignores bit 1.
      if (((changed | 2) & 3) == 2 && composerImpl.F()) {
         composerImpl.W();
      } else {
         composerImpl.Y();
         // When bit 0 is set and C() is false, the passed viewModel is kept and resolution is
         // skipped.
         if ((changed & 1) != 0 && !composerImpl.C()) {
            composerImpl.W();
         } else {
            // No view model passed: resolve the Hilt view model of the current owner.
            composerImpl.d0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composerImpl);
            // Resolution needs an owner, so composing outside one throws.
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            lg.f_2 factory = g9.f_2.I(owner, composerImpl);
            composerImpl.d0(1729797275);
            // Creation extras come from the owner when it supplies a default factory. Otherwise
            // j5.a_2.b is used.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).d() : j5.a_2.b;
            ViewModel resolved = AppUtils.resolveViewModel(MainWebViewViewModel.class, owner, factory, extras, composerImpl);
            composerImpl.q(false);
            composerImpl.q(false);
            viewModel = (MainWebViewViewModel)resolved;
         }

         MainWebViewViewModel model = viewModel;
         composerImpl.r();
         boolean isDark = n_2.r(composerImpl);
         composerImpl.c0(-139063699);
         // The theme effect relaunches when the model or the dark-mode flag changes.
         boolean keysChanged = composerImpl.i(model) | composerImpl.h(isDark);
         Object effectValue = composerImpl.Q();
         e1.g_2 empty = e1.n_2.a;
         if (keysChanged || effectValue == empty) {
            effectValue = new FlowUpdateCoroutine(model, isDark, null, 3);
            composerImpl.n0(effectValue);
         }
         Function2 themeEffect = (Function2)effectValue;
         composerImpl.q(false);
         e1.u_2.f(composerImpl, null, themeEffect);
         // Each state branch opens its own group, so switching states never reuses another
         // branch's remembered slots.
         NodeSaleState state = (NodeSaleState)e1.u_2.m(model.urlFlow, composerImpl).getValue();
         if (state instanceof ErrorState) {
            composerImpl.c0(-139059494);
            TreeNavigator.showProfileFooter(null, composerImpl, 0);
            composerImpl.q(false);
         } else if (state instanceof LoadedUrlState) {
            composerImpl.c0(-139057760);
            String url = ((LoadedUrlState)state).url;
            composerImpl.c0(-139056459);
            boolean modelChanged = composerImpl.i(model);
            Object handlerValue = composerImpl.Q();
            if (modelChanged || handlerValue == empty) {
               // Bound reference to the model's onEvent, rebuilt only when the model instance
               // changes.
               handlerValue = new ScreenActionHandler(1, model, MainWebViewViewModel.class, "onEvent", "onEvent$checker_node_release(Lpro/obnedor/node_sale/ui/NodeSaleEvent;)V", 0, 9);
               composerImpl.n0(handlerValue);
            }
            KFunction onEvent = (KFunction)handlerValue;
            composerImpl.q(false);
            WebViewBannerSection(url, (Function1)onEvent, composerImpl, 0);
            composerImpl.q(false);
         } else {
            // Any state type other than the three handled here throws.
            if (!(state instanceof NodeSaleErrorState)) {
               throw ViewUtils.configureAndCreate(-139061970, composerImpl, false);
            }

            composerImpl.c0(-139054843);
            composerImpl.c0(-139053514);
            boolean retryChanged = composerImpl.i(model) | composerImpl.h(isDark);
            Object retryValue = composerImpl.Q();
            if (retryChanged || retryValue == empty) {
               // The retry action captures the current isDark value, so it is rebuilt when the
               // theme changes.
               retryValue = new ModelFlagLambda(model, isDark, 2);
               composerImpl.n0(retryValue);
            }
            Function0 onRetry = (Function0)retryValue;
            composerImpl.q(false);
            AppUtils.ErrorContent(onRetry, null, composerImpl, 0);
            composerImpl.q(false);
         }
         viewModel = model;
      }

      RecomposeScopeImpl scope = composerImpl.u();
      if (scope != null) {
         // Lets the scope restart with the resolved model and the same flags.
         scope.d = new ScreenContentLambda(viewModel, changed, 20);
      }
   }
}
