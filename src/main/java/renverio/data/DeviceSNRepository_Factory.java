/*
 * Dagger factory that builds DeviceSNRepository objects from a single UserPreferenceManager
 * dependency. create wraps the given provider in a new factory. get resolves that provider and
 * passes the result to newInstance, which calls the repository constructor.
 */
package renverio.data;

import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceSNRepository_Factory implements Factory<DeviceSNRepository> {
  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  public DeviceSNRepository_Factory(Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
  }

  @Override
  public DeviceSNRepository get() {
    // Each call asks the provider again and constructs a new repository, so any reuse of instances
    // depends on how the provider itself is bound.
    return newInstance(userPreferenceManagerProvider.get());
  }

  public static DeviceSNRepository_Factory create(
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    return new DeviceSNRepository_Factory(userPreferenceManagerProvider);
  }

  public static DeviceSNRepository newInstance(UserPreferenceManager userPreferenceManager) {
    return new DeviceSNRepository(userPreferenceManager);
  }
}
