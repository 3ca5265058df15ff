/**
 * Automatically generated file. DO NOT MODIFY
 */
package build;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final boolean ENABLE_DEBUG_BRIDGE = false;
  // The servers' base URLs: the backend stand-in on localhost.
  public static final String GRAPHQL_URL = "http://localhost:8765/graphql";
  public static final String SERVER_URL = "http://localhost:8765/rest/";
  public static final String MEMBER_URL = "http://localhost:8765/";
}
