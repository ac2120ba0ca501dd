package app.home

/** The home screen's binding; its view model is an app.homemodel.HomeViewModel. */
interface ScreenBinding {
    val viewModel: Any?
}
