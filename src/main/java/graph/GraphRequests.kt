package graph

/** The share sheet's link-request helper; [kind] is the role the DI gives it (7: the share sheet). */
class GraphRequests(val kind: Int)
