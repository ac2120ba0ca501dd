package app.orders

/** The order screen's binding; its view model is an app.ordermodel.OrderViewModel. */
interface OrderBinding {
    val viewModel: Any?
}
