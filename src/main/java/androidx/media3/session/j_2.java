/*
 * Adds two no-argument void methods, m and w, to what u_2 already requires of implementors.
 */
package androidx.media3.session;

public interface j_2 extends u_2 {
  void m();

  void w();
}
