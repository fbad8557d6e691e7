package app.core

/**
 * Feedback client handed to the help-and-feedback view model (the DI builds it per view model);
 * the feedback screens add the members they call.
 */
class FeedbackClient
