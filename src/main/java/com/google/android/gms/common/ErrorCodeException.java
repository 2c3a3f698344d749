/*
 * A checked exception whose only content is the public errorCode, which any catcher can read.
 */
package com.google.android.gms.common;

/**
 * Exception that carries only an int code and sets no message.
 */
public final class ErrorCodeException extends Exception {
  public final int errorCode;

  public ErrorCodeException(int errorCode) {
    this.errorCode = errorCode;
  }
}
