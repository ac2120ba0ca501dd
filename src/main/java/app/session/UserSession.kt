package app.session

import app.api.AccountInfo
import app.model3.Identifier

/**
 * The signed-in driver as a screen's activity component hands it out (SupportContactsPresenter's
 * `activityComponent.userSession()`): [currentAccount] gives the account info the support e-mail's
 * subject and contact lines read (null before the account is loaded; then the e-mail falls back
 * to the generic subject), [userId] the id its "User id" line reads (app.factory2.ChainedTask
 * kind 2). Both are set by whoever loads the account.
 */
class UserSession {
    @Volatile
    var account: AccountInfo? = null

    @Volatile
    var userId: Identifier? = null

    fun currentAccount(): AccountInfo? = account
}
