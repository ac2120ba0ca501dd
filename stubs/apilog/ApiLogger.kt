// Stands in for the Stripe SDK's Logger under another renamed name (package `apilog`, app.dispatch3.DispatchFunction's
// last kind): r00.b_2, the same type as api.ApiLogger (work.scheduling.BaseDialog's name).
package apilog

typealias ApiLogger = r00.b_2
