package repository

/**
 * The server side of drivers control (the main screen's radar switch); DriverMainPresenter hands
 * it to its drivers control holder beside the DriversControlRepository. No member is read.
 */
interface DriversControlApi
