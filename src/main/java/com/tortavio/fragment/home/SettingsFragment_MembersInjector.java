/*
 * Fills four fields of a SettingsFragment from providers handed in at construction, calling get()
 * once per field on each injectMembers call. The analytics tracker is set through
 * BaseFragment_MembersInjector because that field lives on the base fragment. The other three are
 * set by this class's static helpers, which assign the fields directly, so those fields cannot be
 * private. Apart from the providers, the injector keeps no state.
 */
package com.tortavio.fragment.home;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.LocaleRepository;
import com.tortavio.fragment.BaseFragment_MembersInjector;
import com.tortavio.util.classes.SupportTicketLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  // Providers are read only inside injectMembers, so each injection asks for a value again, and
  // the binding's scope decides whether fragments end up sharing one instance.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  // Despite its name, this supplies a SupportTicketLauncher itself, and the target field of the
  // same name stores that object.
  private final Provider<SupportTicketLauncher> zendeskProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public SettingsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<SupportTicketLauncher> zendeskProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.zendeskProvider = zendeskProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<SupportTicketLauncher> zendeskProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new SettingsFragment_MembersInjector(analyticsTrackerProvider, newRelicAttributeManagerProvider, zendeskProvider, localeRepositoryProvider);
  }

  // The base-class field is set before the subclass fields, and every get() result is stored as
  // is, with no null check.
  @Override
  public void injectMembers(SettingsFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectNewRelicAttributeManager(instance, newRelicAttributeManagerProvider.get());
    injectZendeskProvider(instance, zendeskProvider.get());
    injectLocaleRepository(instance, localeRepositoryProvider.get());
  }

  // The string must match the target field's full name, so renaming the field in SettingsFragment
  // means changing this annotation and the assignment below together.
  @InjectedFieldSignature("com.tortavio.fragment.home.SettingsFragment.newRelicAttributeManager")
  public static void injectNewRelicAttributeManager(SettingsFragment instance,
      NewRelicAttributeManager newRelicAttributeManager) {
    instance.newRelicAttributeManager = newRelicAttributeManager;
  }

  @InjectedFieldSignature("com.tortavio.fragment.home.SettingsFragment.zendeskProvider")
  public static void injectZendeskProvider(SettingsFragment instance,
      SupportTicketLauncher zendeskProvider) {
    instance.zendeskProvider = zendeskProvider;
  }

  @InjectedFieldSignature("com.tortavio.fragment.home.SettingsFragment.localeRepository")
  public static void injectLocaleRepository(SettingsFragment instance,
      LocaleRepository localeRepository) {
    instance.localeRepository = localeRepository;
  }
}
