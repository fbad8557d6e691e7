package pro.obnedor.storage.ui;

import app.main.BaseMainActivity;

/**
 * All behaviour comes from BaseMainActivity; this class adds nothing.
 */
public final class MainActivity extends BaseMainActivity {}
