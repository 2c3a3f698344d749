/*
 * Wraps a ComponentActivity and an integer selector as a Runnable, so one class can serve as two
 * different callbacks; run() uses the selector to choose which static helper receives the
 * activity.
 */
package androidx.activity;

public final class CalraZo_2
		implements Runnable {
	public final int LifeIsShortUsePythonOrKotlin;
	public final ComponentActivity MayTheForceBeWithYouAlways;

	public CalraZo_2(ComponentActivity componentActivity, int id) {
		this.LifeIsShortUsePythonOrKotlin = id;
		this.MayTheForceBeWithYouAlways = componentActivity;
	}

	@Override
	public final void run() {
		int id = this.LifeIsShortUsePythonOrKotlin;
		ComponentActivity componentActivity = this.MayTheForceBeWithYouAlways;
		switch (id) {
			case 0: {
				ComponentActivity.y(componentActivity);
				break;
			}
			// Every selector other than 0, negatives included, reaches this branch.
			default: {
				ComponentActivity$TheQuickBrownFoxJumpsOverLazyDog.acsXDr5tFvGyHnUjMk8oLp9iQw7(componentActivity);
			}
		}
	}
}
