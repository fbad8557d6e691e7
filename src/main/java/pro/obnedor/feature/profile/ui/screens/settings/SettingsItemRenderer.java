/*
 * Restart callback for SettingsItem. It keeps one row's arguments and its original changed and
 * default flags. When Compose calls invoke with a composer, it draws that row again through
 * SettingsScreenKt.SettingsItem with the same values. The second invoke argument is only cast to
 * Integer and otherwise unused.
 */
package pro.obnedor.feature.profile.ui.screens.settings;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsItemRenderer implements Function2 {
	public final int icon;
	public final String title;
	public final Boolean value;
	public final boolean expanded;
	public final Function0 onClick;
	public final int changedFlags;
	public final int defaultFlags;

	public SettingsItemRenderer(int icon, String title, Boolean value, boolean expanded, Function0 onClick, int changedFlags, int defaultFlags) {
		this.icon = icon;
		this.title = title;
		this.value = value;
		this.expanded = expanded;
		this.onClick = onClick;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// Bit 0 is set on the stored flags before updateChangedFlags, so SettingsItem treats this
		// call as a restart rather than a first call.
		int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		SettingsScreenKt.SettingsItem(this.icon, this.title, this.value, this.expanded, this.onClick, composer, changed, this.defaultFlags);
		return Unit.INSTANCE;
	}
}
