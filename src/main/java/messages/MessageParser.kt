package messages

import io.SharedLinkHolder

/** Reads the shared links for the share sheet (the DI wraps the shared links service). */
class MessageParser(val sharedLinks: SharedLinkHolder)
