/*
 * Mutable holder for an optional File.
 */
package ru.pelrafen.data.model.local;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoModel {
    private File file;

    public PhotoModel() {
        this(null, 1, null);
    }

    public PhotoModel(File file) {
        this.file = file;
    }

    /**
     * Bit 0 of mask replaces file with null; the no-arg constructor passes 1, giving a model with
     * no file.
     */
    public PhotoModel(File file, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : file);
    }

    public final File getFile() {
        return file;
    }

    public final void setFile(File file) {
        this.file = file;
    }
}
