/*
 * Empty marker interface; implementers need supply no methods.
 */
package pro.zenronex.feature.auth.ui.create_account;

public interface CreateAccountItem {
}
