package pro.zenronex.feature.auth.ui.password

import app.account2.AccountNameManager
import java.io.File
import org.web3j.crypto.Credentials
import org.web3j.crypto.WalletUtils

/** Opens the wallet file [accountAddress] with [password]; a wrong password throws. */
fun getAuthenticatedWallet(walletService: AccountNameManager, password: String, accountAddress: String): Credentials =
    WalletUtils.loadCredentials(password, File(walletService.storageClient.c, accountAddress))
