package app.list2;

import app.connection.ConfigListener;

// Marker interface for screen contract
public interface Screen extends ConfigListener {

}
