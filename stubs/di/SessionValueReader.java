// Stands in for a library reader under a machine name (di): takes the value out of a zh.Session.
package di;

import zh.Session;

public interface SessionValueReader {
    Object extract(Session session);
}
