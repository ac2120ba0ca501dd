// Stands in for Glide's DiskCache.Writer (Glide is not served here): what writes a disk cache entry.
package app.token

interface Token
