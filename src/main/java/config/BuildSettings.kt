/*
 * Builds the settings once, on the first read of current, from a class-path properties resource,
 * and keeps that one instance afterwards. load throws IllegalStateException when the resource,
 * versionName or buildNumber is missing.
 */
package config

import java.util.Properties

/**
 * Settings fixed when the app is built, read once from the class-path resource
 * config/build-settings.properties.
 */
class BuildSettings(
        val versionName: String,
        /** The build's number (the manifest's versionCode), sent with the app's initialize request. */
        val buildNumber: String,
        val debug: Boolean,
        val loggingEnabled: Boolean
) {
    companion object {
        private const val RESOURCE = "/config/build-settings.properties"

        /**
         * Kotlin's default lazy is synchronized, so readers racing on the first access share one
         * load. If load throws, nothing is cached and the next access tries again.
         */
        @JvmStatic
        val current: BuildSettings by lazy { load() }

        private fun load(): BuildSettings {
            val properties = Properties()
            val stream = BuildSettings::class.java.getResourceAsStream(RESOURCE)
                    ?: throw IllegalStateException("Missing build settings resource $RESOURCE")
            // use closes the stream even when properties.load throws.
            stream.use { properties.load(it) }
            val versionName = properties.getProperty("versionName")
                    ?: throw IllegalStateException("versionName missing in $RESOURCE")
            return BuildSettings(
                    versionName,
                    properties.getProperty("buildNumber")
                            ?: throw IllegalStateException("buildNumber missing in $RESOURCE"),
                    properties.getProperty("debug", "false").toBoolean(),
                    properties.getProperty("loggingEnabled", "false").toBoolean())
        }
    }
}
