/*
 * Plays one audio item described by the intent extras title, path, type and img, and shows its
 * progress. With type 1 the path goes straight to MediaPlayer, and a download button saves the
 * file once storage permission is granted; any other type opens the path from the app's assets.
 * preparePlayer prepares asynchronously, and onPrepared sets the seek bar's range to the duration
 * and starts playback. A two-thread scheduled executor sends a message every 50 ms to a
 * main-looper handler, which moves the seek bar and elapsed-time text unless isSeeking marks a
 * drag in progress. onDestroy stops and releases the player and shuts the executor down.
 */
package com.zenreria.zdzq.activty;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ringtone.player.app.R;
import com.zenreria.pickmedialib.MediaUtils;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.util.DownloadCallback;
import com.zenreria.zdzq.util.FileSaver;
import com.zenreria.zdzq.util.PermissionHelper;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.base.BaseActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PlayerAudioActivity extends AdActivity {

    /**
     * Filled from intent extras in initViews and preparePlayer; the empty defaults apply only
     * before those run.
     */
    private String title = "";
    private String imageUrl = "";
    private String audioPath = "";
    private MediaPlayer mediaPlayer;
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch, so the periodic refresh does not pull
     * the thumb away from the user's finger.
     */
    private boolean isSeeking;
    /**
     * 1 means audioPath is passed to setDataSource unchanged and the download button is shown; any
     * other value means audioPath names an asset.
     */
    private int sourceType = 1;
    public static final PlayerAudioActivity.Launcher launcher = new PlayerAudioActivity.Launcher(null);
    private HashMap<Integer, View> viewCache;
    /**
     * Created in preparePlayer and shut down in onDestroy. Its task only posts messages, because
     * the views may be touched only on the main thread.
     */
    private ScheduledThreadPoolExecutor executor;
    // refreshes the progress bar and elapsed time while the user is not dragging
    private Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The player is null after onDestroy or a failed setup, and messages queued before
            // that can still arrive here.
            if (mediaPlayer == null) {
                return;
            }
            if (isSeeking) {
                return;
            }
            // Positions are in milliseconds, the same unit onPrepared used for the seek bar's max,
            // so the value maps straight onto the bar.
            int currentPosition = mediaPlayer.getCurrentPosition();
            SeekBar seekBar = (SeekBar) findViewCached(R.id.sb_idiom);
            seekBar.setProgress(currentPosition);
            TextView timeView = (TextView) findViewCached(R.id.tv_time1);
            timeView.setText(MediaUtils.formatTime(currentPosition));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop, then release, then clear the field, so any progress message still queued sees null
        // and returns; shutdownNow ends the 50 ms ticks.
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.stop();
        }

        player = this.mediaPlayer;
        if (player != null) {
            player.release();
        }

        this.mediaPlayer = null;
        if (this.executor != null) {
            this.executor.shutdownNow();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_idiom_audio;
    }

    @Override
    protected void initViews() {
        // String.valueOf turns a missing extra into the text "null" rather than a null reference.
        this.title = String.valueOf(this.getIntent().getStringExtra("title"));
        ((QMUITopBarLayout) this.findViewCached(R.id.topBar)).setTitle(this.title);
        // Defaults to 1 when the extra is absent.
        this.sourceType = this.getIntent().getIntExtra("type", 1);
        if (this.sourceType == 1) {
            ((QMUITopBarLayout) this.findViewCached(R.id.topBar)).addRightTextButton("下载", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Saving runs only after PermissionHelper reports the MANAGE_EXTERNAL_STORAGE
                    // permission granted, with audioPath and title passed to FileSaver.
                    PermissionHelper.request(mActivity, "是否授权存储权限，用于文件保存", new PermissionHelper.PermissionCallback() {
                        @Override
                        public final void onGranted() {
                            FileSaver.FileSaverImpl saver = FileSaver.saver;
                            BaseActivity activity = mActivity;
                            Intrinsics.checkNotNullExpressionValue(activity, "mActivity");

                            saver.saveFile(activity, audioPath, title, new DownloadCallback() {
                                @Override
                                public void onSuccess(String targetPath) {
                                    hideLoading();
                                    // A path on primary shared storage is shown with its prefix
                                    // replaced by a readable label, e.g.
                                    // /storage/emulated/0/Music/a.mp3 becomes the label followed
                                    // by /Music/a.mp3. Any other path leaves the location empty in
                                    // the toast.
                                    String location = targetPath.startsWith("/storage/emulated/0")
                                            ? targetPath.replace("/storage/emulated/0", "内部储存") : "";
                                    MediaUtils.scanFile(mActivity, targetPath);
                                    Toast.makeText(mActivity, "下载成功，可在" + location + "中查看", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFailed() {
                                    hideLoading();
                                }
                            });
                        }
                    }, new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"});
                }

            });
        }

        loadBanners((FrameLayout) this.findViewCached(R.id.bannerView), (FrameLayout) this.findViewCached(R.id.bannerView2));

        // The loading indicator stays up until onPrepared or the catch in preparePlayer hides it.
        this.showLoading("加载中");
        ((QMUITopBarLayout) this.findViewCached(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
        // Controls are wired before the player exists. Their listeners read mediaPlayer on each
        // event and skip player calls when it is null.
        this.bindControls();
        this.preparePlayer();
    }

    private final void bindControls() {
        ((SeekBar) this.findViewCached(R.id.sb_idiom)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                PlayerAudioActivity.this.isSeeking = true;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clearing the flag lets the refresh resume. The seek uses the bar's progress,
                // which is in milliseconds.
                PlayerAudioActivity.this.isSeeking = false;
                MediaPlayer player = PlayerAudioActivity.this.mediaPlayer;
                if (player != null) {
                    SeekBar progressBar = (SeekBar) findViewCached(R.id.sb_idiom);
                    Intrinsics.checkNotNullExpressionValue(progressBar, "sb_idiom");
                    player.seekTo(progressBar.getProgress());
                }

                TextView timeView = (TextView) findViewCached(R.id.tv_time1);
                Intrinsics.checkNotNullExpressionValue(timeView, "tv_time1");
                SeekBar progressBar = (SeekBar) findViewCached(R.id.sb_idiom);
                Intrinsics.checkNotNullExpressionValue(progressBar, "sb_idiom");
                timeView.setText(MediaUtils.formatTime(progressBar.getProgress()));
            }
        });
        ((QMUIAlphaImageButton) this.findViewCached(R.id.iv_play)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Toggles playback. A playing player is paused and the icon switches to play;
                // otherwise the icon switches to pause and start is called, which changes only the
                // icon when there is no player.
                if (mediaPlayer != null) {
                    MediaPlayer player = mediaPlayer;
                    if (player != null && player.isPlaying()) {
                        ((QMUIAlphaImageButton) findViewCached(R.id.iv_play)).setImageResource(R.mipmap.ic_music_play);
                        player = mediaPlayer;
                        if (player != null) {
                            player.pause();
                        }

                        return;
                    }
                }

                ((QMUIAlphaImageButton) findViewCached(R.id.iv_play)).setImageResource(R.mipmap.ic_music_pause);
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    player.start();
                }

            }
        });
    }

    private final void preparePlayer() {
        this.imageUrl = String.valueOf(this.getIntent().getStringExtra("img"));
        // A missing img extra has already become "null", which is non-empty, so only an explicitly
        // empty extra skips the Glide load; Launcher.launch puts no img extra.
        if (this.imageUrl.length() != 0) {
            RequestBuilder<Drawable> request = Glide.with(this.mActivity).load(this.imageUrl).placeholder(this.mActivity.getDrawable(R.mipmap.ic_launcher));
            QMUIRadiusImageView2 coverView = (QMUIRadiusImageView2) this.findViewCached(R.id.iv_cover);
            request.into(coverView);
        }

        // A player from an earlier call is stopped and dropped before a new one is created.
        if (this.mediaPlayer != null) {
            //如果已有播放器，先停止
            MediaPlayer oldPlayer = this.mediaPlayer;
            if (oldPlayer != null) {
                oldPlayer.stop();
            }

            this.mediaPlayer = null;
        }

        // Two core threads; the task scheduled below only posts to the main-thread handler.
        this.executor = new ScheduledThreadPoolExecutor(2);
        //播放资源
        this.mediaPlayer = new MediaPlayer();
        this.audioPath = String.valueOf(this.getIntent().getStringExtra("path"));

        try {
            // Type 1 hands the path to setDataSource directly. Otherwise the path is opened from
            // the app's assets and passed as descriptor, start offset and length, because an asset
            // can sit inside a larger file at an offset.
            if (this.sourceType == 1) {
                MediaPlayer player = this.mediaPlayer;
                if (player != null) {
                    player.setDataSource(this.audioPath);
                }
            } else {
                Application application = App.getContext();

                Intrinsics.checkNotNullExpressionValue(application, "App.getContext()");

                AssetFileDescriptor descriptor = application.getAssets().openFd(this.audioPath);
                Intrinsics.checkNotNullExpressionValue(descriptor, "App.getContext().assets.openFd(path)");
                MediaPlayer player = this.mediaPlayer;
                if (player != null) {
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                }
                // The descriptor is closed once setDataSource has returned.
                descriptor.close();


            }

            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                // Preparation runs in the background. MediaPlayer delivers onPrepared through the
                // main looper, so registering the listener right after this call still receives
                // it.
                player.prepareAsync();
            }

            player = this.mediaPlayer;
            if (player != null) {
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public final void onPrepared(MediaPlayer it) {
                        hideLoading();
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        int prepareTime = it.getDuration();
                        SeekBar seekBar = (SeekBar) findViewCached(R.id.sb_idiom);
                        Intrinsics.checkNotNullExpressionValue(seekBar, "sb_idiom");
                        seekBar.setMax(prepareTime);
                        TextView durationView = (TextView) findViewCached(R.id.tv_time2);
                        Intrinsics.checkNotNullExpressionValue(durationView, "tv_time2");
                        durationView.setText(MediaUtils.formatTime(prepareTime));
                        ((QMUIAlphaImageButton) findViewCached(R.id.iv_play)).setImageResource(R.mipmap.ic_music_pause);
                        it.start();
                    }
                });
            }

            player = this.mediaPlayer;
            if (player != null) {
                // Completion only resets the icon to play; the progress ticks keep running.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer it) {
                        ((QMUIAlphaImageButton) findViewCached(R.id.iv_play)).setImageResource(R.mipmap.ic_music_play);
                    }
                });
            }

            // Zero initial delay and a 50 ms period give about twenty refreshes a second. This
            // call is reached only when every setup step above succeeded.
            executor.scheduleAtFixedRate(new Runnable() {
                @Override
                public final void run() {
                    progressHandler.sendEmptyMessage(0);
                }
            }, 0L, 50L, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // Any failure in setDataSource, openFd or prepareAsync lands here. The loading
            // indicator is hidden, the player is released and cleared so the handler and play
            // button see none, and the icon shows play; no refresh task is scheduled in this case.
            hideLoading();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            ((QMUIAlphaImageButton) findViewCached(R.id.iv_play)).setImageResource(R.mipmap.ic_music_play);
        }

    }

    /**
     * Same memoized lookup as in MoreLsActivity: views are cached by id, and a null result is
     * looked up again on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * name and path must be non-null or checkNotNullParameter throws, and a null context is
         * ignored. The extras set are type, title and path.
         */
        public final void launch(Context context, int type, String name, String path) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(path, "path");
            if (context != null) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, PlayerAudioActivity.class, new Pair[]{TuplesKt.to("type", type), TuplesKt.to("title", name), TuplesKt.to("path", path)});
            }
        }
    }

}
