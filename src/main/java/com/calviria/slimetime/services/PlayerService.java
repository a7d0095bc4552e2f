/*
 * Keeps one player per SoundType. Each is created on the first getPlayer call from the asset named
 * by the type's fileName, set to repeat, and given every listener registered so far. A new
 * listener is attached to the players that already exist and is also kept for players made later,
 * so every player carries all current listeners. pause and resume work as a pair through the
 * paused set. release frees every player and forgets listeners and paused state, after which the
 * service starts again from empty.
 */
package com.calviria.slimetime.services;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import e.g.b.c.d0;
import e.g.b.c.j0.e_2;
import e.g.b.c.k_2;
import e.g.b.c.o0.p;
import e.g.b.c.q0.a_2;
import e.g.b.c.s0.m;
import e.g.b.c.t0.a0;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's sounds, one player each, made on first use from the asset the sound names.
 */
public class PlayerService {

    public enum SoundType {
        LOVE_STORY("love_story.mp3"),
        MAINVOICE("mainvoice.mp3"),
        NIGHT("night.mp3");

        public final String fileName;

        SoundType(String fileName) {
            this.fileName = fileName;
        }
    }

    private final Context context;
    /**
     * EnumMap keyed by type, so there is at most one player per sound.
     */
    private final Map<SoundType, d0> players = new EnumMap<>(SoundType.class);
    private final List<d0.EventListener> listeners = new ArrayList<>();
    /**
     * Holds the sounds that pause stopped, so resume restarts only those and not sounds that were
     * already stopped.
     */
    private final Set<SoundType> paused = EnumSet.noneOf(SoundType.class);

    public PlayerService(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The sound's player, repeating all by default.
     */
    public d0 getPlayer(SoundType type) {
        d0 player = players.get(type);
        if (player == null) {
            player = open(context, "asset:///" + type.fileName);
            player.setRepeatMode(2);
            for (d0.EventListener listener : listeners) {
                player.addListener(listener);
            }
            players.put(type, player);
        }
        return player;
    }

    /**
     * A new player prepared with the media at the uri.
     */
    public static d0 open(Context context, String uri) {
        d0 player = k_2.a(context, new DefaultTrackSelector(new a_2.a_3()));
        player.a(new p(Uri.parse(uri), new m(context, a0.a(context, "SlimeTime")),
                new e_2(), new e.g.b.c.s0.p(), null, 1048576, null, null));
        return player;
    }

    public void toggle(SoundType type) {
        d0 player = getPlayer(type);
        // Flips the current play-when-ready state; calling it for a sound not used yet creates
        // that player first.
        player.a(!player.getPlayWhenReady());
    }

    /**
     * Moves the sound by deltaMs, never before its start.
     */
    public void seekBy(SoundType type, long deltaMs) {
        d0 player = getPlayer(type);
        // Clamps only at zero: from 3,000 ms, a deltaMs of -10,000 seeks to 0, while no upper
        // bound is applied here.
        player.a(Math.max(0, player.getCurrentPosition() + deltaMs));
    }

    public void setVolume(SoundType type, float volume) {
        getPlayer(type).setVolume(volume);
    }

    public void addListener(d0.EventListener listener) {
        listeners.add(listener);
        for (d0 player : players.values()) {
            player.addListener(listener);
        }
    }

    public void removeListener(d0.EventListener listener) {
        listeners.remove(listener);
        for (d0 player : players.values()) {
            player.removeListener(listener);
        }
    }

    /**
     * Pauses the sounds that play, to be taken up again by resume().
     */
    public void pause() {
        for (Map.Entry<SoundType, d0> entry : players.entrySet()) {
            // Only sounds set to play are recorded, so a sound that was already stopped stays
            // stopped after resume.
            if (entry.getValue().getPlayWhenReady()) {
                paused.add(entry.getKey());
                entry.getValue().a(false);
            }
        }
    }

    public void resume() {
        for (SoundType type : paused) {
            getPlayer(type).a(true);
        }
        // Cleared after restarting, so a second resume without a new pause does nothing.
        paused.clear();
    }

    /**
     * Stops and releases every sound.
     */
    public void release() {
        for (d0 player : players.values()) {
            player.release();
        }
        players.clear();
        paused.clear();
        // Listeners are cleared too, so players created afterwards start with none until callers
        // add theirs again.
        listeners.clear();
    }
}
