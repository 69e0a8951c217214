package com.altenix.hjhp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission name scoped under the application id, named for JPush messages.
     */
    public static final String JPUSH_MESSAGE = "com.altenix.hjhp.permission.JPUSH_MESSAGE";
  }
}
