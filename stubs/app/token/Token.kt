// Stands in for Glide's DiskCache.Writer (kept as the app's own interface: AppCallbacks overrides these names and
// members, which Glide's class names differently): what writes a disk cache entry.
package app.token

interface Token
