/*
 * Holds one integer status code, set at construction and read-only.
 */
package app.device

class PlayServicesStatus(val code: Int)
