// Stand-in for the outside class com.bornander.math.Vector2D, which no package registry serves:
// a small 2-D float vector with only the members that SandboxView and TouchManager call.
package com.bornander.math;

public class Vector2D {

  private float x;
  private float y;

  public Vector2D set(float x, float y) {
    this.x = x;
    this.y = y;
    return this;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }

  /** Adds other to this vector in place and returns this vector. */
  public Vector2D add(Vector2D other) {
    return set(x + other.x, y + other.y);
  }

  public float getLength() {
    return (float) Math.hypot(x, y);
  }

  /** The angle in radians, in (-π, π], that turns a onto b. */
  public static float getSignedAngleBetween(Vector2D a, Vector2D b) {
    double angle = Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x);
    if (angle > Math.PI) {
      angle -= 2 * Math.PI;
    } else if (angle <= -Math.PI) {
      angle += 2 * Math.PI;
    }
    return (float) angle;
  }
}
