package items

/**
 * The kind of a point on a recent job's route, as the waypoint row's icon shows it
 * (VehicleInfoOptionHolder mode 0: pin A, a stop, pin B); order assumed.
 */
enum class WaypointType {
    PICKUP,
    STOP,
    DROPOFF,
}
