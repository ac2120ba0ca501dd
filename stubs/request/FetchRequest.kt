// Stands in for the request that androidx.lifecycle.z0_2.runTimer's polling loop hands, unchanged, to
// its fetch strategy each time (the library behind the machine-named helper is not named in the code;
// no builder of the loop is in the app). The loop reads nothing of it, so it has no members here.
package request

interface FetchRequest
