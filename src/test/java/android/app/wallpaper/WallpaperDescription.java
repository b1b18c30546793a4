package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this API 36 class, which SDK 35 lacks; without it
 * WallpaperManager cannot load in the test host. Nothing uses it.
 */
public final class WallpaperDescription {
}
