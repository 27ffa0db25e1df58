package com.tellato.zhuzhuzxiakongzhan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bjlc.Spacepigman.vivo";
  public static final String BUILD_TYPE = "\u6b65\u6b65\u9ad82";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 156;
  public static final String VERSION_NAME = "1.5.6";
}
