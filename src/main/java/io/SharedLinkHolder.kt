package io

import app.session.AccountService

/** The shared links imported into this account (FileLinks screen, media viewer). */
class SharedLinkHolder(val accountService: AccountService)
