package pro.obnedor.feature_auto_backup.presentation;

import app.content.b0_2;

/**
 * Declares no members, so all behaviour comes from the superclass.
 */
public final class AutoBackupSharedViewModel extends b0_2 {
}
