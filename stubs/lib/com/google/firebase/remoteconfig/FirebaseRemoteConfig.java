// Stand-in for Firebase Remote Config (not served; its server is another company's service): it serves the
// defaults the app sets, as the real library does before any value has been fetched.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;
  private final Map<String, Object> defaults = new HashMap<>();
  private FirebaseRemoteConfigSettings settings;

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) instance = new FirebaseRemoteConfig();
    return instance;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  public Task<Void> setDefaultsAsync(Map<String, Object> values) {
    defaults.putAll(values);
    return Tasks.forResult(null);
  }

  /** No server can be reached: nothing new is activated. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  public long getLong(String key) {
    Object value = defaults.get(key);
    return value instanceof Number ? ((Number) value).longValue() : 0L;
  }
}
