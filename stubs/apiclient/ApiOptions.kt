// Stands in for a Play services API's options (package `apiclient`); passed along only.
package apiclient

class ApiOptions
