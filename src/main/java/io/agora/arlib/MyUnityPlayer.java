/*
 * Extends the Unity player so that its kill hook runs no code instead of the inherited one.
 */
package io.agora.arlib;

import android.content.ContextWrapper;

import com.unity3d.player.UnityPlayer;

public class MyUnityPlayer extends UnityPlayer {
    public MyUnityPlayer(ContextWrapper contextwrapper) {
        super(contextwrapper);
    }

    /**
     * The inherited kill implementation is never called from this override.
     */
    @Override
    protected void kill() {
        // Intentionally left empty.
    }
}
