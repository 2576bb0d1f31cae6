/*
 * Stand-in for Unity's player view (com.unity3d.player.UnityPlayer): Unity is an engine and is not
 * rebuilt. This plain view shows where the AR scene would run and keeps the lifecycle calls the
 * app makes; no scene is loaded or drawn.
 */
package com.unity3d.player;

import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(ContextWrapper contextWrapper) {
        super(contextWrapper);
        setBackgroundColor(Color.BLACK);
        TextView label = new TextView(contextWrapper);
        label.setText("AR");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Both this and pause() are empty here, while Unity's player resumes and pauses its running
     * engine.
     */
    public void resume() {
    }

    public void pause() {
    }

    /**
     * Stops the player; Unity's player then ends the process through kill().
     */
    public void quit() {
        kill();
    }

    /**
     * The engine's process exit, not rebuilt.
     */
    protected void kill() {
    }
}
