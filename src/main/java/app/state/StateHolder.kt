package app.state

/**
 * What the view-model component hands the Store & Earn models (createNodeSyncTask()); they keep
 * it and read nothing from it.
 */
class StateHolder
