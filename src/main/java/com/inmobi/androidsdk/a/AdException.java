package com.inmobi.androidsdk.a;

/**
 * Custom exception carrying an error code.
 */
public final class AdException extends Exception {
  
  /** The error code. */
  private int errorCode = 300;

  /**
   * Instantiates a new ad exception.
   *
   * @param message the message
   * @param code the code
   */
  public AdException(final String message, final int code) {
    super(message);
    errorCode = code;
  }
  
  /**
   * Instantiates a new ad exception.
   *
   * @param message the message
   * @param e the e
   */
  public AdException(final String message, final Exception e) {
    super(message, e);
    // Wrapping another exception always gives code 200; a caller-chosen code is only kept by the
    // other constructor.
    errorCode = 200;
  }

  /**
   * Gets the error code.
   *
   * @return the error code
   */
  public final int getErrorCode() {
    return errorCode;
  }
}
