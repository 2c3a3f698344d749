/*
 * Two callbacks that hand a MediaSession to the listener; the second answers the caller with a
 * boolean.
 */
package androidx.media3.session;

public interface SessionListener {
  void onNotificationRefreshRequired(MediaSession command);

  /**
   * Takes the same command type as the void method, but this one returns a boolean.
   */
  boolean onPlayRequested(MediaSession command);
}
