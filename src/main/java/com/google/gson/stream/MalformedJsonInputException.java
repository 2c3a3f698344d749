/*
 * Signals malformed JSON. The three constructors take a message, a message with a cause, or a
 * cause alone, and code that catches IOException also catches this.
 */
package com.google.gson.stream;

import java.io.IOException;

/**
 * Checked because it extends IOException; every constructor only forwards to super.
 */
public final class MalformedJsonInputException extends IOException { 
 private static final long SERIAL_VERSION = 1L; public MalformedJsonInputException(String message) { super(message); } public MalformedJsonInputException(String message, Throwable cause) { super(message, cause); } public MalformedJsonInputException(Throwable cause) { super(cause); } }
