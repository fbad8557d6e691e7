package pro.obnedor.storage.ui;

/**
 * All behaviour comes from app.main.MainActivity; this class adds nothing.
 */
public final class MainActivity extends app.main.MainActivity {}
