package sydalio.sdk;

/**
 * One "name:version" entry of the PluginVersion list in sydalio_meta.xml.
 */
public class ModuleVersion {
    public String name;
    public String version;
}
