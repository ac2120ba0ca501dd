// CameraX's dynamic range of an output under a renamed name (package `core`, rx.RuleApplier kind 2): handed to
// the GL renderer's initialisation; no member is read.
package core

interface OutputRange
