/*
 * Holds the app's custom push-message permission name as one string constant.
 */
package com.example.yckj_android;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.example.yckj_android.permission.JPUSH_MESSAGE";
  }
}
