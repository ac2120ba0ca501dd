package app.requests

/** The queue of pending app.requests.Item entries. */
interface Queue {
    val items: MutableList<Item>
}
