package app.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/**
 * Maps a supertype's class descriptor to the one that stands for it (app.wrap.ViewDelegate's
 * supertype walk); null keeps the original.
 */
interface SupertypeResolver {
    fun resolve(descriptor: ClassDescriptor): ClassDescriptor?
}
