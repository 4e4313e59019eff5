/*
 * Orders values by one of many unrelated rules chosen by the kind byte fixed at construction. Each
 * branch casts both arguments to the type it expects and compares a field or derived value. Any
 * kind not matched falls to the WebVTT cue start-time branch. Arguments of the wrong type throw
 * ClassCastException, and branches using !! throw on null. Two branches read static fields by
 * reflection on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.foundation.lazy.layout.PriorityTask
import androidx.compose.ui.node.LayoutNode
import androidx.media3.common.Format
import androidx.media3.datasource.cache.CacheSpan
import androidx.media3.extractor.metadata.mp4.SlowMotionData
import androidx.media3.extractor.text.webvtt.WebvttCueInfo

import com.google.common.collect.ComparisonChain
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.google.internal.firebase.inappmessaging.v1.`CampaignProto$ThickContent`

import java.io.File
import java.util.Comparator

/**
 * Comparator whose ordering is chosen by [kind].
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class TypedComparator(
    val kind: Byte
) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            16.toByte() -> {
                val left = o1 as CrashlyticsReport.CustomAttribute
                val right = o2 as CrashlyticsReport.CustomAttribute

                left.getKey().compareTo(right.getKey())
            }
            17.toByte() -> {
                val left = o1 as SlowMotionData.Segment
                val right = o2 as SlowMotionData.Segment

                val leftStartTime = left.startTimeMs
                val rightStartTime = right.startTimeMs

                // ComparisonChain stops at the first non-zero comparison, so segments 0–100 and
                // 0–200 are ordered by end time alone.
                var value =
                    ComparisonChain.start().compare(leftStartTime, rightStartTime)
                value = value.compare(left.endTimeMs, right.endTimeMs)
                value = value.compare(left.speedDivisor, right.speedDivisor)
                value.result()
            }
            // Delegates to the two-argument function in SemanticsSortKt's static field b, read by
            // reflection on each call; its result must be a Number and is converted to Int.
            15.toByte() -> {
                ((Class.forName("androidx.compose.ui.semantics.SemanticsSortKt").getDeclaredField("b").apply { isAccessible = true }.get(null) as (Any?, Any?) -> Any?).invoke(o1, o2) as Number).toInt()
            }
            14.toByte() -> {
                val left = o1 as CacheSpan
                val right = o2 as CacheSpan

                val leftLastAccessTimestamp = left.lastTouchTimestamp
                val rightLastAccessTimestamp = right.lastTouchTimestamp

                // Least recently touched spans come first, e.g. timestamps 5 and 9 give -1; equal
                // timestamps fall back to CacheSpan's own compareTo.
                when {
                    leftLastAccessTimestamp - rightLastAccessTimestamp == 0L -> left.compareTo(right)
                    leftLastAccessTimestamp < rightLastAccessTimestamp -> -1
                    else -> 1
                }
            }
            13.toByte() -> {
                // Both items are further cast to LazyListMeasuredItem and ordered by ascending
                // index, so other item types throw.
                val left = o1 as LazyLayoutMeasuredItem
                val right = o2 as LazyLayoutMeasuredItem

                (left as LazyListMeasuredItem).index.compareTo((right as LazyListMeasuredItem).index)
            }
            12.toByte() -> {
                val left = o1 as LayoutNode
                val right = o2 as LayoutNode

                val leftZIndex = left.layoutDelegate.measurePassDelegate.zIndex
                val rightZIndex = right.layoutDelegate.measurePassDelegate.zIndex

                // Lower zIndex comes first; two nodes at the same zIndex with placeOrder 3 and 5
                // give a negative result.
                when {
                    leftZIndex == rightZIndex -> left.placeOrder.compareTo(
                        right.placeOrder
                    )
                    else -> leftZIndex.compareTo(rightZIndex)
                }
            }
            11.toByte() -> {
                // Shorter spans come first: 0..4 against 2..3 gives 4 - 1 = 3, so 0..4 goes after.
                val left = o1 as IntRange
                val right = o2 as IntRange

                (left.last - left.first) - (right.last - right.first)
            }
            10.toByte() -> {
                val left = o1 as `CampaignProto$ThickContent`
                val right = o2 as `CampaignProto$ThickContent`

                // Items whose u() is true precede those whose u() is false; when both agree,
                // w().s() decides, and left false with right true returns 1.
                when {
                    left.u() && !right.u() -> -1
                    !right.u() || left.u() -> left.w().s().compareTo(
                        right.w().s()
                    )
                    else -> 1
                }
            }
            9.toByte() -> {
                // The values read under a must be Strings; they sort ascending.
                val left = o1!!
                val right = o2!!
                (readHidden(left, "a") as String).compareTo(readHidden(right, "a") as String)
            }
            8.toByte() -> {
                val left = o1 as String
                val right = o2 as String
                // Longer strings first: "abc" against "a" gives 1 - 3 = -2.
                right.length - left.length
            }
            7.toByte() -> {
                val left = o1 as Int
                val right = o2 as Int

                // -1 sorts before every other value
                when {
                    // Two -1 values tie; other values sort by subtraction, e.g. 5 against 2 gives
                    // 3.
                    left == -1 -> if (right != -1) -1 else 0
                    right == -1 -> 1
                    else -> left - right
                }
            }
            6.toByte() -> {
                val left = o1 as File
                val right = o2 as File
                // Only the first EVENT_NAME_LENGTH characters decide the order; a shorter file
                // name makes substring throw StringIndexOutOfBoundsException.
                val dirNameLength = (CrashlyticsReportPersistence::class.java.getDeclaredField("EVENT_NAME_LENGTH").apply { isAccessible = true }.get(null) as Number).toInt()

                val leftDirName = left.name.substring(0, dirNameLength)
                val rightDirName = right.name.substring(0, dirNameLength)
                leftDirName.compareTo(rightDirName)
            }
            5.toByte() -> {
                val left = o1 as File
                val right = o2 as File
                // Arguments are swapped, giving reverse name order.
                right.name.compareTo(left.name)
            }
            4.toByte() -> {
                val left = o1 as File
                val right = o2 as File

                // Newest modification time first.
                java.lang.Long.compare(right.lastModified(), left.lastModified())
            }
            3.toByte() -> {
                val left = o1!!
                val right = o2!!

                // Values read under c decide; only a tie falls back to b, and both must be
                // non-null Comparables.
                when (val result = (readHidden(left, "c") as Comparable<Any>).compareTo(readHidden(right, "c")!!)) {
                    0 -> (readHidden(left, "b") as Comparable<Any>).compareTo(readHidden(right, "b")!!)
                    else -> result
                }
            }
            2.toByte() -> {
                val left = o1 as Format
                val right = o2 as Format
                // Highest bitrate first.
                Integer.compare(right.bitrate, left.bitrate)
            }
            1.toByte() -> {
                val left = o1 as Int
                val right = o2 as Int

                // More set bits first: 7 (three bits) against 8 (one bit) gives 1 - 3 = -2, so 7
                // leads.
                Integer.bitCount(right) - Integer.bitCount(left)
            }
            0.toByte() -> {
                // Higher priority first.
                val left = o1 as PriorityTask
                val right = o2 as PriorityTask
                (right.priority).compareTo(left.priority)
            }
            else -> {
                // Any kind not matched above, including negatives and values above 17, orders cues
                // by ascending start time.
                val left = o1 as WebvttCueInfo
                val right = o2 as WebvttCueInfo

                java.lang.Long.compare(left.startTimeUs, right.startTimeUs)
            }
        }
    }
}
