// Test-only stand-in for the SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its signatures:
// without it WallpaperManager cannot load on SDK 35 (robolectric/robolectric#11520). Never used by the app.
package android.app.wallpaper;

public final class WallpaperDescription {
}
