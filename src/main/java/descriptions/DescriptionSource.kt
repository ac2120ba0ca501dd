package descriptions

/**
 * A source of description entries, asked for those of one description id (null for all it holds).
 * app.driver.NotificationDispatcher implements it over another source, putting the matches of its
 * own description list first.
 */
interface DescriptionSource {
    fun descriptionExists(descriptionId: Int?): List<Any?>
}
