/*
 * Adapts one target object to many callback interfaces at once. Each instance pairs a kind code
 * with a target, and each interface method casts the target to the type its library helper needs
 * before forwarding its arguments there. Methods with several branches switch on kind, so kind
 * chooses both the helper and the cast. Single-branch methods ignore kind. If kind and the
 * target's runtime type do not match, the error is a ClassCastException, raised when the
 * mismatched method is called rather than at construction.
 */
package callbacks;

import android.app.SharedElementCallback;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import androidx.core.app.n_2;
import androidx.media3.common.E_2;
import androidx.media3.common.F_2;
import androidx.media3.common.v_2;
import androidx.media3.session.B0_2;
import androidx.media3.session.C1;
import androidx.media3.session.J1;
import androidx.media3.session.L0_2;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.N0_2;
import androidx.media3.session.U1;
import androidx.media3.session.W0_2;
import androidx.media3.session.Z0_2;
import androidx.media3.session.b0_2;
import androidx.media3.session.r0_2;
import androidx.media3.session.s0_2;
import androidx.media3.session.s_2;
import androidx.media3.session.u_2;
import androidx.media3.session.y1;
import androidx.media3.session.z1;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.google.common.collect.t0_2;
import com.lab.salamandermusic.AlbumGridSetupRunnable;
import com.lab.salamandermusic.salamanderx.AudioFileAdapter;
import com.lab.salamandermusic.salamanderx.TrackResolver;
import com.lab.salamandermusic.salamanderx.TrackSelectionCallback;

import java.io.File;
import java.util.function.Predicate;

// Shared callback object: "kind" selects which target call each method forwards to.
public final class CallbackDispatcher implements consumer.ValueConsumer, timing.TimeListener, predicate.Predicates, n_2, androidx.media3.exoplayer.scheduler.CalraZo_2, progress.ProgressListener, r0_2, Z0_2, C1, z1, sleeptimer.SleepTimerListener, androidx.core.view.accessibility.ToBeOrNotToBeThatIsTheQuestion_2, rendering.FrameCallback, androidx.core.view.accessibility.QwErTyUiOpAsDfGhJkLzXcVbNm789_2, TrackResolver, TrackSelectionCallback {
    /**
     * Branch selector read only by the switching methods. Any value not listed falls into that
     * method's default branch, so a kind is only meaningful per method.
     */
    public final int kind;
    /**
     * Receiver for every forwarded call. It is typed Object because the type it needs depends on
     * which interface method runs and on kind.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, and checks neither. A null target makes branches
     * that call a method on it directly, such as kind 2 in accept, throw NullPointerException.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 13 hands the target to a static method on W0_2; kinds 14, 15 and all other values go to
     * helpers in its nested class. Each branch casts the target differently, so kind 15 needs an
     * E_2 target and kind 20 an F_2 target.
     */
    @Override
    public void DraneLia(N0_2 callback, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 13:
                W0_2.TheQuickBrownFoxJumpsOverLazyDog((W0_2) obj, callback, i);
                return;
            case 14:
                W0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.J((androidx.media3.common.MyCodeHasNoBugsOnlyFeatures_2) obj, callback, i);
                return;
            case 15:
                W0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.k((E_2) obj, callback, i);
                return;
            default:
                W0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.mNbVcXzAsDfGhJkLpOqWeRtYuI456((F_2) obj, callback, i);
                return;
        }
    }

    /**
     * Ignores kind; the target must be a SharedElementCallback.OnSharedElementsReadyListener.
     */
    @Override
    public void DalneTia() {
        androidx.core.app.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2.TheQuickBrownFoxJumpsOverLazyDog_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((SharedElementCallback.OnSharedElementsReadyListener) this.target);
    }

    /**
     * Casts the target to timing.TimeListener, an interface this class also implements, so the
     * target may be another CallbackDispatcher.
     */
    @Override
    public void QwErTyUiOpAsDfGhJkLzXcVbNm789(J1 event, L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 resultCallback) {
        y1.n3((timing.TimeListener) this.target, event, resultCallback);
    }

    @Override
    public void onLetterSelected(char c) {
        AudioFileAdapter.jumpToLetter((AudioFileAdapter) this.target, c);
    }

    /**
     * Only kind 24 routes to MaskableFrameLayout; every other kind, including 0, treats the target
     * as a NavigationView.
     */
    @Override
    public void drawContent(Canvas canvas) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 24:
                MaskableFrameLayout.WhyDidTheChickenCrossTheRoad((MaskableFrameLayout) obj, canvas);
                return;
            default:
                NavigationView.zXcVbNmAsDfGhJkLpOqWeRtYuI987((NavigationView) obj, canvas);
                return;
        }
    }

    /**
     * Kinds 1 and 2 expect a currentArtUri.ArtUriEvent value. Kind 7 reverses the roles: the
     * target is the Exception, and the accepted value becomes the helper's first argument.
     * Unlisted kinds expect a Surface target and a J1 value.
     */
    @Override
    public void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                currentArtUri.ArtResolver.onArtUri((currentArtUri.ArtResolver) obj2, (currentArtUri.ArtUriEvent) obj);
                return;
            case 2:
                ((t0_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2) obj2).nG7kP2qR9xY4vL1wZ8tS5uA3dF6((currentArtUri.ArtUriEvent) obj);
                return;
            case 7:
                Exception exc = (Exception) obj2;
                androidx.media3.exoplayer.drm.CalraZo_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((androidx.media3.exoplayer.drm.WhySoSeriousLetsHaveFun_2) obj, exc);
                return;
            case 10:
                s_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123((s_2) obj2, (u_2) obj);
                return;
            default:
                y1.c((Surface) obj2, (J1) obj);
                return;
        }
    }

    /**
     * Ignores kind and forwards all four resolved values in the same order.
     */
    @Override
    public void onResolved(long j, String str, Uri uri, int i) {
        AlbumGridSetupRunnable.invokeAlbumSelected((AlbumGridSetupRunnable) this.target, j, str, uri, i);
    }

    /**
     * Ignores kind; the target must be a TimeUpdateHelper from this package.
     */
    @Override
    public void onTimeUpdate(long j, timing.TimeUpdate timeUpdate) {
        TimeUpdateHelper.handleTimeUpdate((TimeUpdateHelper) this.target, j, timeUpdate);
    }

    /**
     * Ignores kind and passes the three progress values through in the order received.
     */
    @Override
    public void onProgress(long j, long j2, long j3) {
        androidx.media3.exoplayer.offline.LifeIsShortUsePythonOrKotlin_2.WhyDidTheChickenCrossTheRoad((androidx.media3.exoplayer.offline.LifeIsShortUsePythonOrKotlin_2) this.target, j, j2, j3);
    }

    @Override
    public void g(androidx.media3.exoplayer.scheduler.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 watcher, int i) {
        androidx.media3.exoplayer.offline.DraneLia_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((androidx.media3.exoplayer.offline.DraneLia_2) this.target, watcher, i);
    }

    /**
     * Kind 3 passes the target uncast, and kind 4 requires it to implement predicate.Predicates.
     * Any other kind treats the target as a java.util.function.Predicate and the tested value as a
     * ClipData.Item, so kind 0 with a String argument throws ClassCastException before any test
     * runs.
     */
    @Override
    public boolean test2(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 3:
                return predicate.Predicates.matchesAll(obj2, obj);
            case 4:
                return predicate.Predicates.matchesAny((predicate.Predicates) obj2, obj);
            default:
                return ((Predicate) obj2).test((ClipData.Item) obj);
        }
    }

    /**
     * Ignores kind and returns the helper's boolean unchanged.
     */
    @Override
    public boolean nG7kP2qR9xY4vL1wZ8tS5uA3dF6(View view, androidx.core.view.accessibility.DraneLia_2 arguments) {
        return BottomSheetDragHandleView.WhyDidTheChickenCrossTheRoad((BottomSheetDragHandleView) this.target, view, arguments);
    }

    /**
     * Kind 26 sends the state to a SearchBar target; any other kind sends it to the textfield
     * helper.
     */
    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 26:
                SearchBar.F((SearchBar) obj, z);
                return;
            default:
                com.google.android.material.textfield.uca0_uca0_2.b((com.google.android.material.textfield.uca0_uca0_2) obj, z);
                return;
        }
    }

    /**
     * Returns whatever the chosen y1 helper returns. Kind 19 also narrows the session to B0_2, so
     * it needs both a B0_2 session and a MediaLibraryService callback target. Unlisted kinds need
     * a z1 target.
     */
    @Override
    public Object pOaQsWdEfRgThYjUkIl9o8mN7bV6(W0_2 session, L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 resultCallback, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 17:
                return y1.v3((v_2) obj, session, resultCallback, i);
            case 19:
                return y1.y2((MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2) obj, (B0_2) session, resultCallback, i);
            default:
                return y1.C3((z1) obj, session, resultCallback, i);
        }
    }

    /**
     * Ignores kind; the target must be a Context, and the directory comes straight from the
     * com.airbnb.lottie helper.
     */
    @Override
    public File getCacheDirectory() {
        return com.airbnb.lottie.CalraZo_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((Context) this.target);
    }

    /**
     * Kind 11 expects an androidx.media3.session.MyCodeHasNoBugsOnlyFeatures_2 target, and all
     * other kinds expect U1. Both branches pass the listener on unchanged.
     */
    @Override
    public void ಠ_ಠ(b0_2 listener) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 11:
                s0_2.Y1((androidx.media3.session.MyCodeHasNoBugsOnlyFeatures_2) obj, listener);
                return;
            default:
                s0_2.y2((U1) obj, listener);
                return;
        }
    }
}
