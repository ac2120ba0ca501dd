// Stands in for a shrunk Compose foundation lazy-layout class under its machine name l1.m_2 (the code
// shows none of its members). A type only: app.core.DispatchFunction's (int, l1.m_2) constructor takes it and
// ignores it.
package l1;

public class m_2 {
}
