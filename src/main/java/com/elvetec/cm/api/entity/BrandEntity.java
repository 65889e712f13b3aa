/*
 * Mutable Name and Path pair; setters on both fields let a row be built or edited in code as well
 * as parsed from a reply.
 */
package com.elvetec.cm.api.entity;

/**
 * Phone brand and its call-recording folder: {Name, Path}
 */
public class BrandEntity {

    private String Name;
    private String Path;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }
}
