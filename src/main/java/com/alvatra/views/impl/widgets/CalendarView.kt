/*
 * Draws one row of calendar days: each day's name centred in its column, a filled band over the
 * part of a period that falls in the row, and a circle around today. setDates replaces the days
 * and asks for a redraw; onDraw works out the bands again from the days' flags on every draw. The
 * width is cut into eight columns and a day sits at x = column width × dayOfWeek, so days 1 to 7
 * leave half a column free at each end. When a period starts inside the row, two bands are drawn
 * with a small gap at the starting day.
 */
package com.alvatra.views.impl.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.models.contract.data.DayCalendar
import com.zaldelin.R

class CalendarView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()
    private val days = arrayListOf<DayCalendar>()

    private val defaultColor = ContextCompat.getColor(context, R.color.gray_0D44)
    private val currentColor = ContextCompat.getColor(context, R.color.red_40)

    private val rect = RectF()

    private val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, resources.displayMetrics)
    private val circlePadding = dpToPx(2f)
    private val strokeWidth = dpToPx(1f)

    // A start value of -1 means the range is not drawn
    private var rangeStartX = 0f
    private var secondRangeStartX = 0f
    private var rangeEndX = 0f
    private var secondRangeEndX = 0f

    fun setDates(dates: List<DayCalendar>) {
        days.clear()
        days.addAll(dates)

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        paint.textSize = textSize

        // Integer column width: a width of 800 gives 100, so day 3 is centred at x 300 and its
        // column spans 250 to 350.
        val itemWidth = width / 8
        val textY = height / 2

        val rangeStart = days.firstOrNull { it.isStartOfPeriod }
        val rangeEnd = days.firstOrNull { it.isEndOfPeriod }

        // firstRow holds when no day starts a period or the first day does; lastRow when no day
        // ends one or the seventh day does.
        val firstRow = rangeStart == null || days.indexOf(rangeStart) == 0
        val lastRow = rangeEnd == null || days.indexOf(rangeEnd) == 6
        val weekPeriod = days.size == 7
        // With no days nothing is drawn past this point.
        if (days.isEmpty()) return
        val firstDay = days[0]
        val lastDay = days.last()

        if (weekPeriod) {
            rangeStartX = -1f
            secondRangeStartX = -1f
            // One band covers the whole width.
            if (firstRow && lastRow) {
                rangeStartX = 0f
                rangeEndX = width.toFloat()
            } else if (rangeStart != null) {
                rangeStartX = 0f

                // itemWidth 100 and dayOfWeek 3 give 250, the left edge of the starting day's
                // column; the two bands stop and resume circlePadding to each side of it.
                val rangeEndStartX = itemWidth * rangeStart.dayOfWeek.toFloat() - itemWidth / 2

                rangeEndX = rangeEndStartX - circlePadding
                secondRangeStartX = rangeEndStartX + circlePadding
                secondRangeEndX = width.toFloat()

                // The second band takes the starting day's colour; the first band sets its own
                // colour before it is drawn.
                paint.color = if (rangeStart.isCurrent) currentColor else defaultColor
            }
        } else {
            rangeStartX = -1f
            secondRangeStartX = -1f
            if (firstRow) {
                if (firstDay.dayOfWeek == 1) {
                    val w = firstDay.width
                    rangeStartX = 0f
                    // A band that starts on day 1 ends at the first day's width, or, when that is
                    // 0, half a column past the last day: last day 4 with itemWidth 100 gives 450.
                    rangeEndX =
                            if (w == 0)
                                itemWidth * lastDay.dayOfWeek.toFloat() + itemWidth / 2
                            else
                                w.toFloat()
                } else {
                    // Otherwise the band runs from the left edge of the first day's column to the
                    // right side.
                    rangeStartX = itemWidth * firstDay.dayOfWeek.toFloat() - itemWidth / 2
                    rangeEndX = width.toFloat()
                }
            } else if (rangeStart != null) {
                rangeStartX = 0f

                val rangeEndStartX = itemWidth * rangeStart.dayOfWeek.toFloat() - itemWidth / 2

                rangeEndX = rangeEndStartX - circlePadding
                secondRangeStartX = rangeEndStartX + circlePadding
                // Here the second band stops half a column past the last day, not at the full
                // width.
                secondRangeEndX = itemWidth * lastDay.dayOfWeek.toFloat() + itemWidth / 2

                paint.color = if (rangeStart.isCurrent) currentColor else defaultColor
            }
        }

        // The second band is drawn first because the first band changes the paint colour.
        if (secondRangeStartX != -1f) {
            rect.set(secondRangeStartX, 0f, secondRangeEndX, height.toFloat())
            canvas.drawRect(rect, paint)
        }

        if (rangeStartX != -1f) {
            paint.color = if (firstDay.isCurrent) currentColor else defaultColor
            rect.set(rangeStartX, 0f, rangeEndX, height.toFloat())
            canvas.drawRect(rect, paint)
        }

        // Names are centred on the day's x and, using their measured bounds, on the middle of the
        // row.
        paint.color = Color.DKGRAY
        days.forEach { day ->
            val txt = day.name
            paint.getTextBounds(txt, 0, txt.length, textBounds)

            val startTextX = paint.measureText(txt)
            val startTextY = textBounds.height()
            canvas.drawText(
                    txt,
                    itemWidth * day.dayOfWeek.toFloat() - startTextX / 2,
                    textY + startTextY / 2f,
                    paint
            )
        }

        val dayCurrent = days.firstOrNull { it.isToday }
        if (dayCurrent != null) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            // The radius is half the height less two paddings, so the stroke stays inside the row.
            canvas.drawCircle(
                    itemWidth * dayCurrent.dayOfWeek.toFloat(),
                    textY.toFloat(),
                    height.toFloat() / 2f - circlePadding * 2f,
                    paint
            )
        }
    }
}
