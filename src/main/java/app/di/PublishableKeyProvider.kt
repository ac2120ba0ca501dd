/*
 * Supplies payment credentials on demand: each invoke() reuses PaymentConfiguration.instance when
 * it is set, and otherwise rebuilds it from the stored publishable key and account id and saves it
 * as the instance. The three branches differ only in which Context opens the preferences (the
 * application context for index 0, the Application itself for the others) and in which field is
 * returned. Because the instance is shared, the first successful call from any index fills it for
 * all later calls.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import paymentconfig.PaymentConfiguration
import paymentconfig.PaymentPreferences
import kotlin.jvm.functions.Function0

/**
 * Reads the stored payment configuration, loading it from preferences on first use.
 * Index 0 and 1 return the publishable key, any other index returns the account id.
 */
class PublishableKeyProvider(
    @JvmField val application: Application,
    @JvmField val index: Int
) : Function0<String?> {
    /**
     * Throws IllegalStateException when there is no instance and no stored publishable key; a
     * stored account id on its own is not enough.
     */
    override fun invoke(): String? {
        when (index) {
            0 -> {
                val context: Context = application.applicationContext
                var configuration = PaymentConfiguration.instance
                if (configuration == null) {
                    val prefs: SharedPreferences = PaymentPreferences(context).prefs
                    val publishableKey = prefs.getString("key_publishable_key", null)
                    // A configuration is built only when a publishable key is stored, and the
                    // account id is passed as read, so a stored key with no stored id gives a
                    // configuration whose accountId is null.
                    configuration = if (publishableKey != null) {
                        PaymentConfiguration(publishableKey, prefs.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (configuration == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    // Storing it here lets later calls from any index skip the preferences read.
                    PaymentConfiguration.instance = configuration
                }
                return configuration.publishableKey
            }
            1 -> {
                val context: Context = application
                var configuration = PaymentConfiguration.instance
                if (configuration == null) {
                    val prefs: SharedPreferences = PaymentPreferences(context).prefs
                    val publishableKey = prefs.getString("key_publishable_key", null)
                    configuration = if (publishableKey != null) {
                        PaymentConfiguration(publishableKey, prefs.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (configuration == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    PaymentConfiguration.instance = configuration
                }
                return configuration.publishableKey
            }
            else -> {
                val context: Context = application
                var configuration = PaymentConfiguration.instance
                if (configuration == null) {
                    val prefs: SharedPreferences = PaymentPreferences(context).prefs
                    val publishableKey = prefs.getString("key_publishable_key", null)
                    configuration = if (publishableKey != null) {
                        PaymentConfiguration(publishableKey, prefs.getString("key_account_id", null))
                    } else {
                        null
                    }
                    if (configuration == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    PaymentConfiguration.instance = configuration
                }
                // Can return null when no account id was stored, even though loading succeeded.
                return configuration.accountId
            }
        }
    }
}
