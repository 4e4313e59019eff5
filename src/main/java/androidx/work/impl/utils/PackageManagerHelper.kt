/*
 * Turns the reschedule receiver and the job service on or off in the package manager, but only
 * when their current enabled state differs from the wanted one. Each public entry point builds a
 * ComponentName and passes a state-reading lambda to the shared helper, which compares the states,
 * writes the new setting without killing the app, and logs the outcome. Components still at their
 * manifest default are resolved by reading the manifest once and caching the answer in a shared
 * map that is touched only under its own lock.
 */
@file:JvmName("PackageManagerHelper")

package androidx.work.impl.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.work.Logger
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.background.systemjob.SystemJobService

@JvmField
val a: String = Logger.tagWithPrefix("PackageManagerHelper")

// Enabled states of components that are left at their manifest default
@JvmField
val b = HashMap<ComponentName, Boolean>()

/**
 * Compares the accessor's reading with isEnabled and calls setComponentEnabledSetting only on a
 * mismatch; any exception, including one thrown by the accessor, is caught and logged rather than
 * rethrown.
 */
fun a(
    packageManager: PackageManager,
    componentName: ComponentName,
    isEnabled: Boolean,
    stateAccessor: (PackageManager, ComponentName) -> Boolean,
) {
    try {
        // Returning early when the states already match avoids a redundant package manager write.
        if (isEnabled == stateAccessor(packageManager, componentName)) return

        packageManager.setComponentEnabledSetting(
            componentName,
            if (isEnabled)
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP,
        )
        Logger.get().a(
            a, "${componentName.className} ${if (isEnabled) "enabled" else "disabled"}"
        )
    } catch (e: Exception) {
        Logger.get().b(
            a,
            "${componentName.className} could not be ${if (isEnabled) "enabled" else "disabled"}",
            e
        )
    }
}

fun setReceiverEnabled(context: Context, isEnabled: Boolean) {
    val packageManager = context.packageManager
    val name = ComponentName(context, RescheduleReceiver::class.java)
    a(packageManager, name, isEnabled) { pm, cn ->
        when (pm.getComponentEnabledSetting(cn)) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
            // Default means the manifest decides; for a receiver declared enabled, the cached true
            // makes setReceiverEnabled(context, true) return before writing anything.
            PackageManager.COMPONENT_ENABLED_STATE_DEFAULT -> {
                synchronized(b) {
                    b[cn]?.let { return@a it }
                }
                try {
                    val enabled = pm.getReceiverInfo(cn, PackageManager.GET_DISABLED_COMPONENTS)
                        ?.enabled == true
                    synchronized(b) {
                        b[cn] = enabled
                    }
                    enabled
                } catch (e: PackageManager.NameNotFoundException) {
                    Logger.get().i(a, "${cn.className} could not be found in manifest", e)
                    // A component missing from the manifest is cached as disabled, so later calls
                    // skip the failing lookup.
                    synchronized(b) {
                        b[cn] = false
                    }
                    false
                }
            }
            else -> false
        }
    }
}

/**
 * Only ever enables SystemJobService; its accessor mirrors the receiver one but reads service
 * info.
 */
fun setServiceEnabled(context: Context) {
    context.packageManager.run {
        val name = ComponentName(context, SystemJobService::class.java)
        a(this, name, true) { pm, cn ->
            when (pm.getComponentEnabledSetting(cn)) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
                PackageManager.COMPONENT_ENABLED_STATE_DEFAULT -> {
                    synchronized(b) {
                        b[cn]?.let { return@a it }
                    }
                    try {
                        val enabled = pm.getServiceInfo(cn, PackageManager.GET_DISABLED_COMPONENTS)
                            ?.enabled == true
                        synchronized(b) {
                            b[cn] = enabled
                        }
                        enabled
                    } catch (e: PackageManager.NameNotFoundException) {
                        Logger.get().i(a, "${cn.className} could not be found in manifest", e)
                        synchronized(b) {
                            b[cn] = false
                        }
                        false
                    }
                }
                else -> false
            }
        }
    }
}
