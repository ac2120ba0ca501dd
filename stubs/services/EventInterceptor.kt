// Stands in for the measurement service's event interceptor (package `services`; Firebase Analytics'
// AppMeasurement.EventInterceptor role, in the argument order app.driver.NotificationDispatcher
// overrides): each logged event (time, parameters, origin, name) is offered to it before it is stored.
package services

import android.os.Bundle

interface EventInterceptor {
    fun interceptEvent(time: Long, bundle: Bundle?, origin: String?, name: String?)
}
