/*
 * Handles the callback for an in-app message that has been shown. It logs the render time measured
 * from the shared start reference and formats prepared plus render time as a duration string. It
 * then records the show in session storage, sends an "Inapp.Show" event, and stores the updated
 * show times and the last state-change timestamp. startTime is a shared reference, so its value
 * must be set before onShown runs.
 */
package unnamed

import cloud.galvenor.mobile_sdk.inapp.data.repositories.InAppRepositoryImpl
import cloud.galvenor.mobile_sdk.inapp.domain.InAppInteractorImpl
import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppType
import cloud.galvenor.mobile_sdk.inapp.domain.models.OnInAppShown
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppMessageManagerImpl
import cloud.galvenor.mobile_sdk.logger.GalvenorLoggerImpl
import cloud.galvenor.mobile_sdk.managers.GalvenorEventManager
import cloud.galvenor.mobile_sdk.models.Timestamp
import cloud.galvenor.mobile_sdk.models.toTimestamp
import cloud.galvenor.mobile_sdk.repository.GalvenorPreferences
import cloud.galvenor.mobile_sdk.utils.SystemTimeProvider

import kotlin.jvm.internal.Ref

class InAppShownRecorder(
    @JvmField val preparedTime: Long,
    @JvmField val inAppType: InAppType,
    @JvmField val manager: InAppMessageManagerImpl,
    @JvmField val params: Map<String, List<Any>>,
    @JvmField val startTime: Ref.LongRef
) :
    OnInAppShown {
    override fun onShown() {
        val start = startTime.element
        val now =
            (manager.g as SystemTimeProvider).currentTimestamp()
        // Render time is the time provider's current value minus the start value, and the log
        // reports it in milliseconds.
        val renderTime = Timestamp(now) - Timestamp(start)
        val message = "Render time is ${renderTime}ms, prepared time is ${preparedTime}ms"
        val logger = GalvenorLoggerImpl
        logger.e(manager, message)

        // Formats the total time as [-][d.]hh:mm:ss.fffffff
        var total = preparedTime + renderTime
        val negative = total < 0L
        if (negative) {
            // Long.MIN_VALUE has no positive counterpart, so it is clamped to Long.MAX_VALUE
            // instead of being negated.
            total = if (total == Long.MIN_VALUE) Long.MAX_VALUE else -total
        }
        val totalSeconds = total / 1000L
        // Milliseconds are scaled to seven fraction digits, so 5 ms gives 50000, padded to
        // 0050000; a total of 90061123 ms formats as 1.01:01:01.1230000.
        val fraction = (total % 1000L * 10000L).toString().padStart(7, '0')
        val days = totalSeconds / 86400L
        val hours = totalSeconds % 86400L / 3600L
        val minutes = totalSeconds % 3600L / 60L
        val seconds = totalSeconds % 60L
        val builder = StringBuilder()
        if (negative) {
            builder.append('-')
        }
        // The day part and its dot appear only once at least one full day has passed.
        if (days > 0L) {
            builder.append(days)
            builder.append('.')
        }
        val timeToDisplay = builder.append(hours.toString().padStart(2, '0')).append(':')
            .append(minutes.toString().padStart(2, '0')).append(':')
            .append(seconds.toString().padStart(2, '0')).append('.').append(fraction).toString()

        val inAppId = inAppType.inAppId
        val interactor = manager.b as InAppInteractorImpl
        val repository = interactor.b as InAppRepositoryImpl
        val serializationManager = repository.c
        val sessionStorage = repository.b
        // The log reports the session count before this show's id is added.
        logger.e(repository, "Increase count of shown inapp per session, previous count " + sessionStorage.d.size)
        sessionStorage.d.add(inAppId)
        val showEvent = serializationManager.d(inAppId, timeToDisplay, params)
        // The event is sent only when serialization produced non-blank text.
        if (!showEvent.isBlank()) {
            GalvenorEventManager.e(repository.a, "Inapp.Show", showEvent)
        }

        val shownTimes = serializationManager.a(GalvenorPreferences.q())
        val currentTimeMillis = System.currentTimeMillis()
        // Keeps only the shows of the last two days
        val recentShows = (shownTimes[inAppId] ?: emptyList()).filter { currentTimeMillis - it <= 172800000L }
        // Only this message's entry is replaced, with its shows from the last two days plus now;
        // the entries for other ids stay as they were read.
        val updatedShownTimes = serializationManager.f(shownTimes + (inAppId to (recentShows + now)))
        // A blank serialization leaves the stored show times unchanged.
        if (!updatedShownTimes.isBlank()) {
            GalvenorPreferences.N(updatedShownTimes)
        }
        logger.e(repository, "Increase count of shown inapp per day")
        val timestamp = now.toTimestamp()
        logger.e(repository, "Save last inapp state changed with timestamp $timestamp")
        GalvenorPreferences.E(timestamp)
    }
}
