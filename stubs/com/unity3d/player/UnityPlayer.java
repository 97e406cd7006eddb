/*
 * STAND-IN for the Unity engine's player (com.unity3d.player.UnityPlayer; no registry serves it).
 */
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for the Unity engine's player view: a plain View with the members the app calls. It
 * runs no game; it records each message the app sends to the game (object, method, argument) in
 * {@link #sent}. Whatever drives a try plays the game's part by posting the game's events on the
 * EventBus.
 */
public class UnityPlayer extends View {
    public static final List<String[]> sent = new ArrayList<>();

    public boolean paused;
    public boolean quit;

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String argument) {
        sent.add(new String[]{gameObject, method, argument});
    }

    /** The argument of the last message sent to the given method, or null if none was sent. */
    public static String lastMessage(String method) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i)[1].equals(method)) {
                return sent.get(i)[2];
            }
        }
        return null;
    }

    public void quit() {
        quit = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void configurationChanged(Configuration configuration) {
    }

    public void lowMemory() {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public boolean injectEvent(KeyEvent event) {
        return true;
    }

    public boolean injectEvent(MotionEvent event) {
        return true;
    }
}
