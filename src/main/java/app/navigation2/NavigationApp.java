/*
 * Names four navigation apps; each constant's ordinal follows its declared position.
 */
package app.navigation2;

public enum NavigationApp {
  GOOGLE_MAPS,
  WAZE,
  APPLE_MAPS,
  YANDEX_NAVIGATOR
}
