package com.lab.salamandermusic;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.media3.session.q_2;
import androidx.media3.ui.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.lab.hx.view.ArtGlowView;
import com.lab.hx.view.BottomDialog;
import com.lab.hx.view.PopMaterialSwitch;
import com.lab.hx.view.RoundedFrameLayout;
import com.lab.hx.view.SettingsRow;
import com.lab.hx.view.SettingsTextRow;
import com.lab.salamandermusic.salamanderx.AudioFileAdapter;
import com.lab.salamandermusic.salamanderx.AudioFileAdapter2;
import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.CarouselAdapter;
import com.lab.salamandermusic.salamanderx.RoadAdapter;
import com.lab.salamandermusic.salamanderx.SongAdapter;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsScrollView;

import eightbitlab.com.blurview.BlurView;
import java.util.List;

/**
 * Views and the player are kept in static fields so the static helpers can reach them, which is
 * why the lint warning about static view leaks is suppressed.
 */
@SuppressLint("StaticFieldLeak")
public class MainLayoutActivity extends AppCompatActivity {
	/**
	 * Bound to the main looper, so every delayed post below runs on the UI thread.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private static final String PLAY_SONG_PREFIX = "play_song::";
	private static final String PLAY_ALBUM_PREFIX = "play_album::";

	// Player Controls
	public static boolean isPlaying;
	public static boolean isLoading;
	public static ImageView nextButton;
	private TextView artistLabel, headerText, emptyText;
	private ImageView headerIcon;

	// Card
	private RoundedFrameLayout albumCard, lyricsCard, topCard, searchCard;
	private FrameLayout collapseButton, centerFrame, bottomFrame, backdropFrame;
	private LinearLayout buttonRow, bottomRow, buttonBar;

	// Lyrics
	public static LyricsScrollView lyricsView;

	// Album List Recyclers
	private RecyclerView albumList, albumListView;

	// Audio Service
	public static SalamanderPlayer player;

	// Drag & Touch
	private float dragOffsetY, dragOffset;
	private int lastTouchX, dragStartY;
	private Runnable pendingRunnable;

	// Blur
	public static PopMaterialSwitch blurSwitch;
	private BlurView topBlur, bottomBlur;
	public static ArtGlowView leftGlowView, rightGlowView;
	private EditText searchInput;

	// Cover Art
	public static ImageView coverImage, coverBackground;
	public static FrameLayout backgroundFrame;

	public static SettingsRow settingsRow;

	private long lastSeekTime = 0L;

	private boolean isBusy = false;
	private boolean isDragging = false;
	private boolean compact = false;

	private AnimatorSet currentAnimatorSet = null;
	private ValueAnimator currentAnimator = null;

	private SongAdapter audioListAdapter;

	public static boolean blurEnabled = true;

	private ConstraintLayout rootLayout;

	private void replaceQueueItemAt(int index, AudioTrack2 track) {
		List<AudioTrack2> queue = player.getQueue();
		// An index outside the current queue is ignored, and nothing is posted.
		if (index >= 0 && index < queue.size()) {
			// The old entry is removed first, then the track is placed by its path. The follow-up
			// task runs 50 ms later, after both queue changes.
			player.removeAt(index);
			player.replaceItem(track.getPath(), track);
			mainHandler.postDelayed(new g_2(7), 50L);
		}
	}

	/**
	 * Shows the pause glyph while playing and the play glyph once stopped.
	 */
	private static void updatePlayPauseIcon() {
		// If stopped and playing are both true or both false, neither branch matches and the icon
		// is left as it was.
		if (!SalamanderPlayer.stopped && SalamanderPlayer.playing) {
			nextButton.setImageResource(DrawableIds.pauseIcon);
			return;
		}
		if (SalamanderPlayer.stopped && !SalamanderPlayer.playing) {
			nextButton.setImageResource(DrawableIds.playIcon);
		}
	}

	private void showAppInfoDialog(View anchorView) {
		BottomDialog dialog = new BottomDialog(this);
		View view = LayoutInflater.from(this).inflate(OtherIds.appInfoLayout, null, false);
		dialog.setContentView(view);

		ImageView icon = view.findViewById(ViewIds.appIcon);
		TextView name = view.findViewById(ViewIds.appName);

		// Any failure loading the label or icon is swallowed, and the dialog still opens with the
		// layout's defaults.
		try {
			name.setText(getApplicationInfo().loadLabel(getPackageManager()));
			icon.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
		} catch (Throwable ignored) {
		}

		MaterialButton okButton = view.findViewById(ViewIds.okButton);
		okButton.setOnClickListener(new ActivityClickListener(this, 3));

		dialog.show();
	}

	private static void scaleCoverUp() {
		// Scales nextButton starting from its current scale, so an interrupted scale-down carries
		// on without a jump. It goes to 1.1 over 220 ms.
		View rectFrame = MainLayoutActivity.nextButton;

		float currentScale = rectFrame.getScaleX();
		AnimationHost.AnimationControllers.roomAnimator.animateScale(rectFrame, currentScale, 1.1f, 220, EasingCurves.InterpolatorPresets.forPreset(2));
	}

	private void animateCardsIn() {
		AnimationHost.AnimationControllers.scaleController.animateX(topCard, topCard.getX(), 1f, 10L);
		AnimationHost.AnimationControllers.scaleController.animateX(lyricsCard, lyricsCard.getX(), 2f, 10L);
	}

	private void showHeroCard() {
		topCard.setVisibility(View.VISIBLE);
		lyricsCard.setAlpha(1f);
	}

	/**
	 * Sets up both blur overlays and every blur view below the root layout.
	 */
	private void prepareBlurViews() {
		applyBlur(topBlur);
		applyBlur(bottomBlur);
		scheduleDelayedSetup();
		initBlurViews(rootLayout);
	}

	private void bindPlayerListener(CarouselAdapter carousel) {
		carousel.scaleChildren(albumListView);
	}

	private void attachPlaylistView(RoadAdapter road) {
		road.scaleChildrenByDistance(albumList);
	}

	private static void scaleCoverDown() {
		// Returns nextButton to scale 1.0 over 350 ms, slower than the 220 ms scale-up.
		View rootView = MainLayoutActivity.nextButton;
		float currentScale = rootView.getScaleX();
		AnimationHost.AnimationControllers.roomAnimator.animateScale(rootView, currentScale, 1.0f, 350, EasingCurves.InterpolatorPresets.forPreset(2));
	}

	/**
	 * Same state rules as updatePlayPauseIcon: mixed flags leave the icon unchanged.
	 */
	private static void updatePlayPauseIconState() {
		if (!SalamanderPlayer.stopped && SalamanderPlayer.playing) {
			nextButton.setImageResource(DrawableIds.pauseIcon);
			return;
		}
		if (SalamanderPlayer.stopped && !SalamanderPlayer.playing) {
			nextButton.setImageResource(DrawableIds.playIcon);
		}
	}

	private void bindAdapterCallbacks(AudioFileAdapter[] adapters) {
		for (AudioFileAdapter adapter : adapters) {
			adapter.setOnItemClickListener(new ActivityCallback(this, 5));
			adapter.setOnItemLongClickListener(new ActivityCallback(this, 6));
			adapter.setOnOptionsClickListener(new ActivityCallback(this, 7));
		}
	}

	public static int getSmallestScreenWidthDp(Context context) {
		return context.getResources().getConfiguration().smallestScreenWidthDp;
	}

	private static void showBottomSheet(View rootView) {
		BottomSheetBehavior.from(rootView).ThisIsFineDogInBurningRoom(BottomSheetBehavior.STATE_EXPANDED);
	}

	/**
	 * Asks for audio access (and notifications on Android 13+) and for legacy storage access.
	 */
	private void requestStoragePermissions() {
		// Request codes 100, 101 and 102 tell the three requests apart. Notification access is
		// only asked for here, when audio access is still missing on API 33 and above.
		if (Build.VERSION.SDK_INT >= 33
				&& ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_AUDIO") != 0) {
			ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_AUDIO"}, 100);
			if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
				ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 102);
			}
		}
		// This check runs on every API level, including 33 and above.
		if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
			ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 101);
		}
	}

	private static void configureBottomSheet(DialogInterface dialogInterface) {
		FrameLayout sheet = ((BottomSheetDialog) dialogInterface).findViewById(0);
		// If the sheet view is not found, the dialog keeps its default sheet behaviour.
		if (sheet == null) return;

		BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
		behavior.M0(true);
		behavior.Z0(true);

		behavior.O0(0.75f);

		// Peek height is 85% of the full display height, truncated to an int. For example, 2400 px
		// gives 2040 px.
		int screenHeight = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.85f);
		behavior.setPeekHeight(screenHeight, true);

		behavior.ThisIsFineDogInBurningRoom(BottomSheetBehavior.STATE_EXPANDED);
	}

	private void playFromList(SalamanderPlayer salamander, List list, BottomDialog dialog, AudioTrack2 track, int index) {
		// The queue starts before the adapter syncs, so the adapter reads the new queue. The
		// dialog is dismissed and the lyrics are cleared before the 200 ms follow-up runs.
		salamander.playQueue(list, index);
		audioListAdapter.updateFromPlayer(player);
		dialog.dismiss();
		lyricsView.reset();
		mainHandler.postDelayed(new PostPlayRunnable(this), 200L);
	}

	/**
	 * Animates the view's margins over 350 ms when it has margin layout params.
	 */
	private void animateMargins(View view, Interpolator interpolator) {
		// Views without margin layout params are left untouched and not animated.
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
			// The starting margins are captured once, so every frame works from the original
			// values and not from values already changed.
			int leftMargin = params.leftMargin;
			int topMargin = params.topMargin;
			int rightMargin = params.rightMargin;
			int bottomMargin = params.bottomMargin;
			ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
			animator.setDuration(350L);
			// A null interpolator falls back to accelerate-decelerate.
			animator.setInterpolator(interpolator == null ? new AccelerateDecelerateInterpolator() : interpolator);
			animator.addUpdateListener(update -> updateMargins(params, leftMargin, topMargin, rightMargin, bottomMargin, view,
					update));
			animator.start();
		}
	}

	/**
	 * Fills the track list, or shows the empty view when there are no tracks.
	 */
	private void populateTrackRow(ProgressBar progressBar, List tracks, TextView emptyView, AudioFileAdapter2 adapter, Uri currentUri, ImageView appIcon, SettingsTextRow settingsTextRow, SalamanderPlayer player, BottomDialog dialog) {
		// The progress bar is hidden whether or not any tracks arrived.
		progressBar.setVisibility(View.GONE);

		if (tracks == null || tracks.isEmpty()) {
			emptyView.setVisibility(View.VISIBLE);
			// Null and empty lists both clear the adapter with null.
			adapter.setItems(null);
		} else {
			emptyView.setVisibility(View.GONE);
			adapter.setItems(tracks);

			// Placeholder art from the first track is loaded only when no current URI is given.
			if (currentUri == null) {
				Uri firstUri = ((AudioTrack2) tracks.get(0)).getUri();
				Glide.with(appIcon).load(firstUri).d0(DrawableIds.placeholder).d(DrawableIds.placeholder)
						.lKjHgFdSaPqWeRtYuIoMnBvCxZ123().into(appIcon);
			}

			// Click listeners are set only when there are tracks, so an empty result keeps any
			// listeners set earlier.
			settingsTextRow.setOnClickListener(new PlayAlbumClickListener(this, player, tracks));
			adapter.setClickListener(new q_2(this, player, tracks, dialog));
		}
	}
}
