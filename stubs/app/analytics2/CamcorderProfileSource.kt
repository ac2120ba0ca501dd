// Stands in for Play services measurement's flag value supplier (shrunk, under a project name): reads one flag's value.
package app.analytics2

interface CamcorderProfileSource {
    fun getFlagValue(): Any?
}
