// A name resolver's configuration and options under renamed names (package `resolverconfig`,
// shared.TaggedDelegate kind 4): passed to the resolver as they are; no member is read.
package resolverconfig

interface ResolverConfig

interface ResolverOptions
