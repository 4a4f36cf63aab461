package com.norrotix.liuhebaodian.mode.bean;

/**
 * The latest version on the server. forced_updating 1 means the update cannot be skipped.
 */
public class Version {
    private int version_code;
    private String version_name;
    private String describe;
    private int forced_updating;
    private String uri;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getDescribe() {
        return describe;
    }

    public int getForced_updating() {
        return forced_updating;
    }

    public String getUri() {
        return uri;
    }
}
