// Stands in for Room's RoomConnectionManager under its machine name d0.c_2, with the one call the
// open-helper callback makes (app.coroutines.tasks.DbCallback kind 15, Room's SupportOpenHelperCallback):
// e = onMigrate(connection, oldVersion, newVersion), which the library keeps protected; a manager
// standing in here supplies it. Other roles the renamer gave the name (app.core2.DriverBubble's
// configuration, app.binding.TaskRunnable's fragment manager) are not written here.
package d0;

import androidx.sqlite.SQLiteConnection;

public abstract class c_2 {
    public abstract void e(SQLiteConnection connection, int oldVersion, int newVersion);
}
