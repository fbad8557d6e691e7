package pro.obnedor.feature.profile.ui.screens.settings;

import app.flow2.b1_2;

import e0.a2_2;
import e0.h1_2;
import e0.l_2;
import e0.u1_2;
import e0.w1_2;
import e0.w_2;
import e0.y_2;

import e1.n_2;
import e1.o_2;
import e1.q1_2;
import e1.t_2;
import e1.u_2;
import e1.x1_2;

import g5.k_2;
import g5.q0_2;
import g5.w0_2;

import app.dispatch4.j;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.checker_node.ui.tasks.elements.share.ScreenContentLambda;
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareActionReference;
import pro.obnedor.checker_node.ui.wallet.WalletReferenceAdapter;
import pro.obnedor.feature.files.ui.files.BuyTbyNavigationAction;
import pro.obnedor.feature.files.ui.files.FilesNavigationLambda;
import pro.obnedor.feature.files.ui.files.NavigationActionRunner;
import pro.obnedor.feature.files.ui.fullscreen.InvokeAction;
import pro.obnedor.feature.files.ui.fullscreen.ViewModelActionDispatcher;
import pro.obnedor.feature.files.ui.search.TopBarLambda;
import pro.obnedor.feature.profile.ui.ProfileRoute;
import pro.obnedor.storage.R;

import s1.p_2;

import u7.z_2;

import app.support2.i_2;

import app.shared3.f0_2;

public abstract class SettingsScreenKt {
	/**
	 * Draws one settings row: an icon, a title, and a toggle only when value is non-null.
	 */
	public static final void SettingsItem(int icon, String title, Boolean value, boolean expanded, pi.a_2 onClick, o_2 composer, int changed, int defaults) {
		t_2 impl = (t_2) composer;
		impl.e0(1629618155);
		// Each argument gets a bit pair, and the higher bit marks a change: icon 2/4, title 16/32,
		// value 128/256, expanded 1024/2048, onClick 8192/16384.
		int dirty = (impl.e(icon) ? 4 : 2) | changed | (impl.g(title) ? 32 : 16);
		// Callers pass 384 when value is null. That sets both value bits, so value is never
		// compared.
		if ((changed & 384) == 0) {
			dirty |= impl.g(value) ? 256 : 128;
		}
		// Bit 8 of defaults means expanded was not supplied. It is then forced to false and marked
		// with 3072.
		int expandedDefault = defaults & 8;
		if (expandedDefault != 0) {
			dirty |= 3072;
		} else if ((changed & 3072) == 0) {
			dirty |= impl.h(expanded) ? 2048 : 1024;
		}
		int flags = dirty | (impl.i(onClick) ? 16384 : 8192);
		// 9363 selects bits 1, 2, 16, 128, 1024 and 8192. A result of 9362 means bit 1 is clear
		// and every argument sits in its lower, unchanged bit. For example, 2+16+384+1024+8192 =
		// 9618, and 9618 & 9363 = 9362.
		if ((flags & 9363) == 9362 && impl.F()) {
			impl.W();
		} else {
			impl.Y();
			if ((changed & 1) != 0 && !impl.C()) {
				impl.W();
			} else if (expandedDefault != 0) {
				expanded = false;
			}
			impl.r();
			impl.c0(64069085);
			// 57344 covers onClick's bits, and only 16384 alone means onClick changed. The click
			// action is rebuilt only then, or when nothing is stored yet.
			boolean onClickChanged = (flags & 57344) == 16384;
			Object clickAction = impl.Q();
			// n_2.a is the same value SettingsScreen calls empty; meeting it means no action has
			// been stored yet.
			if (onClickChanged || clickAction == n_2.a) {
				clickAction = new InvokeAction(7, onClick);
				impl.n0(clickAction);
			}
			pi.a_2 clickHandler = (pi.a_2) clickAction;
			impl.q(false);
			s1.m_2 modifier = s1.m_2.b;
			p_2 clickableModifier = e0.e_2.A(ua.o_2.S(6, impl, clickHandler, modifier), 0.0F, 12, 1);
			float padding = 8;
			p_2 rowModifier = a2_2.f(e0.e_2.A(clickableModifier, padding, 0.0F, 2), 1.0F);
			// Row: icon, title and optional toggle
			s1.g_2 verticalAlignment = s1.c_2.l;
			w1_2 rowMeasurePolicy = u1_2.a(l_2.a, verticalAlignment, impl, 48);
			int compositeKeyHash = Long.hashCode(impl.T);
			q1_2 localMap = impl.m();
			p_2 materializedModifier = s1.a_2.c(impl, rowModifier);
			t2.h_2.a0.getClass();
			t2.f_2 nodeFactory = t2.g_2.b;
			impl.g0();
			if (impl.S) {
				impl.l(nodeFactory);
			} else {
				impl.q0();
			}
			u_2.G(impl, rowMeasurePolicy, t2.g_2.f);
			u_2.G(impl, localMap, t2.g_2.e);
			u_2.v(impl, compositeKeyHash, t2.g_2.g);
			u_2.C(impl, t2.g_2.h);
			u_2.G(impl, materializedModifier, t2.g_2.d);
			// flags & 14 hands over only the icon's bits.
			e2.b_2 painter = g9.f_2.R(icon, flags & 14, impl);
			long tint = rn.c_2.a;
			z1.l_2 colorFilter = new z1.l_2(tint, 5);
			p_2 iconModifier = e0.e_2.y(y.n_2.f(modifier, rn.c_2.d, m0.e_2.b(20)), padding);
			// An expanded row draws its icon turned 180 degrees; only the About row passes
			// expanded true.
			y.n_2.b(painter, null, expanded ? w1.h_2.j(iconModifier, 180.0F) : iconModifier, null, null, 0.0F, colorFilter, impl, 56, 56);
			e0.e_2.h(impl, a2_2.t(modifier, 16));
			if (!(1.0F > 0.0)) {
				f0.a_2.a("invalid weight; must be greater than zero");
			}
			// Shifting by 3 moves the title's bits (16/32) down into the low slot (2/4).
			f0_2.o(title, new h1_2(1.0F, true), 0L, 0, 0, null, null, 0L, 0L, impl, flags >> 3 & 14, 508);
			impl.c0(-1364847702);
			// A null value means no toggle is drawn; only the auto-lock row passes a value.
			if (value != null) {
				android.support.v4.media.session.a_2.F(null, value, null, impl, 384, 1);
			}
			impl.q(false);
			impl.q(true);
		}
		// The rerun keeps the original changed and defaults, so a defaulted expanded is forced to
		// false again.
		x1_2 recomposeScope = impl.u();
		if (recomposeScope != null) {
			recomposeScope.d = new SettingsItemRenderer(icon, title, value, expanded, onClick, changed, defaults);
		}
	}

	/**
	 * Takes the given view model or resolves one from the nearest ViewModelStoreOwner. It then
	 * collects the view model's events and hands state and callbacks to SettingsContent.
	 */
	public static final void SettingsScreen(SettingsViewModel viewModel, o_2 composer, int changed) {
		t_2 impl = (t_2) composer;
		impl.e0(1146130534);
		SettingsViewModel settingsViewModel;
		// Bit 1 is forced on, so only bit 0 decides: changed 0 gives (0|2)&3 = 2, and the body may
		// be skipped.
		if (((changed | 2) & 3) == 2 && impl.F()) {
			impl.W();
			settingsViewModel = viewModel;
		} else {
			impl.Y();
			if ((changed & 1) != 0 && !impl.C()) {
				impl.W();
				settingsViewModel = viewModel;
			} else {
				impl.d0(1890788296);
				w0_2 storeOwner = k5.a_2.a(impl);
				// Without an owner there is nowhere to keep the view model, so this fails at once
				// with IllegalStateException.
				if (storeOwner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				}
				lg.f_2 factory = g9.f_2.I(storeOwner, impl);
				impl.d0(1729797275);
				// Owners of type k_2 supply their own creation extras; all others get j5.a_2.b.
				j5.c_2 extras = storeOwner instanceof k_2 ? ((k_2) storeOwner).d() : j5.a_2.b;
				q0_2 model = i_2.m0(SettingsViewModel.class, storeOwner, factory, extras, impl);
				impl.q(false);
				impl.q(false);
				settingsViewModel = (SettingsViewModel) model;
			}
			impl.r();
			z_2 navController = (z_2) impl.k(nn.g_2.a);
			u7.n_2 navigator = (u7.n_2) impl.k(ProfileRoute.contentCache);
			b1_2 eventFlow = settingsViewModel.eventFlow;
			impl.c0(1250506519);
			// The event handler is rebuilt when the check on either the view model or the nav
			// controller fires, so it never holds an older pair.
			boolean eventHandlerChanged = impl.i(settingsViewModel) | impl.i(navController);
			Object eventHandler = impl.Q();
			e1.g_2 empty = n_2.a;
			if (eventHandlerChanged || eventHandler == empty) {
				eventHandler = new j(21, settingsViewModel, navController);
				impl.n0(eventHandler);
			}
			pi.c_2 onEventEmitted = (pi.c_2) eventHandler;
			impl.q(false);
			ua.o_2.k(eventFlow, onEventEmitted, impl, 0);
			SettingsScreenState settingsScreenState = (SettingsScreenState) u_2.m(settingsViewModel.state, impl).getValue();
			impl.c0(1250512350);
			boolean viewModelChanged = impl.i(settingsViewModel);
			Object eventAction = impl.Q();
			if (viewModelChanged || eventAction == empty) {
				// Bound by method name and JVM signature. Renaming onEvent or changing its
				// parameter type requires updating both strings.
				eventAction = new ViewModelActionDispatcher(1, settingsViewModel, SettingsViewModel.class, "onEvent",
						"onEvent(Lpro/obnedor/feature/profile/ui/screens/settings/SettingsScreenEvent;)V", 0, 24);
				impl.n0(eventAction);
			}
			vi.f_2 onEventFunction = (vi.f_2) eventAction;
			impl.q(false);
			pi.c_2 onEvent = (pi.c_2) onEventFunction;
			impl.c0(1250513358);
			boolean navigatorChanged = impl.i(navigator);
			Object backAction = impl.Q();
			if (navigatorChanged || backAction == empty) {
				// The same rule applies here: the name and "popBackStack()Z" must match u7.n_2.
				ShareActionReference popBackStack = new ShareActionReference(0, navigator, u7.n_2.class, "popBackStack", "popBackStack()Z", 8, 22);
				impl.n0(popBackStack);
				backAction = popBackStack;
			}
			pi.a_2 onBack = (pi.a_2) backAction;
			boolean navControllerChanged = CheckerHelpers.applyBoolIntFlow(impl, false, 1250515046, navController);
			Object navigateAction = impl.Q();
			if (navControllerChanged || navigateAction == empty) {
				// This binding targets navController and the next targets navigator; each is
				// rebuilt only on its own change.
				WalletReferenceAdapter navigate = new WalletReferenceAdapter(2, navController, z_2.class, "navigate",
						"navigate(Ljava/lang/Object;Lkotlin/jvm/functions/Function1;)V", 0, 8);
				impl.n0(navigate);
				navigateAction = navigate;
			}
			vi.f_2 navigateFunction = (vi.f_2) navigateAction;
			impl.q(false);
			pi.e_2 onNavigate = (pi.e_2) navigateFunction;
			impl.c0(1250516618);
			boolean profileNavigatorChanged = impl.i(navigator);
			Object profileNavigateAction = impl.Q();
			if (profileNavigatorChanged || profileNavigateAction == empty) {
				WalletReferenceAdapter navigate = new WalletReferenceAdapter(2, navigator, u7.n_2.class, "navigate",
						"navigate(Ljava/lang/Object;Lkotlin/jvm/functions/Function1;)V", 0, 9);
				impl.n0(navigate);
				profileNavigateAction = navigate;
			}
			vi.f_2 profileNavigateFunction = (vi.f_2) profileNavigateAction;
			impl.q(false);
			SettingsContent(settingsScreenState, onEvent, onBack, onNavigate, (pi.e_2) profileNavigateFunction, impl, 0);
		}
		x1_2 recomposeScope = impl.u();
		if (recomposeScope != null) {
			// Reruns this screen with the same view model and flags.
			recomposeScope.d = new ScreenContentLambda(settingsViewModel, changed, 14);
		}
	}

	/**
	 * Draws the top bar, then one list of rows. Navigation rows call onNavigate or
	 * onProfileNavigate, and the security and auto-lock rows also reach onEvent.
	 */
	public static final void SettingsContent(SettingsScreenState settingsScreenState, pi.c_2 onEvent, pi.a_2 onBack, pi.e_2 onNavigate, pi.e_2 onProfileNavigate, o_2 composer, int changed) {
		t_2 impl = (t_2) composer;
		impl.e0(-1245278975);
		// Bit pairs per argument: state 2/4, onEvent 16/32, onBack 128/256, onNavigate 1024/2048,
		// onProfileNavigate 8192/16384.
		int dirty = changed | (impl.g(settingsScreenState) ? 4 : 2) | (impl.i(onEvent) ? 32 : 16) | (impl.i(onBack) ? 256 : 128)
				| (impl.i(onNavigate) ? 2048 : 1024) | (impl.i(onProfileNavigate) ? 16384 : 8192);
		// Same test as in SettingsItem: bit 1 is clear and every argument is in its unchanged bit.
		if ((dirty & 9363) == 9362 && impl.F()) {
			impl.W();
		} else {
			impl.Y();
			if ((changed & 1) != 0 && !impl.C()) {
				impl.W();
			}
			impl.r();
			s1.m_2 modifier = s1.m_2.b;
			p_2 screenModifier = y.n_2.f(a2_2.d(modifier, 1.0F), ((rn.a_2) impl.k(rn.b_2.a)).a(), z1.z_2.b);
			e0.f_2 arrangement = l_2.c;
			s1.f_2 horizontalAlignment = s1.c_2.n;
			y_2 columnMeasurePolicy = w_2.a(arrangement, horizontalAlignment, impl, 0);
			int compositeKeyHash = Long.hashCode(impl.T);
			q1_2 localMap = impl.m();
			p_2 materializedModifier = s1.a_2.c(impl, screenModifier);
			t2.h_2.a0.getClass();
			t2.f_2 nodeFactory = t2.g_2.b;
			impl.g0();
			if (impl.S) {
				impl.l(nodeFactory);
			} else {
				impl.q0();
			}
			t2.e_2 setMeasurePolicy = t2.g_2.f;
			u_2.G(impl, columnMeasurePolicy, setMeasurePolicy);
			t2.e_2 setLocalMap = t2.g_2.e;
			u_2.G(impl, localMap, setLocalMap);
			Integer keyHash = compositeKeyHash;
			t2.e_2 setCompositeKeyHash = t2.g_2.g;
			u_2.v(impl, keyHash, setCompositeKeyHash);
			t2.d_2 updateNode = t2.g_2.h;
			u_2.C(impl, updateNode);
			t2.e_2 setModifier = t2.g_2.d;
			u_2.G(impl, materializedModifier, setModifier);
			// Top bar with back navigation
			ne.b_2.n(null, 0, null, false, false,
					m1.j.c(1193833875, new TopBarLambda(13, onBack), impl), SettingsMenuItems.menuItem, null, impl, 1769472,
					159);
			e0.e_2.h(impl, a2_2.h(modifier, 32));
			p_2 listModifier = e0.e_2.A(modifier, 12, 0.0F, 2);
			y_2 listMeasurePolicy = w_2.a(arrangement, horizontalAlignment, impl, 0);
			int listKeyHash = Long.hashCode(impl.T);
			q1_2 listLocalMap = impl.m();
			p_2 listMaterializedModifier = s1.a_2.c(impl, listModifier);
			impl.g0();
			if (impl.S) {
				impl.l(nodeFactory);
			} else {
				impl.q0();
			}
			u_2.G(impl, listMeasurePolicy, setMeasurePolicy);
			u_2.G(impl, listLocalMap, setLocalMap);
			v.w0_2.q(listKeyHash, impl, setCompositeKeyHash, impl, updateNode);
			u_2.G(impl, listMaterializedModifier, setModifier);
			String changePinTitle = ne.b_2.S(R.string.change_pin_code, impl);
			impl.c0(-1657478951);
			// 7168 covers onNavigate's bits, and 2048 alone means it changed. eventFlags (mask
			// 112, test 32) and profileNavigateFlags (mask 57344, test 16384) follow the same
			// rule.
			int navigateFlags = dirty & 7168;
			boolean changePinChanged = navigateFlags == 2048;
			Object changePinAction = impl.Q();
			e1.g_2 empty = n_2.a;
			if (changePinChanged || changePinAction == empty) {
				changePinAction = new FilesNavigationLambda(14, onNavigate);
				impl.n0(changePinAction);
			}
			pi.a_2 onChangePin = (pi.a_2) changePinAction;
			impl.q(false);
			// defaults 8 forces expanded to false whatever is passed, and 384 keeps the null value
			// from being compared.
			SettingsItem(R.drawable.ic_24_change_pin_dark, changePinTitle, null, false, onChangePin, impl, 384, 8);
			String accountTitle = ne.b_2.S(R.string.account, impl);
			impl.c0(-1657473545);
			boolean accountChanged = navigateFlags == 2048;
			Object accountAction = impl.Q();
			if (accountChanged || accountAction == empty) {
				accountAction = new FilesNavigationLambda(15, onNavigate);
				impl.n0(accountAction);
			}
			pi.a_2 onAccount = (pi.a_2) accountAction;
			impl.q(false);
			SettingsItem(R.drawable.ic_24_profile_stroke_dark, accountTitle, null, false, onAccount, impl, 384, 8);
			String securityTitle = ne.b_2.S(R.string.security, impl);
			impl.c0(-1657467496);
			int eventFlags = dirty & 112;
			// This action captures both onEvent and onNavigate, so a change in either one rebuilds
			// it.
			boolean securityChanged = (eventFlags == 32) | (navigateFlags == 2048);
			Object securityAction = impl.Q();
			if (securityChanged || securityAction == empty) {
				securityAction = new BuyTbyNavigationAction(onEvent, onNavigate);
				impl.n0(securityAction);
			}
			pi.a_2 onSecurity = (pi.a_2) securityAction;
			impl.q(false);
			SettingsItem(R.drawable.ic_24_lock, securityTitle, null, false, onSecurity, impl, 384, 8);
			String autoLockTitle = ne.b_2.S(R.string.autolock, impl);
			// Boxed from a primitive, so it is never null: the auto-lock row always shows its
			// toggle.
			Boolean autoLockOn = settingsScreenState.autoLockOn;
			impl.c0(-1657458796);
			boolean autoLockChanged = eventFlags == 32;
			Object autoLockAction = impl.Q();
			if (autoLockChanged || autoLockAction == empty) {
				autoLockAction = new NavigationActionRunner(27, onEvent);
				impl.n0(autoLockAction);
			}
			pi.a_2 onAutoLock = (pi.a_2) autoLockAction;
			impl.q(false);
			// changed is 0 here because the value is non-null and must be compared on each pass.
			SettingsItem(R.drawable.ic_24_autolock_dark, autoLockTitle, autoLockOn, false, onAutoLock, impl, 0, 8);
			String uploadTitle = ne.b_2.S(R.string.upload_settings, impl);
			impl.c0(-1657453406);
			int profileNavigateFlags = dirty & 57344;
			boolean uploadChanged = profileNavigateFlags == 16384;
			Object uploadAction = impl.Q();
			if (uploadChanged || uploadAction == empty) {
				uploadAction = new FilesNavigationLambda(16, onProfileNavigate);
				impl.n0(uploadAction);
			}
			pi.a_2 onUpload = (pi.a_2) uploadAction;
			impl.q(false);
			SettingsItem(R.drawable.ic_24_upload_settings, uploadTitle, null, false, onUpload, impl, 384, 8);
			String accountsTitle = ne.b_2.S(R.string.accounts, impl);
			impl.c0(-1657448036);
			boolean accountsChanged = profileNavigateFlags == 16384;
			Object accountsAction = impl.Q();
			if (accountsChanged || accountsAction == empty) {
				accountsAction = new FilesNavigationLambda(17, onProfileNavigate);
				impl.n0(accountsAction);
			}
			pi.a_2 onAccounts = (pi.a_2) accountsAction;
			impl.q(false);
			SettingsItem(R.drawable.ic_24_adresses, accountsTitle, null, false, onAccounts, impl, 384, 8);
			impl.c0(-1657446039);
			// The analytics item is only shown when the flag is set
			Boolean analyticsEnabled = p5.c_2.c;
			// A null flag counts as off.
			if (analyticsEnabled != null ? analyticsEnabled.booleanValue() : false) {
				String analyticsTitle = ne.b_2.S(R.string.analytics, impl);
				impl.c0(-1657441611);
				boolean analyticsChanged = navigateFlags == 2048;
				Object analyticsAction = impl.Q();
				if (analyticsChanged || analyticsAction == empty) {
					analyticsAction = new FilesNavigationLambda(11, onNavigate);
					impl.n0(analyticsAction);
				}
				pi.a_2 onAnalytics = (pi.a_2) analyticsAction;
				impl.q(false);
				SettingsItem(R.drawable.ic_24_obnedor_logo, analyticsTitle, null, false, onAnalytics, impl, 384, 8);
			}
			impl.q(false);
			String languageTitle = ne.b_2.S(R.string.language, impl);
			impl.c0(-1657436579);
			boolean languageChanged = profileNavigateFlags == 16384;
			Object languageAction = impl.Q();
			if (languageChanged || languageAction == empty) {
				languageAction = new FilesNavigationLambda(12, onProfileNavigate);
				impl.n0(languageAction);
			}
			pi.a_2 onLanguage = (pi.a_2) languageAction;
			impl.q(false);
			SettingsItem(R.drawable.ic_24_globe, languageTitle, null, false, onLanguage, impl, 384, 8);
			String aboutTitle = ne.b_2.S(R.string.about_project, impl);
			impl.c0(-1657430439);
			boolean aboutChanged = profileNavigateFlags == 16384;
			Object aboutAction = impl.Q();
			if (aboutChanged || aboutAction == empty) {
				aboutAction = new FilesNavigationLambda(13, onProfileNavigate);
				impl.n0(aboutAction);
			}
			pi.a_2 onAbout = (pi.a_2) aboutAction;
			impl.q(false);
			// 3456 = 3072 + 384 marks both expanded and value as known, and defaults 0 keeps
			// expanded true, so this row's icon is drawn turned.
			SettingsItem(R.drawable.ic_24_error_dark, aboutTitle, null, true, onAbout, impl, 3456, 0);
			impl.q(true);
			impl.q(true);
		}
		x1_2 recomposeScope = impl.u();
		if (recomposeScope != null) {
			recomposeScope.d = new jn.a_2(settingsScreenState, onEvent, onBack, onNavigate, onProfileNavigate, changed, 4);
		}
	}
}
