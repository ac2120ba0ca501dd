// Stands in for Room's RoomConnectionManager under its machine name d0.c_2, with the one call the
// open-helper callback makes (app.coroutines.tasks.DbCallback kind 15, Room's SupportOpenHelperCallback):
// e = onMigrate(connection, oldVersion, newVersion), onCreate / onOpen, which the library keeps protected; a manager
// standing in here supplies it. app.core2.DriverBubble kind 17 (the manager's driver wrapper, which
// opens each connection under the database's exclusive lock) reads a = isConfigured (the first
// connection has been set up), b = isInitializing (a connection is being set up now), c = the
// database configuration, and has cx.b_2 kind 6 call configureDatabase (the first connection's
// setup) or configureConnection (a later connection's settings), which the library keeps private.
// The renamer gave the name one more role, app.binding.TaskRunnable kind 18's: g = a held completer, which that
// kind completes with null once and drops (nothing else of that role is read).
package d0;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.sqlite.SQLiteConnection;

public abstract class c_2 {
    public boolean a;
    public boolean b;
    public r6.a_2 c;
    public g4.i_2<Object> g;

    public abstract void e(SQLiteConnection connection, int oldVersion, int newVersion);

    public abstract void configureDatabase(SQLiteConnection connection);

    /** Room's onCreate(connection): the database was created (DbCallback kind 15's onCreate hands it here). */
    public abstract void onCreate(SQLiteConnection connection);

    /** Room's onOpen(connection): the database was opened (DbCallback kind 15's onOpen). */
    public abstract void onOpen(SQLiteConnection connection);

    public abstract void configureConnection(SQLiteConnection connection);
}
