package app.console

/**
 * A receiver of console log lines: ErrorLogManager registers one in [ConsoleLogRegistry] when the
 * console-logger preference is on (ServiceFactory kind 22 builds the one it gets).
 */
interface ErrorLogCallback
