// The 3-D Secure SDK's message transformer under a renamed name (package app.protocol), as
// app.analytics2.ParcelCreator kind 14 reads it back: a serializable value, no member read.
package app.protocol

interface ProtocolKind : java.io.Serializable
