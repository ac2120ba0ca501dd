// Stands in for Glide's GroupedLinkedMap.LinkedEntry (machine name f8.c_2; package-private in the served
// Glide, so not reachable): one node of DriverBubble kind 5's grouped map, a = its key, b = the values stacked
// under it (null until the first put), c = the next node and d = the previous one in the circular list;
// a new node links to itself.
package f8;

import java.util.ArrayList;

public final class c_2 {
    public final Object a;
    public ArrayList<Object> b;
    public c_2 c;
    public c_2 d;

    public c_2(Object key) {
        a = key;
        c = this;
        d = this;
    }
}
