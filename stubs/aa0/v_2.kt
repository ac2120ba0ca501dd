// Stands in for the save function of Compose runtime-saveable's listSaver under its machine name (aa0.v_2):
// SaverScope.(Original) -> List<Saveable>, called with the scope and the value (aa0.z_2 kind 6).
package aa0

typealias v_2 = Function2<Any?, Any?, Any?>
