// Stands in for the Stripe SDK's Logger under another renamed name (package `apilog`, app.dispatch3.DispatchFunction's
// last kind): the same type as api.ApiLogger (work.scheduling.BaseDialog's name).
package apilog

typealias ApiLogger = api.ApiLogger
