package callbacks

/** The listener AppServices registers on api.ServiceHost; it keeps the services it stands for. */
class ServiceCallback(val services: Any, val kind: Int)
