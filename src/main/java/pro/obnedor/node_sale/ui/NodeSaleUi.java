/*
 * Renders the node-sale web screen. NodeSaleContent resolves a MainWebViewViewModel through Hilt
 * when none is passed, launches an effect keyed on the model and the system dark-theme flag, and
 * collects the model's url flow as state. It picks one of three branches: a footer for ErrorState,
 * the web banner for Loaded, and an error panel with retry for NodeSaleErrorState.
 * WebViewBannerSection hosts an Accompanist WebView: page loads come from a LaunchedEffect keyed
 * on the navigator and url, and page-finished callbacks go to an ActionDispatcher that carries the
 * event callback, the theme flag and the app's NavController. Each callback object is cached in
 * the composition and rebuilt only when its inputs change.
 */
package pro.obnedor.node_sale.ui;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavController;
import app.foundation.BackgroundHelper;
import com.google.accompanist.web.WebViewKt;
import com.google.accompanist.web.WebViewNavigator;
import com.google.accompanist.web.WebViewState;

import app.flow.ActionDispatcher;

import ab.TreeNavigator;

import app.ui.lambdas.FlowUpdateCoroutine;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.certificate.UiActionFunction;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.dispatch4.ModelFlagLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pro.obnedor.checker_node.ui.tasks.elements.share.ScreenContentLambda;
import pro.obnedor.checker_node.ui.web_banner.UrlUpdateCoroutineKt;

import pro.obnedor.core_compose.navigation.StorageNavigationKt;
import pro.obnedor.feature.profile.ui.screens.profile.ProfileDefaultsSupplier;
import pro.obnedor.feature_feedback.ui.screens.feedback.ScreenActionHandler;
import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewLambdaDispatcher;

import app.theme.MelraZoColors;
import app.theme.ShapeDefaults;

import androidx.compose.ui.Modifier;

import app.support2.AppUtils;

import androidx.compose.ui.graphics.Shape;

public abstract class NodeSaleUi {
   /**
    * Both parameters add change bits to the caller's flags: url adds 4 if it changed or 2 if not,
    * and onEvent adds 32 or 16.
    */
   public static final void WebViewBannerSection(String url, Function1 onEvent, Composer composer, int changed) {
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(-1199380119);
      int dirty = changed | (composerImpl.changed(url) ? 4 : 2) | (composerImpl.changedInstance(onEvent) ? 32 : 16);
      // Mask 19 keeps bit 1 and the two unchanged markers; for example, changed=0 with both inputs
      // unchanged gives dirty=18 and 18&19=18, so the body may skip, while a new url gives
      // 20&19=16 and the body runs.
      if ((dirty & 19) == 18 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         boolean isDark = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
         // The web view state is kept through rememberSaveable, so it survives configuration
         // changes.
         WebViewState webViewState = WebViewKt.rememberSaveableWebViewState(composerImpl, 0);
         WebViewNavigator navigator = WebViewKt.rememberWebViewNavigator(null, composerImpl, 0, 1);
         // The app's NavController comes from the local nav host controller and is handed to the
         // ActionDispatcher below.
         NavController navController = (NavController)composerImpl.consume(StorageNavigationKt.getLocalNavHostController());
         Object[] inputs = new Object[0];
         composerImpl.startReplaceGroup(-434421624);
         Object initValue = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (initValue == empty) {
            initValue = new ProfileDefaultsSupplier(10);
            composerImpl.updateRememberedValue(initValue);
         }
         Function0 initUrlState = (Function0)initValue;
         composerImpl.endReplaceGroup();
         // The empty inputs array means the saved url state is never reset by key changes; its
         // initial value comes from a ProfileDefaultsSupplier created once.
         MutableState urlState = (MutableState)RememberSaveableKt.rememberSaveable(inputs, initUrlState, composerImpl, 0);
         composerImpl.startReplaceGroup(-434419711);
         boolean stateChanged = composerImpl.changed(webViewState);
         // (dirty & 14) == 4 holds only when url was flagged as changed. The non-short-circuit |
         // makes every changed() call run on each pass, which keeps the composer's slot order
         // stable.
         boolean effectChanged = (dirty & 14) == 4 | stateChanged | composerImpl.changed(urlState) | composerImpl.changed(navigator);
         Object effectValue = composerImpl.rememberedValue();
         if (effectChanged || effectValue == empty) {
            // The load effect receives the web state, the current url, the saved url state and the
            // navigator.
            Function2 coroutine = UrlUpdateCoroutineKt.loadUrlEffect(webViewState, url, urlState, navigator);
            composerImpl.updateRememberedValue(coroutine);
            effectValue = coroutine;
         }
         Function2 urlEffect = (Function2)effectValue;
         composerImpl.endReplaceGroup();
         // The effect is cancelled and relaunched only when navigator or url changes; a rebuilt
         // lambda alone does not restart a running effect.
         EffectsKt.LaunchedEffect(navigator, url, urlEffect, composerImpl, 0);
         Object[] counterInputs = new Object[0];
         composerImpl.startReplaceGroup(-434414161);
         Object counterInitValue = composerImpl.rememberedValue();
         if (counterInitValue == empty) {
            counterInitValue = new ProfileDefaultsSupplier(11);
            composerImpl.updateRememberedValue(counterInitValue);
         }
         Function0 initCounterState = (Function0)counterInitValue;
         composerImpl.endReplaceGroup();
         // A saved long state, set up the same way as urlState, with its own supplier and no reset
         // keys.
         MutableLongState counterState = (MutableLongState)RememberSaveableKt.rememberSaveable(counterInputs, initCounterState, composerImpl, 0);
         composerImpl.startReplaceGroup(-434411456);
         // (dirty & 112) == 32 tests onEvent's bits 4 to 6 for the changed marker; the dispatcher
         // is also rebuilt for a new counter state, a theme flip or a different NavController
         // instance.
         boolean dispatcherChanged = composerImpl.changed(counterState) | (dirty & 112) == 32 | composerImpl.changed(isDark) | composerImpl.changedInstance(navController);
         Object dispatcherValue = composerImpl.rememberedValue();
         if (dispatcherChanged || dispatcherValue == empty) {
            dispatcherValue = new ActionDispatcher(counterState, onEvent, isDark, navController);
            composerImpl.updateRememberedValue(dispatcherValue);
         }
         Function1 dispatcher = (Function1)dispatcherValue;
         // Closes the previous group and opens the next one, returning its remembered value.
         composerImpl.endReplaceGroup();
         composerImpl.startReplaceGroup(-434389392);
         Object clientValue = composerImpl.rememberedValue();
         // This slot has no keys, so the client is built once with the dispatcher from the first
         // composition and kept while this slot lives.
         if (clientValue == empty) {
            clientValue = new PageFinishedWebViewClient(dispatcher);
            composerImpl.updateRememberedValue(clientValue);
         }
         PageFinishedWebViewClient client = (PageFinishedWebViewClient)clientValue;
         composerImpl.endReplaceGroup();
         // The background colour is the accent of the colour set read from
         // ShapeDefaults.cardShapes.
         long background = ((MelraZoColors)composerImpl.consume(ShapeDefaults.cardShapes)).getAccent();
         Shape shape = RectangleShapeKt.getRectangleShape();
         // The background is applied outermost, then fillMaxSize, then the system-bar padding, so
         // the accent fills the area behind the bars while the page content is inset.
         Modifier modifier = WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxSize(BackgroundHelper.background(Modifier.Companion, background, shape), 1.0F));
         composerImpl.startReplaceGroup(-434377451);
         Object createdValue = composerImpl.rememberedValue();
         if (createdValue == empty) {
            // The onCreated callback has no inputs, so one instance serves every recomposition.
            createdValue = new WebViewLambdaDispatcher(1);
            composerImpl.updateRememberedValue(createdValue);
         }
         Function1 onCreated = (Function1)createdValue;
         composerImpl.endReplaceGroup();
         // Passing false for captureBackPresses means the web view does not consume back presses
         // for its own history.
         WebViewKt.WebView(webViewState, modifier, false, navigator, onCreated, null, client, null, null, composerImpl, 1597440, 420);
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // On restart this function is called again with the same url, onEvent and original flags,
         // which are not the computed dirty value.
         scope.updateScope(new UiActionFunction(url, onEvent, changed, 1));
      }
   }

   /**
    * viewModel may be supplied by the caller; when bit 0 of changed is clear, it is replaced below
    * by the Hilt-resolved instance.
    */
   public static final void NodeSaleContent(MainWebViewViewModel viewModel, Composer composer, int changed) {
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(949451730);
      // Forcing bit 1 means the test reduces to "bit 0 clear": changed=0 gives 2, which may skip,
      // and changed=1 gives 3, which always runs.
      if (((changed | 2) & 3) == 2 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         composerImpl.startDefaults();
         // With bit 0 set and defaults still valid, default resolution is skipped and the caller's
         // model is used unchanged.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         } else {
            // No view model passed: resolve the Hilt view model of the current owner.
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
            // Composing outside any ViewModelStoreOwner fails here with IllegalStateException
            // rather than later.
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
            composerImpl.startReplaceableGroup(1729797275);
            // Owners with a default factory supply their creation extras; any other owner gets
            // empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // The key is null, so each owner holds a single MainWebViewViewModel for this class.
            ViewModel resolved = ViewModelKt.viewModel(MainWebViewViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            viewModel = (MainWebViewViewModel)resolved;
         }

         MainWebViewViewModel model = viewModel;
         composerImpl.endDefaults();
         boolean isDark = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
         composerImpl.startReplaceGroup(-139063699);
         boolean keysChanged = composerImpl.changedInstance(model) | composerImpl.changed(isDark);
         Object effectValue = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (keysChanged || effectValue == empty) {
            // Rebuilt when the model instance or the dark flag changes, so the effect never
            // captures a stale flag.
            effectValue = new FlowUpdateCoroutine(model, isDark, null, 3);
            composerImpl.updateRememberedValue(effectValue);
         }
         Function2 themeEffect = (Function2)effectValue;
         composerImpl.endReplaceGroup();
         // Launched again each time the model or the system theme changes, using the block
         // remembered just above.
         EffectsKt.LaunchedEffect(model, Boolean.valueOf(isDark), themeEffect, composerImpl, 0);
         // Each value the url flow emits triggers a recomposition that picks one of the branches
         // below.
         NodeSaleState state = (NodeSaleState)SnapshotStateKt.collectAsState(model.getUrlFlow(), null, null, composerImpl, 0, 3).getValue();
         if (state instanceof ErrorState) {
            composerImpl.startReplaceGroup(-139059494);
            TreeNavigator.showProfileFooter(null, composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else if (state instanceof Loaded) {
            composerImpl.startReplaceGroup(-139057760);
            String url = ((Loaded)state).getUrl();
            composerImpl.startReplaceGroup(-139056459);
            boolean modelChanged = composerImpl.changedInstance(model);
            Object handlerValue = composerImpl.rememberedValue();
            if (modelChanged || handlerValue == empty) {
               // Binds onEvent to the model's onEvent method; rebuilt only when the model instance
               // changes.
               handlerValue = new ScreenActionHandler(1, model, MainWebViewViewModel.class, "onEvent", "onEvent$checker_node_release(Lpro/obnedor/node_sale/ui/NodeSaleEvent;)V", 0, 9);
               composerImpl.updateRememberedValue(handlerValue);
            }
            Function1 onEvent = (Function1)handlerValue;
            composerImpl.endReplaceGroup();
            WebViewBannerSection(url, (Function1)onEvent, composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            // Any value that is none of the three handled types, null included, closes its group
            // and throws NoWhenBranchMatchedException.
            if (!(state instanceof NodeSaleErrorState)) {
               composerImpl.startReplaceGroup(-139061970);
               composerImpl.endReplaceGroup();
               throw new kotlin.NoWhenBranchMatchedException();
            }

            composerImpl.startReplaceGroup(-139054843);
            composerImpl.startReplaceGroup(-139053514);
            boolean retryChanged = composerImpl.changedInstance(model) | composerImpl.changed(isDark);
            Object retryValue = composerImpl.rememberedValue();
            if (retryChanged || retryValue == empty) {
               // The retry callback captures the model and the current dark flag, and is rebuilt
               // when either changes.
               retryValue = new ModelFlagLambda(model, isDark, 2);
               composerImpl.updateRememberedValue(retryValue);
            }
            Function0 onRetry = (Function0)retryValue;
            composerImpl.endReplaceGroup();
            AppUtils.ErrorContent(onRetry, null, composerImpl, 0);
            composerImpl.endReplaceGroup();
         }
         // Writing back the resolved model makes the restart lambda re-invoke with it instead of
         // the caller's original argument.
         viewModel = model;
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenContentLambda(viewModel, changed, 20));
      }
   }
}
