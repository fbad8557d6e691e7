/*
 * Snapshot of everything the store screen draws once node and key data exist; StoreViewModel
 * builds it inside its combine step, and the screen builders read its fields.
 */
package pro.obnedor.checker_node.ui.store

import app.melrazo.KeysData
import app.melrazo.NodeLevel
import app.ui6.InviteFriendsData

data class Loaded(val isLoading: Boolean,
                  val currentStage: Int,
                  val dailyEarning: Double,
                  val stages: List<NodeLevel>?,
                  val boost: Int,
                  val inviteFriendsData: InviteFriendsData?,
                  val keysData: KeysData) : StoreState
