package app.factory3;

/**
 * The no-argument helper ConstantFactory kind 22 hands out: a class apart from the activity-bound
 * image picker app.imagehelper.ImageHelper (five arguments; a renamer clash of names). No caller
 * builds kind 22 or reads a member (assumed: a plain object).
 */
public final class ImageHelper {
}
