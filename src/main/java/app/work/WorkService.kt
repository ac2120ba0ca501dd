package app.work

import app.driver.core.WorkScheduler

/** ServiceFactory kind 13: the work scheduler over the application. */
class WorkService(@JvmField val scheduler: WorkScheduler)
