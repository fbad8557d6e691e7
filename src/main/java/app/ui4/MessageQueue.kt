package app.ui4

/** The review handler's queue (app.services.AppServices.queue); nothing in the build reads it yet. */
class MessageQueue
