package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the Unity engine's player activity: it shows the game's view as its content. */
public class UnityPlayerActivity extends Activity {
  /**
   * No lifecycle forwarding to the player, unlike Unity's.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(new UnityPlayer(this));
  }
}
