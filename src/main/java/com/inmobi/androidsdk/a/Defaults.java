package com.inmobi.androidsdk.a;

/**
 * Class to hold the constants for default values.
 */
public final class Defaults {
  
  /** The Constant defaultCount. */
  protected static final Long defaultCount = 3l;
}
