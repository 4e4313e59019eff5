package unnamed

import android.content.pm.PackageManager

object ResolveInfoFlagsCompat {
    // API 33 and up: the flags object that asks for activities matching the default category.
    @JvmStatic fun queryFlags(): PackageManager.ResolveInfoFlags =
        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
}
