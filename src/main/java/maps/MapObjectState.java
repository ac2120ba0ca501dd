package maps;

/**
 * The state a map's marker binder keeps for one map object, under the object's id
 * (app.binding4.MarkerBinder.objects); app.binding.ValueMapper pairs it with the object's events.
 */
public interface MapObjectState {
}
