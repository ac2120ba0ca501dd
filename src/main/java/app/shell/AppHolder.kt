/*
 * Holds an Application reference; the second constructor ignores its Boolean argument.
 */
package app.shell

import android.app.Application

class AppHolder(
    @JvmField val application: Application
) {
    constructor(application: Application, marker: Boolean) : this(application)
}
