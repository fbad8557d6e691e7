package pro.obnedor.feature.profile.ui.screens.settings;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

/**
 * Stores one call's arguments so SettingsItem can run again with exactly those values.
 */
public final class SettingsItemRenderer implements pi.e_2 {
	public final int icon;
	public final String title;
	public final Boolean value;
	public final boolean expanded;
	public final pi.a_2 onClick;
	public final int changedFlags;
	public final int defaultFlags;

	public SettingsItemRenderer(int icon, String title, Boolean value, boolean expanded, pi.a_2 onClick, int changedFlags, int defaultFlags) {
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
		o_2 composer = (o_2) obj;
		((Integer) obj2).getClass();
		// Bit 0 is set before the call, so on this rerun SettingsItem takes its (changed & 1) != 0
		// path.
		int changed = u_2.J(this.changedFlags | 1);
		SettingsScreenKt.SettingsItem(this.icon, this.title, this.value, this.expanded, this.onClick, composer, changed, this.defaultFlags);
		return i0_2.a;
	}
}
