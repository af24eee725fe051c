package app.assets;

/** Stand-in for the profile installer's DexProfileData (package-private in the library): one dex file's part of a profile. */
public final class AssetEntry {
}
