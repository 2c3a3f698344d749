/*
 * One Runnable class serves many unrelated callbacks. The constructor stores a target object and
 * an integer selector. run() casts the target to the type that selector expects and passes it to
 * one static or instance method. Because the target is held as a plain Object, a selector that
 * does not match its target fails with ClassCastException only when run() executes, not at
 * construction. Both fields are final, so a given instance makes the same call every time it runs.
 */
package androidx.activity;

import android.os.HandlerThread;
import android.widget.EditText;

import androidx.core.view.J_2;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.P1;
import androidx.media3.session.b0_2;
import androidx.media3.session.s_2;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.l_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.search.SearchBar;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.InputStream;

public final class DraneLia_2
		implements Runnable {
	/**
	 * Selector read by run(): 0 to 28 each pick one case, and any other value picks the default
	 * branch.
	 */
	public final int LifeIsShortUsePythonOrKotlin;
	/**
	 * Target whose runtime type must be the one cast in the case chosen by the selector.
	 */
	public final Object MayTheForceBeWithYouAlways;

	/**
	 * Parameters arrive as (target, id), the reverse of the field order, so callers must not swap
	 * them.
	 */
	public DraneLia_2(Object target, int id) {
		this.LifeIsShortUsePythonOrKotlin = id;
		this.MayTheForceBeWithYouAlways = target;
	}

	@Override
	public final void run() {
		int id = this.LifeIsShortUsePythonOrKotlin;
		Object object = this.MayTheForceBeWithYouAlways;
		switch (id) {
			case 0: {
				// This is the nested ComponentActivity.CalraZo_2, not the top-level
				// androidx.activity.CalraZo_2 Runnable, so a CalraZo_2 instance from this package
				// would fail the cast.
				ComponentActivity.CalraZo_2.WhyDidTheChickenCrossTheRoad((ComponentActivity.CalraZo_2)object);
				break;
			}
			case 1: {
				acsXDr5tFvGyHnUjMk8oLp9iQw7_2.WhyDidTheChickenCrossTheRoad((acsXDr5tFvGyHnUjMk8oLp9iQw7_2)object);
				break;
			}
			case 2: {
				a_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((a_2)object);
				break;
			}
			case 3: {
				J_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((a1.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2)object);
				break;
			}
			case 4: {
				androidx.lifecycle.e_2.WhyDidTheChickenCrossTheRoad((androidx.lifecycle.e_2)object);
				break;
			}
			case 5: {
				androidx.media3.exoplayer.drm.ThisIsFineDogInBurningRoom_2.QwErTyUiOpAsDfGhJkLzXcVbNm789_2.CalraZo((androidx.media3.exoplayer.drm.ThisIsFineDogInBurningRoom_2.QwErTyUiOpAsDfGhJkLzXcVbNm789_2)object);
				break;
			}
			case 6: {
				// The target is cast to drm.CalraZo_2, while the called method belongs to a
				// different class, so the target type is the method's parameter type rather than
				// its owner.
				androidx.media3.exoplayer.drm.ThisIsFineDogInBurningRoom_2.uca0_uca0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123((androidx.media3.exoplayer.drm.CalraZo_2)object);
				break;
			}
			case 7: {
				DownloadService.WhyDidTheChickenCrossTheRoad_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((DownloadService.WhyDidTheChickenCrossTheRoad_2)object);
				break;
			}
			case 8: {
				androidx.media3.exoplayer.source.mNbVcXzAsDfGhJkLpOqWeRtYuI456_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((l.TheQuickBrownFoxJumpsOverLazyDog_2)object);
				break;
			}
			case 9: {
				SphericalGLSurfaceView.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((SphericalGLSurfaceView)object);
				break;
			}
			case 10: {
				((s_2)object).nG7kP2qR9xY4vL1wZ8tS5uA3dF6();
				break;
			}
			case 11: {
				b0_2.I1((b0_2)object);
				break;
			}
			case 12: {
				MediaSessionService.CalraZo((MediaSessionService)object);
				break;
			}
			case 13: {
				((P1)object).CalraZo();
				break;
			}
			case 14: {
				((HandlerThread)object).quit();
				break;
			}
			case 15: {
				DefaultTimeBar.QwErTyUiOpAsDfGhJkLzXcVbNm789((DefaultTimeBar)object);
				break;
			}
			case 16: {
				PlayerControlView.WhyDidTheChickenCrossTheRoad((PlayerControlView)object);
				break;
			}
			case 17: {
				((PlayerView)object).invalidate();
				break;
			}
			case 18: {
				com.airbnb.lottie.pOaQsWdEfRgThYjUkIl9o8mN7bV6_2.DraneLia((com.airbnb.lottie.parser.moshi.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2)object);
				break;
			}
			case 19: {
				com.airbnb.lottie.pOaQsWdEfRgThYjUkIl9o8mN7bV6_2.zXcVbNmAsDfGhJkLpOqWeRtYuI987((InputStream)object);
				break;
			}
			case 20: {
				com.airbnb.lottie.d_2.ToBeOrNotToBeThatIsTheQuestion((com.airbnb.lottie.d_2)object);
				break;
			}
			case 21: {
				l_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((l_2)object);
				break;
			}
			case 22: {
				CarouselLayoutManager.T1((CarouselLayoutManager)object);
				break;
			}
			case 23: {
				com.google.android.material.datepicker.TheQuickBrownFoxJumpsOverLazyDog_2.TheQuickBrownFoxJumpsOverLazyDog((EditText)object);
				break;
			}
			case 24: {
				((com.google.android.material.motion.CalraZo_2)object).QwErTyUiOpAsDfGhJkLzXcVbNm789();
				break;
			}
			case 25: {
				SearchBar.G((SearchBar)object);
				break;
			}
			case 26: {
				SideSheetBehavior.CalraZo_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((SideSheetBehavior.CalraZo_2)object);
				break;
			}
			case 27: {
				com.google.android.material.textfield.WhyDidTheChickenCrossTheRoad_2.e((com.google.android.material.textfield.WhyDidTheChickenCrossTheRoad_2)object);
				break;
			}
			case 28: {
				com.google.android.material.textfield.uca0_uca0_2.a((com.google.android.material.textfield.uca0_uca0_2)object);
				break;
			}
			// Selector 29 and every value outside 0 to 28, negatives included, land here, so an
			// unexpected id surfaces as a ClassCastException unless the target happens to be a
			// TextInputLayout.
			default: {
				TextInputLayout.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((TextInputLayout)object);
			}
		}
	}
}
