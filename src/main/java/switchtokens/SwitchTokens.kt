package switchtokens

/**
 * The design system's switch sizes in dp, as com.lanviren.taxi.design.composables.SwitchKt lays out its
 * track and thumb: a track of 52 by 32 with a thumb of 24 (SwitchKt's own example: a 52 track with a 24
 * thumb rests the thumb 14 in; the track height is assumed, the Material 3 switch's).
 */
object SwitchTokens {
    @JvmField
    val thumbSize: Float = 24f

    @JvmField
    val trackHeight: Float = 32f

    @JvmField
    val trackWidth: Float = 52f
}
