/*
 * Ten constants covering brackets, names, scalar values, null and the end of the document.
 */
package com.google.gson.stream;

/**
 * Lexical token types.
 */
public enum JsonTokenType {

  /**
   * Ordinals follow declaration order, so reordering constants changes ordinal() values.
   */
  BEGIN_ARRAY,

  END_ARRAY,

  BEGIN_OBJECT,

  END_OBJECT,

  NAME,

  STRING,

  NUMBER,

  BOOLEAN,

  NULL,

  END_DOCUMENT
}
