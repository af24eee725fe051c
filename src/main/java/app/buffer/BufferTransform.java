package app.buffer;

import a1.j_2;

import c1.y_2;

/**
 * Implementations may return the input object itself unchanged.
 */
public interface BufferTransform {
    y_2 transform(y_2 v, j_2 options);
}
