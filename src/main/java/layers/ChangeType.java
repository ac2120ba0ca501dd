package layers;

/**
 * The kind of change a layer asks for, as app.platform.DispatchHolder.routeRequest routes it by ordinal:
 * 0 to the first and third buckets, 1 to the second and third, 2 to the first (the third for a child
 * layer), 3 to the second (the third for a child layer). Constant names assumed.
 */
public enum ChangeType {
    FIRST,
    SECOND,
    FIRST_UNLESS_CHILD,
    SECOND_UNLESS_CHILD
}
