/*
 * Declares the Hilt member-injection entry point for a TemplateActivity instance.
 */
package ralterex.activity;

public interface TemplateActivity_GeneratedInjector {

  void injectTemplateActivity(TemplateActivity templateActivity);
}
