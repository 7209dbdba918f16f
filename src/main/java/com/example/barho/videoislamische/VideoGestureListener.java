/*
 * Callback contract for three touch gestures: a horizontal scroll reported as a boolean direction,
 * a vertical scroll with its distance and an int x, and a single tap.
 */
package com.example.barho.videoislamische;

public interface VideoGestureListener {
    public void onHorizontalScroll(boolean direction);

    public void onVerticalScroll(float distance,int x);

    public void onSingleTap();
}
