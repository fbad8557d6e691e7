/*
 * Empty marker type for journey screen states; ErrorState implements it.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey;

public interface MyJourneyState
{
}
