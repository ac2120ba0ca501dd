package app.signal

/** One click of a map screen (app.map.ActionConsumer kind 0 emits it on ScreenModel.clickEvents); it carries no data. */
object ClickSignal
