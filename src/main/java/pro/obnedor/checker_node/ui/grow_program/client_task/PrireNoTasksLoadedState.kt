/*
 * Holds the client-tasks screen state once loaded: the refresh flag, the matching client or null,
 * the popup and animation flags, and the reward to show.
 */
package pro.obnedor.checker_node.ui.grow_program.client_task

import app.rewards2.Client
import app.rewards2.Reward

data class Loaded(
    val isLoading: Boolean,
    val client: Client?,
    val isShowRewardPopup:Boolean,
    val isShowStorageTaskInfoPopup:Boolean,
    val isCheckButton:Boolean,
    val isShowPrireNoTasksAnimation:Boolean,
    val reward:Reward?,
) : ClientTaskState
