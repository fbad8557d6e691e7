package payload

/** Marker for the task payload bodies sent to and read from the checker-node API. */
interface JsonPayload
