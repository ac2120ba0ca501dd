// Stands in for gRPC's Metadata (a call's headers) under a renamed name (package `metadata`), as
// app.push.CacheController hands them to a stream; gRPC is not on the build's class path.
package metadata

class Headers
