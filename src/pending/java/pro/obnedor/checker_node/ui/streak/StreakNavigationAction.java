/*
 * Turns an action index, fixed at construction, into exactly one onNavigate.invoke call with a
 * singleton object, then returns i0_2.a. Indices 0 to 28 each have a case, and every other value
 * falls to the default. The targets are mostly open, back, submit, retry and close events from the
 * tasks, share, everywhere, learn-earn and social packages, plus MelraZoDestinations entries and
 * the two Legendary objects. Several indices share one target, so a change to one target may need
 * to be repeated for the others.
 */
package pro.obnedor.checker_node.ui.streak;

import app.coroutines2.i0_2;

import pro.obnedor.checker_node.ui.tasks.legendary.LegendaryFirst;
import pro.obnedor.checker_node.ui.tasks.legendary.LegendarySecond;
import pro.obnedor.core.navigation.destinations.MelraZoDestinations;

public final class StreakNavigationAction implements pi.a_2 {
	public final int action;
	public final pi.c_2 onNavigate;

	public StreakNavigationAction(int action, pi.c_2 onNavigate) {
		this.action = action;
		this.onNavigate = onNavigate;
	}

	@Override
	public final Object invoke() {
		switch (action) {
			case 0:
				{
					onNavigate.invoke(StreakBackEvent.INSTANCE);
					break;
				}
			case 1:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.TasksOpenEvent.INSTANCE);
					break;
				}
			case 2:
				{
					// Indices 2, 6 and 7 all send TasksBackEvent.INSTANCE.
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.TasksBackEvent.INSTANCE);
					break;
				}
			case 3:
				{
					// Indices 3, 4, 5, 15 and 17 pass MelraZoDestinations objects instead of
					// events. onNavigate receives both kinds through the same pi.c_2 call.
					onNavigate.invoke(MelraZoDestinations.SocialTasks.INSTANCE);
					break;
				}
			case 4:
				{
					onNavigate.invoke(MelraZoDestinations.LearnTasks.INSTANCE);
					break;
				}
			case 5:
				{
					onNavigate.invoke(MelraZoDestinations.EverywhereTasks.INSTANCE);
					break;
				}
			case 6:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.TasksBackEvent.INSTANCE);
					break;
				}
			case 7:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.TasksBackEvent.INSTANCE);
					break;
				}
			case 8:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.elements.share.ShareOpenEvent.INSTANCE);
					break;
				}
			case 9:
				{
					// Indices 9 and 11 both send ShareBackEvent.INSTANCE.
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.elements.share.ShareBackEvent.INSTANCE);
					break;
				}
			case 10:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.elements.share.ShareSubmitEvent.INSTANCE);
					break;
				}
			case 11:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.elements.share.ShareBackEvent.INSTANCE);
					break;
				}
			case 12:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereOpenEvent.INSTANCE);
					break;
				}
			case 13:
				{
					// Indices 13 and 16 both send EverywhereBackEvent.INSTANCE.
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereBackEvent.INSTANCE);
					break;
				}
			case 14:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereSubmitEvent.INSTANCE);
					break;
				}
			case 15:
				{
					onNavigate.invoke(MelraZoDestinations.AboutSpecialTask.INSTANCE);
					break;
				}
			case 16:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.everywhere.EverywhereBackEvent.INSTANCE);
					break;
				}
			case 17:
				{
					onNavigate.invoke(MelraZoDestinations.AboutWeeklyTask.INSTANCE);
					break;
				}
			case 18:
				{
					// Indices 18 and 19 both send LearnEarnBackEvent.INSTANCE.
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnBackEvent.INSTANCE);
					break;
				}
			case 19:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnBackEvent.INSTANCE);
					break;
				}
			case 20:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnSubmitEvent.INSTANCE);
					break;
				}
			case 21:
				{
					// Indices 21 and 23 both send LegendaryFirst. Only index 22 sends
					// LegendarySecond.
					onNavigate.invoke(LegendaryFirst.INSTANCE);
					break;
				}
			case 22:
				{
					onNavigate.invoke(LegendarySecond.INSTANCE);
					break;
				}
			case 23:
				{
					onNavigate.invoke(LegendaryFirst.INSTANCE);
					break;
				}
			case 24:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.social.SocialOpenEvent.INSTANCE);
					break;
				}
			case 25:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.social.SocialSubmitEvent.INSTANCE);
					break;
				}
			case 26:
				{
					// Indices 26 and 28 both send SocialBackEvent.INSTANCE.
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.social.SocialBackEvent.INSTANCE);
					break;
				}
			case 27:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.social.SocialRetryEvent.INSTANCE);
					break;
				}
			case 28:
				{
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.social.SocialBackEvent.INSTANCE);
					break;
				}
			default:
				{
					// Any index below 0 or above 28 ends up here and sends
					// SocialCloseEvent.INSTANCE.
					onNavigate.invoke(pro.obnedor.checker_node.ui.tasks.social.SocialCloseEvent.INSTANCE);
					break;
				}
		}
		return i0_2.a;
	}
}
