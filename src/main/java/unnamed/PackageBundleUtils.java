/*
 * Static wrappers over the class-typed Bundle and PackageManager getters: they read the "result"
 * entry as a StructureFilterLocal or a SortWrapper, read the "tsb_instance_state" entry as a
 * Parcelable, and build package-info flags of 0.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;

import com.alvatra.models.contract.data.screenhelper.SortWrapper;
import com.alvatra.models.contract.data.screenhelper.StructureFilterLocal;

import java.io.Serializable;

public abstract class PackageBundleUtils {
    public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Serializable getStructureFilterResult(Bundle bundleGetSerializable) {
        // Both result readers use the same "result" key, so a given bundle serves one of them, and
        // an entry of another class reads back as null.
        return bundleGetSerializable.getSerializable("result", StructureFilterLocal.class);
    }

    public static Object getParcelableInstanceState(Bundle bundle) {
        return bundle.getParcelable("tsb_instance_state", Parcelable.class);
    }

    public static Serializable getSortWrapperResult(Bundle bundleGetSerializable) {
        return bundleGetSerializable.getSerializable("result", SortWrapper.class);
    }
}
