/*
 * Declares no members of its own and only inherits DiffListener.
 */
package orderdetails;

import diff.DiffListener;

public interface OrderDetailsContract extends DiffListener {

}
