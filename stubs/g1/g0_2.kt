// Stands in for a Compose foundation gesture event under its machine name (g1.g0_2; internal in the library):
// the value a gesture node's event channel carries (a9.SuspendBlock kind 15 receives one, kind 16 hands it
// to the node's handler). A type only here.
package g1

interface g0_2
