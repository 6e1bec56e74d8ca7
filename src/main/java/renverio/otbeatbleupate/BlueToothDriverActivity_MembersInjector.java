/*
 * Dagger members injector that fills two fields of an existing BlueToothDriverActivity:
 * wearableRepository2 with a WearableRepository and firmwareCheckRepository with a
 * FirmwareCheckRepository. create stores one provider per field. injectMembers resolves each
 * provider and writes the result through the matching static helper. The helpers assign the fields
 * directly, so those fields must be reachable from this package.
 */
package renverio.otbeatbleupate;

import com.tortavio.data.WearableRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import renverio.data.FirmwareCheckRepository;

@QualifierMetadata
@DaggerGenerated
public final class BlueToothDriverActivity_MembersInjector implements MembersInjector<BlueToothDriverActivity> {
  private final Provider<WearableRepository> wearableRepository2Provider;

  private final Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider;

  public BlueToothDriverActivity_MembersInjector(
      Provider<WearableRepository> wearableRepository2Provider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider) {
    this.wearableRepository2Provider = wearableRepository2Provider;
    this.firmwareCheckRepositoryProvider = firmwareCheckRepositoryProvider;
  }

  public static MembersInjector<BlueToothDriverActivity> create(
      Provider<WearableRepository> wearableRepository2Provider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider) {
    return new BlueToothDriverActivity_MembersInjector(wearableRepository2Provider, firmwareCheckRepositoryProvider);
  }

  @Override
  public void injectMembers(BlueToothDriverActivity instance) {
    // Fields are set in this order, wearableRepository2 first; each call resolves the providers
    // again, so injecting twice replaces both fields.
    injectWearableRepository2(instance, wearableRepository2Provider.get());
    injectFirmwareCheckRepository(instance, firmwareCheckRepositoryProvider.get());
  }

  /**
   * Assigns the passed value as is, null included, with no check; callers outside injectMembers
   * can use it to set the field by hand.
   */
  @InjectedFieldSignature("renverio.otbeatbleupate.BlueToothDriverActivity.firmwareCheckRepository")
  public static void injectFirmwareCheckRepository(BlueToothDriverActivity instance,
      FirmwareCheckRepository firmwareCheckRepository) {
    instance.firmwareCheckRepository = firmwareCheckRepository;
  }

  @InjectedFieldSignature("renverio.otbeatbleupate.BlueToothDriverActivity.wearableRepository2")
  public static void injectWearableRepository2(BlueToothDriverActivity instance,
      WearableRepository wearableRepository2) {
    instance.wearableRepository2 = wearableRepository2;
  }
}
