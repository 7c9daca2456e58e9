package com.norrarix.version;

/**
 * The newest app version the server offers: its name, what changed, and the download address.
 */
public class Version {

    /**
     * Shown after "发现新版本" in VersionUpdateDialog.
     */
    private String versionName;
    private String description;
    /**
     * May be empty; the dialog then shows a toast instead of opening it.
     */
    private String url;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
