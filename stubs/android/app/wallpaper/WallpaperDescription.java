// Host stand-in, not app code: Robolectric 4.18.1's WallpaperManager shadow names this class, which
// android-all 15 lacks; an empty class of the name lets WallpaperManager load.
package android.app.wallpaper;

public final class WallpaperDescription {
}
