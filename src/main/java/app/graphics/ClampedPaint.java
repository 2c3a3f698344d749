package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

/**
 * Paint that clamps alpha values to the range 0..255 and ignores text locale changes.
 */
public class ClampedPaint extends Paint {

	// ================================= CONSTRUCTORS ===============================================

	/**
	 * Constructs a ClampedPaint with default settings.
	 */
	public ClampedPaint() {
		super();
	}

	/**
	 * Constructs a new ClampedPaint with the specified paint flags.
	 *
	 * @param flags The paint flags.
	 */
	public ClampedPaint(int flags) {
		super(flags);
	}

	/**
	 * Constructs a new ClampedPaint with the specified transfer mode.
	 *
	 * @param mode The drawing mode.
	 */
	public ClampedPaint(PorterDuff.Mode mode) {
		super();
		setXfermode(new PorterDuffXfermode(mode));
	}

	/**
	 * Constructs a new ClampedPaint with the specified paint flags and transfer mode.
	 *
	 * @param flags The paint flags.
	 * @param mode The drawing mode.
	 */
	public ClampedPaint(int flags, PorterDuff.Mode mode) {
		super(flags);
		setXfermode(new PorterDuffXfermode(mode));
	}

	/**
	 * Not supported; the call is ignored.
	 */
	@Override
	public void setTextLocales(LocaleList locales) {

	}

	@Override
	public void setAlpha(int a) {
		super.setAlpha(MiscUtils.clamp(a, 0, 255));
	}

}
