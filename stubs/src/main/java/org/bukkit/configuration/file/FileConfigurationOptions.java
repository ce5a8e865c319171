// Stand-in for org.bukkit.configuration.file.FileConfigurationOptions (Bukkit 1.8.8 API).
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

    protected FileConfigurationOptions() {
    }

    /** Copying defaults counts only when a configuration is saved, which the stand-in never does. */
    public FileConfigurationOptions copyDefaults(boolean value) {
        return this;
    }
}
