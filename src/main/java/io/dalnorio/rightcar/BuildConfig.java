/**
 * Build settings of the app (the build system used to generate this class).
 */
package io.dalnorio.rightcar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.dalnorio.rightcar";
  public static final String VERSION_NAME = "1.0";
  public static final boolean with_chuck_logs = false;
  // Read at run time; must end with "/" (Retrofit base URL, "api/v1/" is appended to it).
  public static final String baseUrl = System.getProperty("rightcar.baseUrl", "http://127.0.0.1:8080/");
}
