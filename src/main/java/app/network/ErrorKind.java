package app.network;

/**
 * Why a backend call failed: no answer (NETWORK), an error answer (HTTP), or anything else, such
 * as an answer that could not be read (UNEXPECTED).
 */
public enum ErrorKind {
    NETWORK,
    HTTP,
    UNEXPECTED
}
