// Stands in for an HTTP/2 client transport (package app.task); only its class name is used, as
// the frame logger's logger name.
package app.task

class Transport
