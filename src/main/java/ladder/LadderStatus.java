package ladder;

/**
 * The driver's ladder standing that the side menu shows (dispatch.TaggedDelegate's menu combiner):
 * the driver's position on the ladder (null while the driver has none; then no ladder item is
 * shown) and when that standing was last updated (epoch millis, shown beside the position once the
 * ladder hint has been seen). Field types assumed from that use.
 */
public final class LadderStatus {
    public final Integer position;
    public final long updatedAt;

    public LadderStatus(Integer position, long updatedAt) {
        this.position = position;
        this.updatedAt = updatedAt;
    }
}
