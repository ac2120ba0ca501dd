package services

import android.content.Context

/** The service over one context that DispatchingThunk kind 7 provides. */
class ContextService(@JvmField val context: Context)
