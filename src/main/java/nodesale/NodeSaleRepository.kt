/*
 * Builds one auth service for the node sale page from the account service and the shared host
 * configuration.
 */
package nodesale

import api.ServiceHost
import app.session.AccountService
import auth.AuthService

/** The node sale web app's sign-in (DI id 33): [api] gives the account's bearer token for the page URL. */
class NodeSaleRepository(accountService: AccountService) {
    val api = AuthService(accountService, ServiceHost.config)
}
