/*
 * Empty marker interface; implementers need supply no methods.
 */
package pro.zenronex.feature.auth.ui.password;

public interface AccountPasswordEvent {
}
