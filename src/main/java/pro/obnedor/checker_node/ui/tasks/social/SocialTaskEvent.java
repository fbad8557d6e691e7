/*
 * Marker type with no members; OnCloseRewardPopup implements it, and SocialTaskMeta.event holds
 * one.
 */
package pro.obnedor.checker_node.ui.tasks.social;

public interface SocialTaskEvent {}
