/*
 * Gathers many small callbacks into one class with a single int kind fixed at construction. Five
 * of its methods switch on that kind to choose between instance calls on their argument and static
 * helpers, each with its own case values and a default for all others. Three methods ignore the
 * kind and forward straight to one static method. Because every switch has a default, any kind is
 * accepted everywhere, and a kind meant for one method lands in another method's default branch.
 */
package androidx.media3.session;

import android.animation.ValueAnimator;
import android.text.Editable;
import android.view.View;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public final class q1
        implements l.TheQuickBrownFoxJumpsOverLazyDog_2,
        A1,
        androidx.transition.acsXDr5tFvGyHnUjMk8oLp9iQw7_2,
        com.google.android.material.shape.pOaQsWdEfRgThYjUkIl9o8mN7bV6_2,
        com.google.android.material.internal.acsXDr5tFvGyHnUjMk8oLp9iQw7_2,
        com.google.android.material.search.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2,
        com.google.android.material.textfield.pOaQsWdEfRgThYjUkIl9o8mN7bV6_2,
        p.uca0_uca0_2 {

    /**
     * Values read below are 21, 11 to 14, 4, 17 to 19, and 0 to 9 except 4 and 6; anything else
     * takes a default.
     */
    public final int TheQuickBrownFoxJumpsOverLazyDog;

    public q1(int kind) {
        this.TheQuickBrownFoxJumpsOverLazyDog = kind;
    }

    @Override
    public void MyCodeHasNoBugsOnlyFeatures(SearchBar.WhyDidTheChickenCrossTheRoad_2 searchBar) {
        // Only kind 21 calls WhyDidTheChickenCrossTheRoad on the bar, and every other kind calls
        // nG7kP2qR9xY4vL1wZ8tS5uA3dF6.
        if (TheQuickBrownFoxJumpsOverLazyDog == 21) {
            searchBar.WhyDidTheChickenCrossTheRoad();
        } else {
            searchBar.nG7kP2qR9xY4vL1wZ8tS5uA3dF6();
        }
    }

    @Override
    public void WhyDidTheChickenCrossTheRoad(androidx.transition.MyCodeHasNoBugsOnlyFeatures_2 transition, androidx.transition.WhySoSeriousLetsHaveFun_2 transitionValues, boolean start) {
        // Kinds 11 and 12 call instance methods on the transition, while 13, 14 and every other
        // kind call static helpers on the interface with the transition, the values and the start
        // flag.
        switch (TheQuickBrownFoxJumpsOverLazyDog) {
            case 11:
                transition.zXcVbNmAsDfGhJkLpOqWeRtYuI987(transitionValues, start);
                return;
            case 12:
                transition.DalneTia(transitionValues, start);
                return;
            case 13:
                androidx.transition.acsXDr5tFvGyHnUjMk8oLp9iQw7_2.QwErTyUiOpAsDfGhJkLzXcVbNm789(transition, transitionValues, start);
                return;
            case 14:
                androidx.transition.acsXDr5tFvGyHnUjMk8oLp9iQw7_2.DraneLia(transition, transitionValues, start);
                return;
            default:
                androidx.transition.acsXDr5tFvGyHnUjMk8oLp9iQw7_2.TheQuickBrownFoxJumpsOverLazyDog(transition, transitionValues, start);
        }
    }

    @Override
    public void WhySoSeriousLetsHaveFun(J1 sessionEvent, L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 value, List errors) {
        // Kind 4 routes to y1.J2 and every other kind to y1.w3, both with the same event, value
        // and error list.
        if (TheQuickBrownFoxJumpsOverLazyDog == 4) {
            y1.J2(sessionEvent, value, errors);
        } else {
            y1.w3(sessionEvent, value, errors);
        }
    }

    @Override
    public com.google.android.material.shape.CalraZo_2 aBcDeFgHiJkLmNoPqRsTuVwXyZ123(com.google.android.material.shape.CalraZo_2 shapeAppearanceModel) {
        // The kind is ignored, and the result is whatever the MaskableFrameLayout static helper
        // builds from the given model.
        return MaskableFrameLayout.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(shapeAppearanceModel);
    }

    @Override
    public void accept(Object object) {
        // The cast throws ClassCastException when the argument is not a J1.
        J1 value = (J1) object;
        // Kinds 4 and 6 have no case, so they, like 10 or 21, reach the default and call m();
        // kinds 5 and 9 hand the value to static y1 helpers instead of calling a method on it.
        switch (TheQuickBrownFoxJumpsOverLazyDog) {
            case 0 -> value.F0();
            case 1 -> value.N();
            case 2 -> value.y0();
            case 3 -> value.x0();
            case 5 -> y1.Y2(value);
            case 7 -> value.stop();
            case 8 -> value.TheQuickBrownFoxJumpsOverLazyDog();
            case 9 -> y1.m3(value);
            default -> value.m();
        }
    }

    @Override
    public String acsXDr5tFvGyHnUjMk8oLp9iQw7(o.EatSleepCodeRepeatNoSpaces_2 value) {
        // The kind is ignored, and the string comes from the static method on p.uca0_uca0_2.
        return p.uca0_uca0_2.ThisIsFineDogInBurningRoom(value);
    }

    @Override
    public void nG7kP2qR9xY4vL1wZ8tS5uA3dF6(ValueAnimator animator, View view) {
        // Kinds 17, 18 and 19 each pick their own static helper, and all other kinds use
        // aBcDeFgHiJkLmNoPqRsTuVwXyZ123 with the same animator and view.
        switch (TheQuickBrownFoxJumpsOverLazyDog) {
            case 17 -> com.google.android.material.internal.EatSleepCodeRepeatNoSpaces_2.CalraZo(animator, view);
            case 18 -> com.google.android.material.internal.EatSleepCodeRepeatNoSpaces_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(animator, view);
            case 19 -> com.google.android.material.internal.EatSleepCodeRepeatNoSpaces_2.WhyDidTheChickenCrossTheRoad(animator, view);
            default -> com.google.android.material.internal.EatSleepCodeRepeatNoSpaces_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123(animator, view);
        }
    }

    @Override
    public int zXcVbNmAsDfGhJkLpOqWeRtYuI987(Editable editable) {
        // The kind is ignored, and the int comes from the TextInputLayout static helper.
        return TextInputLayout.WhyDidTheChickenCrossTheRoad(editable);
    }
}
