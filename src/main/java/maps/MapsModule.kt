/*
 * Declares the maps package's module, a member-less class that implements Module.
 */
package maps

import module.Module

class MapsModule : Module
