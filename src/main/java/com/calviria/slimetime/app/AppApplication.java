/*
 * Sets up the whole process. On creation it publishes itself through static fields and
 * ContextHolder and initialises ActivityRouter, before any activity starts. It also owns the sound
 * PlayerService: it is created on the first request and dropped by onAppExit, so a later
 * getPlayerService call builds a fresh one.
 */
package com.calviria.slimetime.app;

import android.app.Application;
import android.content.Context;

import com.calviria.slimetime.services.PlayerService;

import common.kit.core.foundation.ContextHolder;
import common.kit.core.foundation.router.ActivityRouter;

import java.util.function.Supplier;

public class AppApplication extends Application {

    public static Context context;
    public static AppApplication instance;
    /**
     * Reads instance when called, not when built, so it yields null until onCreate has run.
     */
    public static Supplier<AppApplication> provider = () -> instance;

    private PlayerService playerService;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        ContextHolder.getInstance().context = this;
        ActivityRouter.getInstance().init(this);
    }

    public PlayerService getPlayerService() {
        if (playerService == null) {
            playerService = new PlayerService(this);
        }
        return playerService;
    }

    /**
     * Runs when the user leaves the app: stops and releases the sounds.
     */
    public void onAppExit() {
        if (playerService != null) {
            playerService.release();
            playerService = null;
        }
    }
}
