/*
 * Declares an interface with no members, so implementing it adds only the type.
 */
package com.google.android.material.search;

public interface ShapedBackground {
}
