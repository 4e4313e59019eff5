/*
 * Renders a price group's discount summary from a view model's UI state. PriceGroupScreen collects
 * that state and recomposes on each emission. It shows the current discount, then the next-period
 * discount once that period is completed, then up to two progress sections built with
 * DiscountProgress. Both sections share the same progress, max and bold-tailed message. The first
 * flag of DiscountProgress chooses between a fixed percentage header and a VIP header whose info
 * icon runs the supplied callback.
 */
package com.alvatra.views.impl.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.alvatra.ComposeStrings
import com.alvatra.compose.views.AppColors
import com.alvatra.compose.views.components.HorizontalDivider
import com.alvatra.views.impl.viewmodels.PriceGroupViewModel
import com.alvatra.views.impl.viewmodels.impl.PriceGroupViewModelImpl
import com.zaldelin.R
import unnamed.PriceGroupCallback

/**
 * A full-width row with a green circle mark, an 8 dp gap and the given text in bold 15 sp.
 * PriceGroupScreen uses it for the current and next-period discount lines.
 */
@Composable
fun CheckmarkText(text: String) {
    Row(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_green_circle_mark_24),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            color = MaterialTheme.colors.onSurface,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * One progress section: a header chosen by isEnabled, a bar filled to startValue / endValue, a
 * points line built from the same two numbers, and the label below. onAction is wired only to the
 * enabled header's info icon, so with isEnabled false it is never invoked. isChecked adds the
 * completed badge, and it adds the crown only together with isEnabled.
 */
@Composable
fun DiscountProgress(
    isEnabled: Boolean,
    isChecked: Boolean,
    startValue: Int,
    endValue: Int,
    label: AnnotatedString,
    onAction: () -> Unit
) {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Enabled header: the VIP title and clickable info icon sit on the left. When isChecked,
        // the completed badge is pushed to the right by SpaceBetween.
        if (isEnabled) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = ComposeStrings.LABEL_VIP_UPPERCASE.format(),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // Clipping to a rounded shape before clickable keeps the touch ripple inside
                    // the icon's rounded corners.
                    Image(
                        painter = painterResource(id = R.drawable.ic_info_grey_circle_16),
                        contentDescription = "",
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .clickable(onClick = onAction)
                    )
                }
                if (isChecked)
                    Row(
                        modifier = Modifier
                            .background(AppColors.black, RoundedCornerShape(8.dp))
                            .padding(horizontal = 6.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.Check,
                            contentDescription = "",
                            modifier = Modifier.size(12.dp),
                            tint = AppColors.white
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = ComposeStrings.LABEL_COMPLETED.format(),
                            color = AppColors.white,
                            fontSize = 12.sp
                        )
                    }
            }
        } else {
            // Disabled header: two fixed texts, 20% on the left and 26% on the right, independent
            // of every parameter.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = "${20}%",
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "${26}%",
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }

        }
        Spacer(modifier = Modifier.height(4.dp))
        // Recomputed whenever startValue or endValue changes. Example: 300 / 1000 gives 0.3, a
        // 30% fill. Float division never throws: an endValue of 0 gives NaN or Infinity instead.
        val progress = remember(startValue, endValue) { startValue.toFloat() / endValue.toFloat() }
        // The accent color marks the VIP bar, and the theme's primary color marks the standard
        // one.
        val progressColor = if (isEnabled) AppColors.accent else MaterialTheme.colors.primary
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
            color = progressColor,
            backgroundColor = AppColors.divider,
        )
        Spacer(Modifier.height(4.dp))
        // Example: startValue 300 and endValue 1000 go to the points-progress string in that
        // order, matching the 0.3 fill of the bar above.
        Text(
            text = ComposeStrings.LABEL_POINTS_PROGRESS.format(startValue, endValue),
            color = MaterialTheme.colors.onSurface
        )
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The crown appears only in a VIP section whose goal is met. Otherwise the label
            // starts at the row's left edge.
            if (isEnabled && isChecked) {
                Image(
                    painter = painterResource(R.drawable.ic_crown_purple),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            Text(
                text = label, color = MaterialTheme.colors.onSurface
            )
        }
    }
}

/**
 * Precondition: model must be a PriceGroupViewModelImpl, because the cast below throws
 * ClassCastException for any other PriceGroupViewModel. The original model is still what each
 * PriceGroupCallback receives.
 */
@Composable
fun PriceGroupScreen(model: PriceGroupViewModel) {
    val impl = model as PriceGroupViewModelImpl
    // This is delegated state: each new uiState value, collected while the lifecycle is at least
    // STARTED, triggers a recomposition that rereads every state field below.
    val state by impl.uiState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = ComposeStrings.LABEL_DISCOUNT_ON_ORDER.format(),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onSurface,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A rounded surface card that holds the discount rows and the progress sections.
        Box(
            modifier = Modifier.background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Rebuilt whenever currentDiscount changes.
                CheckmarkText(remember(state.currentDiscount) { ComposeStrings.LABEL_NOW.format() + " " + state.currentDiscount + "%" })
                HorizontalDivider()
                // The next-period row appears only once that period is completed. For example,
                // nextDiscount 5 shows the next-period label followed by " 5%".
                if (state.isNextPeriodCompleted)
                    CheckmarkText(remember(state.nextDiscount) { ComposeStrings.LABEL_NEXT_PERIOD.format() + " " + state.nextDiscount + "%" })

                // If the period is not completed, the standard section is shown, plus the VIP
                // section when VIP is enabled. If the period is completed, only the VIP section
                // can appear, and only when VIP is enabled. Otherwise nothing follows the
                // checkmark rows.
                if (!state.isNextPeriodCompleted || state.isVipEnabled) {
                    // An unfinished period gives the next-period discount message with
                    // nextDiscount. A finished period gives the VIP privileges message, or its
                    // earned form once isVipCompleted.
                    val label = remember(state.isNextPeriodCompleted, state.nextDiscount, state.isVipCompleted) {
                        if (!state.isNextPeriodCompleted) ComposeStrings.LABEL_DISCOUNT_NEXT_PERIOD.format(
                            state.nextDiscount
                        )
                        else if (!state.isVipCompleted) ComposeStrings.LABEL_VIP_PRIVILEGES_NEXT_PERIOD.format() else ComposeStrings.LABEL_VIP_PRIVILEGES_NEXT_PERIOD_EARNED.format()
                    }
                    // The prefix is the collect-points message with max while VIP is not
                    // completed, or the congratulations message once it is. One space joins the
                    // prefix to label.
                    val text = remember(state.isVipCompleted, state.max, label) {
                        val pre = if (!state.isVipCompleted)
                            ComposeStrings.LABEL_COLLECT_POINTS_FOR.format(state.max)
                        else ComposeStrings.LABEL_CONGRATULATIONS_EARNED.format()
                        "$pre $label"
                    }
                    // Because text always ends with label, indexOf always finds a match, so left
                    // is never -1. Example: a 10-character prefix gives left 11, just after the
                    // joining space. If the prefix itself contains label, the earlier match is
                    // used.
                    val left = remember(text, label) { text.indexOf(label) }
                    // The bold span runs from left to the end of text, so only the label part of
                    // the message is emphasized.
                    val spanStyles = remember(left, text) {
                        listOf(
                            AnnotatedString.Range(
                                item = SpanStyle(fontWeight = FontWeight.Bold),
                                start = left,
                                end = text.length
                            )
                        )
                    }
                    // Rebuilt on every recomposition from the remembered text and spans. Both
                    // sections receive this same instance.
                    val annotated = AnnotatedString(
                        text = text, spanStyles = spanStyles
                    )
                    // Standard section: with isEnabled false no info icon is drawn, so
                    // PriceGroupCallback(model, 0) is never invoked by DiscountProgress.
                    if (!state.isNextPeriodCompleted)
                        DiscountProgress(
                            false,
                            state.isVipCompleted,
                            state.progress,
                            state.max,
                            annotated,
                            PriceGroupCallback(model, 0)
                        )
                    // The VIP section is set off by a divider and reuses progress, max and the
                    // annotated message. Its info icon runs PriceGroupCallback(model, 1).
                    if (state.isVipEnabled) {
                        HorizontalDivider()
                        DiscountProgress(
                            true,
                            state.isVipCompleted,
                            state.progress,
                            state.max,
                            annotated,
                            PriceGroupCallback(model, 1)
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}
