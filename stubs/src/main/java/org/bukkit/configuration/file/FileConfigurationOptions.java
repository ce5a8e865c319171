// Stand-in for org.bukkit.configuration.file.FileConfigurationOptions (Bukkit 1.8.8 API).
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    private boolean copyDefaults;

    protected FileConfigurationOptions() {
    }

    public FileConfigurationOptions copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }
}
