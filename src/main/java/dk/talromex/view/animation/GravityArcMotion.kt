package dk.talromex.view.animation

import android.graphics.Path
import android.transition.ArcMotion
import kotlin.math.abs
import kotlin.math.sqrt
import kotlin.math.tan

class GravityArcMotion : ArcMotion() {

  private var mMaximumAngle = 70.0F
  private var mMinimumHorizontalAngle: Float = 0.0F
  private var mMinimumVerticalAngle: Float = 0.0F
  private var mMaximumTangent = DEFAULT_MAX_TANGENT
  private var mMinimumVerticalTangent: Float = 0.0F
  private var mMinimumHorizontalTangent: Float = 0.0F

  override fun getMaximumAngle(): Float {
    return mMaximumAngle
  }

  override fun getMinimumHorizontalAngle(): Float {
    return mMinimumHorizontalAngle
  }

  override fun getMinimumVerticalAngle(): Float {
    return mMinimumVerticalAngle
  }

  override fun setMaximumAngle(angleInDegrees: Float) {
    mMaximumAngle = angleInDegrees
    mMaximumTangent = toTangent(angleInDegrees)
  }

  override fun setMinimumHorizontalAngle(angleInDegrees: Float) {
    mMinimumHorizontalAngle = angleInDegrees
    mMinimumHorizontalTangent = toTangent(angleInDegrees)
  }

  override fun setMinimumVerticalAngle(angleInDegrees: Float) {
    mMinimumVerticalAngle = angleInDegrees
    mMinimumVerticalTangent = toTangent(angleInDegrees)
  }

  override fun getPath(
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float
  ): Path {
    val path = Path()
    path.moveTo(startX, startY)

    var ctrlPointX: Float
    var ctrlPointY: Float

    // Calculate the control point that will place the anchor at the bottom of the arc
    when {
      startY == endY -> {
        // Similar to side to side motion
        ctrlPointX = (startX + endX) / 2
        // With the default zero minimum tangent the control point lies on the line and the path is
        // straight; (0,0) to (100,0) gives (50,0).
        ctrlPointY = startY + mMinimumHorizontalTangent * abs(endX - startX) / 2
      }
      startX == endX -> {
        // Similar to top to bottom motion
        ctrlPointX = startX + mMinimumVerticalTangent * abs(endY - startY) / 2
        ctrlPointY = (startY + endY) / 2
      }
      else -> {
        // Nicely curved motion
        var deltaX: Float = endX - startX
        // Y is inverted compared to the diagonal line, so only its magnitude is used
        var deltaY: Float = if (endY < startY) {
          startY - endY
        } else {
          endY - startY
        }
        // Lengths are compared as squares to avoid square roots. percentage is the squared
        // half-distance, so each tangent bound is the squared smallest or largest offset of the
        // control point from the midpoint.
        val distanceSquared: Float = deltaX * deltaX + deltaY * deltaY
        val midPointX = (startX + endX) / 2
        val midPointY = (startY + endY) / 2
        val percentage = 0.25f * distanceSquared
        var overrideNearestTangent = false
        var overrideTangent = 0f
        // deltaY is positive in the first branch and deltaX is nonzero in the second, so neither
        // division is by zero.
        if (abs(deltaX) < abs(deltaY)) {
          // Nearly vertical line, use the vertical tangent control point
          ctrlPointX = endX
          ctrlPointY = endY + distanceSquared / (2 * deltaY)
          overrideTangent = percentage * mMinimumVerticalTangent * mMinimumVerticalTangent
        } else {
          // Nearly horizontal line, use the horizontal tangent control point
          ctrlPointX = endX + distanceSquared / (2 * deltaX)
          ctrlPointY = endY
          overrideTangent = percentage * mMinimumHorizontalTangent * mMinimumHorizontalTangent
        }
        deltaX = midPointX - ctrlPointX
        deltaY = midPointY - ctrlPointY
        val currentTangent: Float = deltaX * deltaX + deltaY * deltaY
        val maxTangent: Float = percentage * mMaximumTangent * mMaximumTangent
        overrideNearestTangent = currentTangent < overrideTangent || currentTangent > maxTangent
        var newTangent = 0f
        if (overrideNearestTangent) {
          newTangent = if (currentTangent < overrideTangent) {
            overrideTangent
          } else {
            maxTangent
          }
        }
        if (newTangent != 0f) {
          // Slides the control point along its line through the midpoint to the bound's distance.
          // For (0,0) to (100,40), half-distance 53.9 times tan 35° (0.700) caps the offset near
          // 37.7. currentTangent is never zero here, so the division is defined.
          val scale: Float = sqrt(newTangent / currentTangent)
          ctrlPointX = midPointX + scale * (ctrlPointX - midPointX)
          ctrlPointY = midPointY + scale * (ctrlPointY - midPointY)
        }
      }
    }

    // Set the control points to be 1/2 of the control point distance
    // so the curve reaches the control points.
    path.cubicTo(
        (startX + ctrlPointX) / 2,
        (startY + ctrlPointY) / 2,
        (ctrlPointX + endX) / 2,
        (ctrlPointY + endY) / 2,
        endX, endY
    )
    return path
  }

  companion object {

    /**
     * The largest arc to use between start and end points by default.
     */
    private const val DEFAULT_MAX_ANGLE_DEGREES = 70f

    /**
     * 90 degrees is maximum curvature.
     */
    private const val NINETY_DEGREES = 90

    /**
     * tan(35°), about 0.700.
     */
    private val DEFAULT_MAX_TANGENT = tan(Math.toRadians(DEFAULT_MAX_ANGLE_DEGREES.toDouble() / 2)).toFloat()

    private fun toTangent(arcInDegrees: Float): Float {
      // Throws IllegalArgumentException outside 0 to 90; the tangent is of half the arc, so 90
      // gives 1.
      require(!(arcInDegrees < 0 || arcInDegrees > NINETY_DEGREES)) { "Arc must be between 0 and 90 degrees" }
      return tan(Math.toRadians(arcInDegrees.toDouble() / 2)).toFloat()
    }
  }

}
