/*
 * Dagger factory that assembles FirmwareCheckRepository objects from a Context, a
 * UserPreferenceManager, a WearableFirmwareApi and a NewRelicAttributeManager. create only stores
 * the four providers, so no dependency is resolved until get runs. get asks each provider once and
 * hands the four results to newInstance, which calls the repository constructor with them.
 * newInstance is public and static, so callers that already hold the dependencies can build a
 * repository without any providers.
 */
package renverio.data;

import android.content.Context;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.remote.service.WearableFirmwareApi;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirmwareCheckRepository_Factory implements Factory<FirmwareCheckRepository> {
  /**
   * The Context comes from whatever binding the component supplies; the empty qualifier metadata
   * means no qualifier is applied to it here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<WearableFirmwareApi> wearableFirmwareApiProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public FirmwareCheckRepository_Factory(Provider<Context> contextProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<WearableFirmwareApi> wearableFirmwareApiProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.contextProvider = contextProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.wearableFirmwareApiProvider = wearableFirmwareApiProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public FirmwareCheckRepository get() {
    // Providers are resolved left to right in constructor order, and a new repository is created
    // on every call rather than cached here.
    return newInstance(contextProvider.get(), userPreferenceManagerProvider.get(), wearableFirmwareApiProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static FirmwareCheckRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<WearableFirmwareApi> wearableFirmwareApiProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new FirmwareCheckRepository_Factory(contextProvider, userPreferenceManagerProvider, wearableFirmwareApiProvider, newRelicAttributeManagerProvider);
  }

  public static FirmwareCheckRepository newInstance(Context context,
      UserPreferenceManager userPreferenceManager, WearableFirmwareApi wearableFirmwareApi,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new FirmwareCheckRepository(context, userPreferenceManager, wearableFirmwareApi, newRelicAttributeManager);
  }
}
