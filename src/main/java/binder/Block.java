package binder;

/**
 * A block slot of the driver main screen's binder set (driver.binding.DriverMainState holds nine,
 * set from outside). No reader uses a member of it (members assumed none).
 */
public interface Block {
}
