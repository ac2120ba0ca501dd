package app.timeline

/**
 * An offer's countdown for the bubble's timeline: the whole window and what is left of it, in
 * milliseconds (TimeLine.startCountdown(startTime, endTime)).
 */
data class TimelineInfo(val startTime: Long, val endTime: Long)
