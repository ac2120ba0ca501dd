// Stands in for Glide's cache Key (kept as the app's own interface: AppCallbacks overrides these names and
// members, which Glide's class names differently): the key a disk cache entry is stored under.
package app.image

interface ImageRequest
