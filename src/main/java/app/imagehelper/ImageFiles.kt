package app.imagehelper

import app.logging.Logger2

/** The image helper's file-level logger (ImageHelper.createImageFile logs a file it can't create). */
object ImageFiles {
    @JvmField
    val logger: Logger2 = Logger2.create(ImageFiles::class.java)
}
