// Stands in for Glide's cache Key (Glide is not served here): the key a disk cache entry is stored under.
package app.image

interface ImageRequest
