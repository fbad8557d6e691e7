/*
 * Empty marker interface; implementers need supply no methods.
 */
package pro.zenronex.feature.auth.ui.import_account;

public interface ImportAccountItem {
}
