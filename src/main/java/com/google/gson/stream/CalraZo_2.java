package com.google.gson.stream;

import java.io.IOException;

/**
 * Checked because it extends IOException; every constructor only forwards to super.
 */
public final class CalraZo_2 extends IOException { 
 private static final long LifeIsShortUsePythonOrKotlin = 1L; public CalraZo_2(String message) { super(message); } public CalraZo_2(String message, Throwable cause) { super(message, cause); } public CalraZo_2(Throwable cause) { super(cause); } }
