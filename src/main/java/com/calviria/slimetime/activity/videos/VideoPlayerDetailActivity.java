/*
 * Plays two sound tracks beside a horizontal list of local videos, and puts most controls behind a
 * subscription check. tryStartPlayback is that check. Subscribed users pass, and so does one call
 * after skipNextCheck is set. Anyone else gets the playback state reset and the subscription
 * dialog shown. The dialog reports back through the lambda in subsDialog, which either resumes
 * play or sends the user to the subscribe page. The middle button toggles mainSound and is the
 * only control outside the check. onResume arms a delayed check for unsubscribed users, and
 * onPause cancels it.
 */
package com.calviria.slimetime.activity.videos;

import a.m.a.m;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.calviria.slimetime.R;
import com.calviria.slimetime.ad.WatchAdDialog;
import com.calviria.slimetime.app.AppApplication;
import com.calviria.slimetime.foundation.app.BaseActivity;
import com.calviria.slimetime.foundation.widget.StatusBarConstraintLayout;
import com.calviria.slimetime.services.PlayerService;
import com.calviria.slimetime.widget.video.VideoPlayerRecyclerView;

import base.kit.app.foundation.task.MainHandler;
import common.kit.core.billing.BillingManager;
import common.kit.core.foundation.router.ActivityRouter;
import common.kit.core.foundation.task.AsyncTask;
import app.main.core.data.MediaLibrary;
import app.media.adapter.MediaListAdapter;
import app.main.core.playback.PlaybackController;
import app.main.core.player.listener.PlayerListener;

import e.c.a.i_2;
import e.c.a.q.f_2;
import e.f.a.a.c_2;
import e.f.a.a.d_2;
import e.g.b.c.d0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoPlayerDetailActivity extends BaseActivity implements PlaybackController.VolumeListener {

    /**
     * Set to the newest instance in initView; onDestroy does not clear it.
     */
    public static VideoPlayerDetailActivity instance;

    /**
     * Track that seeks, volume, repeat mode and the reset steps act on; mainSound is the one the
     * middle button toggles.
     */
    public PlayerService.SoundType currentSound = PlayerService.SoundType.LOVE_STORY;

    public PlayerService.SoundType mainSound = PlayerService.SoundType.MAINVOICE;

    public PlaybackController playbackController;

    /**
     * Static, so it outlives this activity; onDestroy toggles mainSound off while it is true, so
     * the next instance starts from false and the click in its initView starts playback.
     */
    public static boolean isPlaying = false;
    public boolean repeatEnabled = true;

    public PlayerService playerService;

    public final PlayerListener playerListener = new PlayerListener(this);

    public AppCompatImageButton ab_middle_btn;

    public AppCompatSeekBar rain_volume;

    public AppCompatImageButton ab_left_btn;

    public AppCompatImageButton ab_right_btn;

    public CheckBox ab_cicle_btn;

    public DefaultTimeBar timeBar;

    public TextView tv_sounds_good_times;

    public ImageView loadingView;

    public VideoPlayerRecyclerView mRecyclerView;

    /**
     * Wall-clock millis when the middle button last started play, and 0 whenever play is stopped
     * or the check turns the user away.
     */
    public long playStartTime = 0;
    //上一次操作产生的计时
    public long lastActionTime = 20 * 1000;

    /**
     * Only a value of 0 makes the middle button call a(0L) on the currentSound player before
     * toggling; the default -1 skips that.
     */
    public Long timerValue = -1L;

    /**
     * Set when the check shows the dialog; while true, the delayed check posted by onResume does
     * nothing.
     */
    public boolean adShowing = false;

    /**
     * Lets exactly one tryStartPlayback call pass without a subscription; a passing call clears it
     * again.
     */
    public boolean skipNextCheck = false;

    /**
     * Run by the dialog after any purchase outcome, so the subscription is checked again: if still
     * unsubscribed, the currentSound player gets a(0L) and a(false) and the subscribe page
     * follows, otherwise play resumes.
     */
    public VideoPlayerDetailSubsDialog subsDialog = new VideoPlayerDetailSubsDialog(this, () -> {
        if (!BillingManager.getInstance().isSubscribed()) {
            //让声音恢复到初始
            playerService.getPlayer(currentSound).a(0L);
            playerService.getPlayer(currentSound).a(false);

            showSubscribePage();
        } else {
            resumeAfterSubscribe();
        }

    });

    /**
     * Returns true when the user may act, and then stamps lastActionTime and clears skipNextCheck.
     * Otherwise it pauses the video, shows subsDialog and puts the screen into the stopped state
     * (play icon, playStartTime 0, isPlaying false), then returns false, so callers must skip
     * their action on false.
     */
    public final boolean tryStartPlayback() {
        if (!BillingManager.getInstance().isSubscribed() && !skipNextCheck) {
            try {
                adShowing = true;
                mRecyclerView.pauseVideo();

                m transaction = r().a();
                transaction.c(subsDialog);
                transaction.a();
                subsDialog.showDialog();
            } catch (Exception e) {
                e.printStackTrace();
                playerService.getPlayer(currentSound).a(false);
                return false;
            }

            playStartTime = 0;
            ab_middle_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_sounds_good_left_middle));
            playerService.getPlayer(currentSound).a(false);
            playerService.getPlayer(mainSound).a(true);

            isPlaying = false;

            return false;
        }

        lastActionTime = System.currentTimeMillis();
        skipNextCheck = false;

        return true;
    }

    /**
     * Matches by hash code alone, against the player of currentSound.
     */
    public final boolean isCurrentItem(final d0 item) {
        return (item.hashCode() == playerService.getPlayer(currentSound).hashCode());
    }

    public void requestStoragePermission() {
        d_2.a(getApplication(), new c_2() {
            @Override
            public void a(String[] permissions) {
            }

            @Override
            public void b(String[] permissions) {

            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * Whatever boolean the ad dialog reports, its callback opens the subscribe route and finishes
     * this activity.
     */
    public final void showSubscribePage() {

        WatchAdDialog.getInstance().show(new AsyncTask.AsyncCallback<Boolean>() {
            @Override
            public void onResult(AsyncTask<Boolean> task) {
                task.result.booleanValue();

                ActivityRouter.getInstance().start(".activity.subscribe.Subscribe", null, -1);

                VideoPlayerDetailActivity.this.finish();
            }
        });
    }

    /**
     * performClick runs the bound click listener, so this toggles mainSound exactly as a tap
     * would; after the check has left isPlaying false, this click flips it back to true and shows
     * the stop icon.
     */
    public void resumeAfterSubscribe() {
        mRecyclerView.pauseVideo();
        lastActionTime = System.currentTimeMillis();
        ab_middle_btn.performClick();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loadingView:
                // Only after the check passes is the NIGHT asset opened and handed on; a failed
                // open is printed and ignored.
                if (tryStartPlayback()) {
                    String fileName = PlayerService.SoundType.NIGHT.fileName;
                    try {
                        e.h.a.m.a(this, fileName, getResources().getAssets().open(fileName));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ab_middle_btn:
                if (timerValue == 0) {
                    playerService.getPlayer(currentSound).a(0L);
                }
                playerService.toggle(mainSound);

                // isPlaying follows each toggle; stopping also clears playStartTime and calls
                // a(false) on the currentSound player.
                isPlaying = !isPlaying;
                if (isPlaying) {
                    ab_middle_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.play_stop_icon));
                    //播放开始时间
                    playStartTime = System.currentTimeMillis();
                } else {
                    ab_middle_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_sounds_good_left_middle));
                    playStartTime = 0;
                    playerService.getPlayer(currentSound).a(false);
                }
                break;
            case R.id.ab_left_btn:
                if (tryStartPlayback()) {
                    // Seek steps are 15000 ms back or forward on the currentSound track.
                    playerService.seekBy(currentSound, -15 * 1000);
                }
                break;
            case R.id.ab_right_btn:
                if (tryStartPlayback()) {
                    playerService.seekBy(currentSound, 15 * 1000);
                }
                break;
            case R.id.ab_add_btn:
                // This button does nothing beyond the check, so for unsubscribed users it only
                // brings up the dialog.
                tryStartPlayback();
                break;
            case R.id.ab_cicle_btn:
                if (!tryStartPlayback()) {
                    return;
                }

                // repeatEnabled starts true, so the first passing tap flips it to false with
                // repeat mode 0; the next sets it true with mode 2, and so on.
                if (!repeatEnabled) {
                    ab_cicle_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_cicle_player_nor));
                    repeatEnabled = !repeatEnabled;
                    playerService.getPlayer(currentSound).setRepeatMode(2);
                } else if (repeatEnabled) {
                    ab_cicle_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_cicle_player));
                    repeatEnabled = !repeatEnabled;
                    playerService.getPlayer(currentSound).setRepeatMode(0);

                }
                break;
        }
    }

    @Override
    public void setVolume(int volume) {
        if (playerService != null) {
            // Divides by 15, so 15 gives 1.0 and 6 gives 0.4; nothing here clamps the value.
            playerService.setVolume(currentSound, volume / 15f);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        instance = this;

        setContentView(R.layout.activity_sounds_good);

        StatusBarConstraintLayout.setupStatusBar(this, false);
        // Notification channels exist only from Android O, so the channel is created on those
        // versions alone, at minimum importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "softsound";
            String CHANNEL_NAME = getString(R.string.app_name);

            NotificationChannel chan = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_MIN);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(chan);
        }

        // The player service is shared through the application object; the listener added below is
        // removed in onDestroy.
        playerService = AppApplication.instance.getPlayerService();

        // Volume reports from the controller reach setVolume through volumeListener.
        playbackController = new PlaybackController(this);
        playbackController.volumeListener = this;
        playbackController.init();

        playerService.addListener(playerListener);

        // mRecyclerView and ab_middle_btn are filled by the view binding, which has to have run
        // before this point.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        List mediaList = Arrays.asList(MediaLibrary.LOCAL_VIDEOS);

        // The same mutable copy feeds both the recycler view and the adapter.
        ArrayList mediaObjectArrayList = new ArrayList<>(mediaList);
        mRecyclerView.setMediaObjects(mediaObjectArrayList);

        //图片加载器
        f_2 requestOptions = new f_2()
                .b(R.drawable.white_background)
                .a(R.drawable.white_background);

        i_2 requestManager = e.c.a.b_2.b(this).a(this);
        requestManager.a(requestOptions);

        MediaListAdapter mediaListAdapter = new MediaListAdapter(mediaObjectArrayList, requestManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mediaListAdapter);

        // Starts the main sound as soon as the screen opens, since isPlaying begins false.
        ab_middle_btn.performClick();

    }

    @Override
    public void onBackPressed() {
        // While playing, leaving goes through the check, so an unsubscribed user sees the dialog
        // instead of going back.
        if (isPlaying) {
            if (tryStartPlayback()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        try {
            playbackController.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        playStartTime = 0;
        // Turning mainSound off here keeps the static isPlaying false for the next instance.
        if (isPlaying) {
            playerService.toggle(mainSound);
            isPlaying = !isPlaying;
        }

        if (mRecyclerView != null) {
            mRecyclerView.releasePlayer();
        }
        playerService.removeListener(playerListener);

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (playerService != null) {
            playerService.pause();
        }
        // Removes everything posted with this activity as its token, including the delayed check
        // from onResume.
        MainHandler.getInstance().removeCallbacksAndMessages(this);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (playerService != null) {
            playerService.resume();
        }

        // Stopping first means a controller left running is stopped before it starts again; errors
        // are printed and ignored.
        try {
            playbackController.stop();
            playbackController.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!BillingManager.getInstance().isSubscribed()) {
            // Fires 5000 ms of uptime after resume. onPause cancels it, so it runs only if the
            // screen stays in front that long. It then acts only when adShowing is false and c0,
            // l0 and i0 on the dialog are all false.
            MainHandler.getInstance().postAtTime(new Runnable() {
                @Override
                public void run() {
                    if (adShowing) {
                        return;
                    }

                    if (subsDialog != null
                            && !subsDialog.c0()
                            && !subsDialog.l0()
                            && !subsDialog.i0()) {
                        tryStartPlayback();
                    }
                }
            }, this, SystemClock.uptimeMillis() + 5000);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Static shortcut to isCurrentItem on the given instance.
     */
    public static boolean isSameMediaItem(final VideoPlayerDetailActivity instance, final d0 item) {
        return instance.isCurrentItem(item);
    }
}
