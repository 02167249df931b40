package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's game view: a plain view in one solid colour where the game would
 * draw.
 */
public class UnityPlayer extends FrameLayout {
  public UnityPlayer(Context context) {
    super(context);
    setBackgroundColor(Color.rgb(32, 48, 96));
  }
}
