/*
 * Draws the settings screen with Jetpack Compose. SettingsScreen gets a SettingsViewModel through
 * Hilt, collects its state and wires its event flow. It also builds remembered callbacks for
 * events, back and two navigators, then hands them to SettingsContent. SettingsContent lays out a
 * full-size column with a top bar and an inner column of rows, each drawn by SettingsItem as an
 * icon, a title and, for auto-lock only, a value element. Each row action is kept with
 * rememberedValue and rebuilt only when a callback it captures changes. All three functions merge
 * the caller's changed bits with their own checks, skip when nothing differs, and register a
 * restart lambda that replays the call.
 */
package pro.obnedor.feature.profile.ui.screens.settings;

import kotlinx.coroutines.flow.SharedFlow;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import app.foundation.BackgroundHelper;
import app.state.NavProvidersKt;
import app.ui.common.ComposeHelpers;
import interop.ComposeJava;
import interop.ComposeNodes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dispatch4.j;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.checker_node.ui.tasks.elements.share.ScreenContentLambda;
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareActionReference;
import pro.obnedor.checker_node.ui.wallet.WalletReferenceAdapter;
import pro.obnedor.feature.profile.ui.screens.profile.ProfileNavigationLambda;
import pro.obnedor.feature.files.ui.files.BuyTbyNavigationAction;
import pro.obnedor.feature.files.ui.files.FilesNavigationLambda;
import pro.obnedor.feature.files.ui.files.NavigationActionRunner;
import pro.obnedor.feature.files.ui.fullscreen.InvokeAction;
import pro.obnedor.feature.files.ui.fullscreen.ViewModelActionDispatcher;
import pro.obnedor.feature.files.ui.search.TopBarLambda;
import pro.obnedor.feature.profile.ui.ProfileRoute;
import pro.obnedor.storage.R;

import app.shared3.ThemedTextKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import interop.ThemeJava;

public abstract class SettingsScreenKt {
	/**
	 * Draws one settings row. changed carries what the caller already knows about each parameter,
	 * three bits per parameter after bit 0. Bit 8 of defaults marks expanded as omitted.
	 */
	public static final void SettingsItem(int icon, String title, Boolean value, boolean expanded, Function0 onClick, Composer composer, int changed, int defaults) {
		Composer impl = composer;
		impl.startRestartGroup(1629618155);
		// icon uses bits 1–3 (4 changed, 2 same) and title uses bits 4–6 (32/16), and both are
		// always checked here. value is checked only when the caller left its 384 slot empty, so
		// rows passing 384 with a null value never call changed(null).
		int dirty = (impl.changed(icon) ? 4 : 2) | changed | (impl.changed(title) ? 32 : 16);
		if ((changed & 384) == 0) {
			dirty |= impl.changed(value) ? 256 : 128;
		}
		int expandedDefault = defaults & 8;
		// With defaults bit 8 set, the expanded slot is marked static (3072) because the value is
		// replaced by false below. Otherwise changed(expanded) fills the slot unless the caller
		// already set it.
		if (expandedDefault != 0) {
			dirty |= 3072;
		} else if ((changed & 3072) == 0) {
			dirty |= impl.changed(expanded) ? 2048 : 1024;
		}
		int flags = dirty | (impl.changedInstance(onClick) ? 16384 : 8192);
		// The mask 9363 selects bit 0 and the low bit of each of the five slots. 9362 is
		// 2+16+128+1024+8192, meaning every slot reads same or static and no restart is forced. In
		// that case, with the composer skipping, the row is left as it was; any changed slot, such
		// as 4 for icon, breaks the match.
		if ((flags & 9363) == 9362 && impl.getSkipping()) {
			impl.skipToGroupEnd();
		} else {
			impl.startDefaults();
			// On a restart (bit 0 set) with valid defaults, the defaults group is skipped and
			// expanded keeps the replayed value. Otherwise an omitted expanded becomes false.
			if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
				impl.skipToGroupEnd();
			} else if (expandedDefault != 0) {
				expanded = false;
			}
			impl.endDefaults();
			impl.startReplaceGroup(64069085);
			// 57344 masks onClick's slot, and 16384 means changedInstance saw a different lambda,
			// so the remembered wrapper must be rebuilt to call the new one.
			boolean onClickChanged = (flags & 57344) == 16384;
			Object clickAction = impl.rememberedValue();
			// Composer.Companion.getEmpty() is the same value SettingsScreen calls empty; meeting it means no action has
			// been stored yet.
			if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
				// The InvokeAction stays in the slot table, so the row keeps the same handler
				// object for as long as onClick stays the same instance.
				clickAction = new InvokeAction(7, onClick);
				impl.updateRememberedValue(clickAction);
			}
			Function0 clickHandler = (Function0) clickAction;
			impl.endReplaceGroup();
			Modifier.Companion modifier = Modifier.Companion;
			// The result of ua.o_2.S is padded here and again on the next line, then
			// fillMaxWidth(1.0F) makes the row span its parent's width.
			Modifier clickableModifier = ComposeNodes.padding(ua.o_2.S(6, impl, clickHandler, modifier), 0.0F, 12, 1);
			float padding = 8;
			Modifier rowModifier = SizeKt.fillMaxWidth(ComposeNodes.padding(clickableModifier, padding, 0.0F, 2), 1.0F);
			// Row: icon, title and optional toggle
			Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
			// Row children start at the leading edge and are centred vertically.
			MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, impl, 48);
			int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
			CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
			Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, rowModifier);
			ComposeUiNode.Companion.getClass();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			impl.startReusableNode();
			// While inserting, a new layout node is created from the factory; on recomposition the
			// existing node is reused. Either way, the setters below apply the measure policy,
			// locals, key hash and modifier, and every child emitted before endNode belongs to
			// this row.
			if (impl.getInserting()) {
				impl.createNode(nodeFactory);
			} else {
				impl.useNode();
			}
			ComposeNodes.set(impl, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
			ComposeNodes.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			ComposeNodes.set(impl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
			ComposeNodes.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
			ComposeNodes.set(impl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
			// flags & 14 forwards only the icon's slot bits to painterResource.
			Painter painter = PainterResources_androidKt.painterResource(icon, impl, flags & 14);
			long tint = rn.c_2.a;
			androidx.compose.ui.graphics.ColorFilter colorFilter = ThemeJava.tint(tint);
			Modifier iconModifier = ComposeNodes.padding(ComposeJava.background(modifier, rn.c_2.d, ComposeNodes.roundedShape(20)), padding);
			// expanded only decides whether the icon is turned 180 degrees; in SettingsContent
			// only the about row passes true.
			ImageKt.Image(painter, null, expanded ? RotateKt.rotate(iconModifier, 180.0F) : iconModifier, null, null, 0.0F, colorFilter, impl, 56, 56);
			SpacerKt.Spacer(ComposeNodes.width(modifier, 16), impl, 0);
			// This is the guard a layout weight requires; with the constant 1.0F, the throw is
			// never reached.
			if (!(1.0F > 0.0)) {
				InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
			}
			// A weight of 1.0F with fill makes the title take the width left after the icon and
			// spacer, which pushes any value element to the end. flags >> 3 & 14 moves the title's
			// slot into the first-parameter position for ThemedText.
			ThemedTextKt.ThemedText(title, new LayoutWeightElement(1.0F, true), 0L, 0, 0, null, null, 0L, 0L, impl, flags >> 3 & 14, 508);
			// Putting the optional element in its own group lets it appear or vanish without
			// disturbing the slots around it.
			impl.startReplaceGroup(-1364847702);
			// In SettingsContent only the auto-lock row passes a non-null value, so only that row
			// emits an element after the title.
			if (value != null) {
				android.support.v4.media.session.a_2.F(null, value, null, impl, 384, 1);
			}
			impl.endReplaceGroup();
			impl.endNode();
		}
		// endRestartGroup returns a scope only when this call can be recomposed on its own. The
		// scope then replays the row through SettingsItemRenderer with the original changed and
		// defaults.
		ScopeUpdateScope recomposeScope = impl.endRestartGroup();
		if (recomposeScope != null) {
			recomposeScope.updateScope(new SettingsItemRenderer(icon, title, value, expanded, onClick, changed, defaults));
		}
	}

	/**
	 * Entry composable that resolves the view model, connects its event flow and state, and builds
	 * the callbacks SettingsContent needs.
	 */
	public static final void SettingsScreen(SettingsViewModel viewModel, Composer composer, int changed) {
		Composer impl = composer;
		impl.startRestartGroup(1146130534);
		SettingsViewModel settingsViewModel;
		// viewModel has a default, so its slot is forced to same (|2). With bit 0 clear and the
		// composer skipping, the last output is kept and the passed viewModel is reused.
		if (((changed | 2) & 3) == 2 && impl.getSkipping()) {
			impl.skipToGroupEnd();
			settingsViewModel = viewModel;
		} else {
			impl.startDefaults();
			// A restart with valid defaults keeps the replayed view model. Otherwise the default
			// is taken from the ViewModelStoreOwner in scope.
			if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
				impl.skipToGroupEnd();
				settingsViewModel = viewModel;
			} else {
				impl.startReplaceGroup(1890788296);
				ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
				if (storeOwner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				}
				// The Hilt factory supplies SettingsViewModel's constructor dependencies.
				ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, impl, 0);
				impl.startReplaceGroup(1729797275);
				// Owners with a default factory supply their own creation extras; all others get the empty ones.
				CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
				// viewModel returns the instance already held in the owner's store for this class
				// when one exists, so later compositions get the same view model and the same
				// flows.
				ViewModel model = ViewModelKt.viewModel(SettingsViewModel.class, storeOwner, null, factory, extras, impl, 0, 0);
				impl.endReplaceGroup();
				impl.endReplaceGroup();
				settingsViewModel = (SettingsViewModel) model;
			}
			impl.endDefaults();
			// There are two controllers: the app-wide NavHostController from
			// LocalAppNavController, and a NavController from ProfileRoute.contentCache. The
			// second also backs onBack.
			NavHostController navController = (NavHostController) impl.consume(NavProvidersKt.LocalAppNavController);
			NavController navigator = (NavController) impl.consume(ProfileRoute.contentCache);
			SharedFlow eventFlow = settingsViewModel.eventFlow;
			impl.startReplaceGroup(1250506519);
			// The bitwise | runs both changedInstance calls on every pass, so both comparisons are
			// recorded. The handler is rebuilt if either the view model or navController is a new
			// instance.
			boolean eventHandlerChanged = impl.changedInstance(settingsViewModel) | impl.changedInstance(navController);
			Object eventHandler = impl.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (eventHandlerChanged || eventHandler == empty) {
				eventHandler = new j(21, settingsViewModel, navController);
				impl.updateRememberedValue(eventHandler);
			}
			Function1 onEventEmitted = (Function1) eventHandler;
			impl.endReplaceGroup();
			ua.o_2.k(eventFlow, onEventEmitted, impl, 0);
			// collectAsState starts from the StateFlow's current value, initially autoLockOn
			// false. Reading getValue here subscribes this scope, so each new SettingsScreenState
			// recomposes the screen.
			SettingsScreenState settingsScreenState = (SettingsScreenState) SnapshotStateKt.collectAsState(settingsViewModel.state, null, null, impl, 0, 3).getValue();
			impl.startReplaceGroup(1250512350);
			boolean viewModelChanged = impl.changedInstance(settingsViewModel);
			Object eventAction = impl.rememberedValue();
			// The onEvent reference is rebuilt only for a new view model, so SettingsContent
			// receives the same Function1 across recompositions and can skip.
			if (viewModelChanged || eventAction == empty) {
				eventAction = new ViewModelActionDispatcher(1, settingsViewModel, SettingsViewModel.class, "onEvent",
						"onEvent(Lpro/obnedor/feature/profile/ui/screens/settings/SettingsScreenEvent;)V", 0, 24);
				impl.updateRememberedValue(eventAction);
			}
			Object onEventFunction = eventAction;
			impl.endReplaceGroup();
			Function1 onEvent = (Function1) onEventFunction;
			impl.startReplaceGroup(1250513358);
			boolean navigatorChanged = impl.changedInstance(navigator);
			Object backAction = impl.rememberedValue();
			if (navigatorChanged || backAction == empty) {
				// The same rule applies here: the name and "popBackStack()Z" must match NavController.
				ShareActionReference popBackStack = new ShareActionReference(0, navigator, NavController.class, "popBackStack", "popBackStack()Z", 8, 22);
				impl.updateRememberedValue(popBackStack);
				backAction = popBackStack;
			}
			Function0 onBack = (Function0) backAction;
			// applyBoolIntFlow receives the composer, a group key and navController. Like
			// changedInstance in the other blocks, its boolean result decides whether the navigate
			// reference is rebuilt.
			boolean navControllerChanged = CheckerHelpers.applyBoolIntFlow(impl, false, 1250515046, navController);
			Object navigateAction = impl.rememberedValue();
			if (navControllerChanged || navigateAction == empty) {
				// This reference is bound to the app-wide controller and becomes onNavigate, which
				// the change PIN, account, security and analytics rows use.
				WalletReferenceAdapter navigate = new WalletReferenceAdapter(2, navController, NavHostController.class, "navigate",
						"navigate(Ljava/lang/Object;Lkotlin/jvm/functions/Function1;)V", 0, 8);
				impl.updateRememberedValue(navigate);
				navigateAction = navigate;
			}
			Object navigateFunction = navigateAction;
			impl.endReplaceGroup();
			Function2 onNavigate = (Function2) navigateFunction;
			impl.startReplaceGroup(1250516618);
			boolean profileNavigatorChanged = impl.changedInstance(navigator);
			Object profileNavigateAction = impl.rememberedValue();
			if (profileNavigatorChanged || profileNavigateAction == empty) {
				// This is the same kind of reference, bound to the ProfileRoute controller; it
				// becomes onProfileNavigate, which the upload, accounts, language and about rows
				// use.
				WalletReferenceAdapter navigate = new WalletReferenceAdapter(2, navigator, NavController.class, "navigate",
						"navigate(Ljava/lang/Object;Lkotlin/jvm/functions/Function1;)V", 0, 9);
				impl.updateRememberedValue(navigate);
				profileNavigateAction = navigate;
			}
			Object profileNavigateFunction = profileNavigateAction;
			impl.endReplaceGroup();
			// changed 0 leaves every slot unknown, so SettingsContent checks all five arguments
			// itself.
			SettingsContent(settingsScreenState, onEvent, onBack, onNavigate, (Function2) profileNavigateFunction, impl, 0);
		}
		ScopeUpdateScope recomposeScope = impl.endRestartGroup();
		if (recomposeScope != null) {
			// The restart lambda receives the resolved view model rather than the incoming
			// argument.
			recomposeScope.updateScope(new ScreenContentLambda(settingsViewModel, changed, 14));
		}
	}

	/**
	 * Lays out the screen from a state and four callbacks. Every row's click goes through one of
	 * those callbacks.
	 */
	public static final void SettingsContent(SettingsScreenState settingsScreenState, Function1 onEvent, Function0 onBack, Function2 onNavigate, Function2 onProfileNavigate, Composer composer, int changed) {
		Composer impl = composer;
		impl.startRestartGroup(-1245278975);
		// The slots are: state 4/2, onEvent 32/16, onBack 256/128, onNavigate 2048/1024 and
		// onProfileNavigate 16384/8192. state is compared with equals, so a new
		// SettingsScreenState with the same autoLockOn counts as same.
		int dirty = changed | (impl.changed(settingsScreenState) ? 4 : 2) | (impl.changedInstance(onEvent) ? 32 : 16) | (impl.changedInstance(onBack) ? 256 : 128)
				| (impl.changedInstance(onNavigate) ? 2048 : 1024) | (impl.changedInstance(onProfileNavigate) ? 16384 : 8192);
		// This uses the same mask as SettingsItem: the function skips only when all five slots
		// read same and bit 0 is clear.
		if ((dirty & 9363) == 9362 && impl.getSkipping()) {
			impl.skipToGroupEnd();
		} else {
			impl.startDefaults();
			if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
				impl.skipToGroupEnd();
			}
			impl.endDefaults();
			Modifier.Companion modifier = Modifier.Companion;
			// The outer column fills the screen and paints the theme background with a rectangle
			// shape.
			Modifier screenModifier = ComposeJava.background(SizeKt.fillMaxSize(modifier, 1.0F), ThemeJava.background(impl), RectangleShapeKt.getRectangleShape());
			Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
			Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
			MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, impl, 0);
			int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
			CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
			Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, screenModifier);
			ComposeUiNode.Companion.getClass();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			impl.startReusableNode();
			if (impl.getInserting()) {
				impl.createNode(nodeFactory);
			} else {
				impl.useNode();
			}
			// The setters are fetched once and reused for the inner column below.
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeNodes.set(impl, columnMeasurePolicy, setMeasurePolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeNodes.set(impl, localMap, setLocalMap);
			Integer keyHash = compositeKeyHash;
			Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeNodes.set(impl, keyHash, setCompositeKeyHash);
			Function1 updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
			ComposeNodes.reconcile(impl, updateNode);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeNodes.set(impl, materializedModifier, setModifier);
			// Top bar with back navigation
			ne.b_2.n(null, 0, null, false, false,
					ComposableLambdaKt.rememberComposableLambda(1193833875, true, new TopBarLambda(13, onBack), impl, 54), SettingsMenuItems.menuItem, null, impl, 1769472,
					159);
			SpacerKt.Spacer(ComposeNodes.height(modifier, 32), impl, 0);
			Modifier listModifier = ComposeNodes.padding(modifier, 12, 0.0F, 2);
			MeasurePolicy listMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, impl, 0);
			int listKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
			CompositionLocalMap listLocalMap = impl.getCurrentCompositionLocalMap();
			Modifier listMaterializedModifier = ComposedModifierKt.materializeModifier(impl, listModifier);
			// This is the second node, the inner column that holds every row; it is created or
			// reused like the outer one.
			impl.startReusableNode();
			if (impl.getInserting()) {
				impl.createNode(nodeFactory);
			} else {
				impl.useNode();
			}
			ComposeNodes.set(impl, listMeasurePolicy, setMeasurePolicy);
			ComposeNodes.set(impl, listLocalMap, setLocalMap);
			ComposeNodes.set(impl, listKeyHash, setCompositeKeyHash);
			ComposeNodes.reconcile(impl, updateNode);
			ComposeNodes.set(impl, listMaterializedModifier, setModifier);
			String changePinTitle = StringResources_androidKt.stringResource(R.string.change_pin_code, impl, 0);
			impl.startReplaceGroup(-1657478951);
			// 7168 masks onNavigate's slot, and 2048 means a new onNavigate. Each row's group
			// checks only the callbacks its own action captures.
			int navigateFlags = dirty & 7168;
			boolean changePinChanged = navigateFlags == 2048;
			Object changePinAction = impl.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (changePinChanged || changePinAction == empty) {
				// The first argument tells FilesNavigationLambda which action to run with the
				// captured callback; each row passes a different number.
				changePinAction = new FilesNavigationLambda(14, onNavigate);
				impl.updateRememberedValue(changePinAction);
			}
			Function0 onChangePin = (Function0) changePinAction;
			impl.endReplaceGroup();
			// 384 marks value as static for a null value, and defaults 8 lets expanded fall back
			// to false.
			SettingsItem(R.drawable.ic_24_change_pin_dark, changePinTitle, null, false, onChangePin, impl, 384, 8);
			String accountTitle = StringResources_androidKt.stringResource(R.string.account, impl, 0);
			impl.startReplaceGroup(-1657473545);
			boolean accountChanged = navigateFlags == 2048;
			Object accountAction = impl.rememberedValue();
			if (accountChanged || accountAction == empty) {
				accountAction = new FilesNavigationLambda(15, onNavigate);
				impl.updateRememberedValue(accountAction);
			}
			Function0 onAccount = (Function0) accountAction;
			impl.endReplaceGroup();
			SettingsItem(R.drawable.ic_24_profile_stroke_dark, accountTitle, null, false, onAccount, impl, 384, 8);
			String securityTitle = StringResources_androidKt.stringResource(R.string.security, impl, 0);
			impl.startReplaceGroup(-1657467496);
			// 112 masks onEvent's slot, and 32 means a new onEvent.
			int eventFlags = dirty & 112;
			boolean securityChanged = (eventFlags == 32) | (navigateFlags == 2048);
			Object securityAction = impl.rememberedValue();
			if (securityChanged || securityAction == empty) {
				// This action captures both onEvent and onNavigate, so a change in either rebuilds
				// it.
				securityAction = new BuyTbyNavigationAction(onEvent, onNavigate);
				impl.updateRememberedValue(securityAction);
			}
			Function0 onSecurity = (Function0) securityAction;
			impl.endReplaceGroup();
			SettingsItem(R.drawable.ic_24_lock, securityTitle, null, false, onSecurity, impl, 384, 8);
			String autoLockTitle = StringResources_androidKt.stringResource(R.string.autolock, impl, 0);
			// The value is boxed from the state's boolean, so it is never null and this row always
			// shows its value element.
			Boolean autoLockOn = settingsScreenState.autoLockOn;
			impl.startReplaceGroup(-1657458796);
			boolean autoLockChanged = eventFlags == 32;
			Object autoLockAction = impl.rememberedValue();
			if (autoLockChanged || autoLockAction == empty) {
				autoLockAction = new NavigationActionRunner(27, onEvent);
				impl.updateRememberedValue(autoLockAction);
			}
			Function0 onAutoLock = (Function0) autoLockAction;
			impl.endReplaceGroup();
			// changed 0 is passed because the value follows state, so SettingsItem runs
			// changed(value) itself and the row updates when auto-lock flips.
			SettingsItem(R.drawable.ic_24_autolock_dark, autoLockTitle, autoLockOn, false, onAutoLock, impl, 0, 8);
			String uploadTitle = StringResources_androidKt.stringResource(R.string.upload_settings, impl, 0);
			impl.startReplaceGroup(-1657453406);
			// 57344 masks onProfileNavigate's slot, and 16384 means a new one, which rebuilds the
			// upload, accounts, language and about actions.
			int profileNavigateFlags = dirty & 57344;
			boolean uploadChanged = profileNavigateFlags == 16384;
			Object uploadAction = impl.rememberedValue();
			if (uploadChanged || uploadAction == empty) {
				uploadAction = new FilesNavigationLambda(16, onProfileNavigate);
				impl.updateRememberedValue(uploadAction);
			}
			Function0 onUpload = (Function0) uploadAction;
			impl.endReplaceGroup();
			SettingsItem(R.drawable.ic_24_upload_settings, uploadTitle, null, false, onUpload, impl, 384, 8);
			String accountsTitle = StringResources_androidKt.stringResource(R.string.accounts, impl, 0);
			impl.startReplaceGroup(-1657448036);
			boolean accountsChanged = profileNavigateFlags == 16384;
			Object accountsAction = impl.rememberedValue();
			if (accountsChanged || accountsAction == empty) {
				accountsAction = new FilesNavigationLambda(17, onProfileNavigate);
				impl.updateRememberedValue(accountsAction);
			}
			Function0 onAccounts = (Function0) accountsAction;
			impl.endReplaceGroup();
			SettingsItem(R.drawable.ic_24_adresses, accountsTitle, null, false, onAccounts, impl, 384, 8);
			// This outer group lets the analytics row appear or disappear without shifting the
			// slots of the rows after it.
			impl.startReplaceGroup(-1657446039);
			// The analytics item is only shown when the flag is set
			Boolean analyticsEnabled = ComposeHelpers.cachedFlag;
			// A null flag hides the row, the same as false. The static field is read each time
			// this function composes rather than observed as state.
			if (analyticsEnabled != null ? analyticsEnabled.booleanValue() : false) {
				String analyticsTitle = StringResources_androidKt.stringResource(R.string.analytics, impl, 0);
				impl.startReplaceGroup(-1657441611);
				boolean analyticsChanged = navigateFlags == 2048;
				Object analyticsAction = impl.rememberedValue();
				if (analyticsChanged || analyticsAction == empty) {
					analyticsAction = new FilesNavigationLambda(11, onNavigate);
					impl.updateRememberedValue(analyticsAction);
				}
				Function0 onAnalytics = (Function0) analyticsAction;
				impl.endReplaceGroup();
				SettingsItem(R.drawable.ic_24_obnedor_logo, analyticsTitle, null, false, onAnalytics, impl, 384, 8);
			}
			impl.endReplaceGroup();
			String languageTitle = StringResources_androidKt.stringResource(R.string.language, impl, 0);
			impl.startReplaceGroup(-1657436579);
			boolean languageChanged = profileNavigateFlags == 16384;
			Object languageAction = impl.rememberedValue();
			if (languageChanged || languageAction == empty) {
				languageAction = new FilesNavigationLambda(12, onProfileNavigate);
				impl.updateRememberedValue(languageAction);
			}
			Function0 onLanguage = (Function0) languageAction;
			impl.endReplaceGroup();
			SettingsItem(R.drawable.ic_24_globe, languageTitle, null, false, onLanguage, impl, 384, 8);
			String aboutTitle = StringResources_androidKt.stringResource(R.string.about_project, impl, 0);
			impl.startReplaceGroup(-1657430439);
			boolean aboutChanged = profileNavigateFlags == 16384;
			Object aboutAction = impl.rememberedValue();
			if (aboutChanged || aboutAction == empty) {
				aboutAction = new FilesNavigationLambda(13, onProfileNavigate);
				impl.updateRememberedValue(aboutAction);
			}
			Function0 onAbout = (Function0) aboutAction;
			impl.endReplaceGroup();
			// 3456 is 384 | 3072, marking value and expanded as static. defaults 0 keeps expanded
			// true, so this is the only row whose icon is rotated.
			SettingsItem(R.drawable.ic_24_error_dark, aboutTitle, null, true, onAbout, impl, 3456, 0);
			// The first endNode closes the inner column and the second closes the outer one,
			// matching the two startReusableNode calls in reverse order.
			impl.endNode();
			impl.endNode();
		}
		ScopeUpdateScope recomposeScope = impl.endRestartGroup();
		if (recomposeScope != null) {
			// Every argument and the original changed are passed to jn.a_2 for the restart.
			recomposeScope.updateScope(new jn.a_2(settingsScreenState, onEvent, onBack, onNavigate, onProfileNavigate, changed, 4));
		}
	}
}
