/*
 * Interface with no members of its own, extending IconMarker.
 */
package icons;

public interface LevelIcon extends IconMarker {

}
