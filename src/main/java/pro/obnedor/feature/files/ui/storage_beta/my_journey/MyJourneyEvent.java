/*
 * Empty marker type implemented by journey events such as OnDismissPopup and ErrorState.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey;

public interface MyJourneyEvent
{
}
