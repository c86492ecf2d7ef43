package ui.motion

/** One pointer sample: its time and its position packed by OffsetPacker. */
class VelocitySample(val timeMillis: Long, val position: Long)
