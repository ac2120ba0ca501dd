package session

import di.SessionComponent

/**
 * Access to the signed-in session's component (DriverMainPresenter builds one over the session
 * module's component and reads `component.session`).
 */
class SessionAccessor(@JvmField val component: SessionComponent)
