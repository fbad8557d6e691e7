package content

import app.content.ValidationError

/** The toast of an action that needs the network while there is none (the no-internet error). */
val NoConnectionMessage: ValidationError
    get() = ValidationError.ValidationError
