package app.imagehelper

/**
 * The crop shape of a picked image: CIRCLE for avatars (ImageHelper crops to an oval frame),
 * RECTANGLE for document photos. MediaPickerHandler's ImageRequest and ImageHelper's ShapeType
 * are this enum under other names. Entry order assumed.
 */
enum class ImageShape {
    CIRCLE,
    RECTANGLE,
}
