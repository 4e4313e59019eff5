/*
 * Renders the starting-program screen in Jetpack Compose from a view model's UI state.
 * StartingProgramScreen collects uiState with lifecycle awareness and stacks a title row, a row of
 * numbered step badges, a ProgressCard, an optional GiftBanner and a bottom button. StepItem picks
 * the badge for each step from its status string, and every badge is a 40dp rounded box so the row
 * stays uniform. Taps never change state here: each one builds a StartingProgramNavAction from the
 * view model and an int and invokes it.
 */
package com.alvatra.views.impl.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.alvatra.ComposeStrings
import com.alvatra.compose.views.AppColors
import com.alvatra.compose.views.widgets.ExpertOutlinedButton
import com.alvatra.views.impl.viewmodels.StartingProgramViewModel
import com.alvatra.views.impl.viewmodels.impl.StartingProgramViewModelImpl
import com.zaldelin.R
import unnamed.StartingProgramNavAction

/**
 * Filled badge for the active step: a primary-coloured rounded box showing the step number in
 * bold.
 */
@Composable
fun CurrentStepBadge(modifier: Modifier, stepNum: Int) {
    Box(
        modifier = modifier
            .background(MaterialTheme.colors.primary, RoundedCornerShape(20.dp))
            .size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stepNum.toString(),
            fontWeight = FontWeight.Bold,
            modifier = modifier.padding(8.dp),
            color = MaterialTheme.colors.onSurface
        )
    }
}

/**
 * Outlined badge for a step not yet reached; it has only a primary border and no fill, unlike the
 * filled current badge.
 */
@Composable
fun FutureStepBadge(modifier: Modifier, stepNum: Int) {
    Box(
        modifier = modifier
            .border(2.dp, MaterialTheme.colors.primary, RoundedCornerShape(20.dp))
            .size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stepNum.toString(),
            modifier = modifier.padding(8.dp),
            color = MaterialTheme.colors.onPrimary
        )
    }
}

/**
 * Clickable banner with a gift icon, a bold fixed label above the given message, and a trailing
 * arrow; onClick runs on a tap anywhere inside it.
 */
@Composable
fun GiftBanner(message: String, onClick: () -> Unit) {
    // The background is drawn before clip, and clip comes before clickable, so the press ripple
    // stays inside the same 8dp rounded corners as the fill.
    Box(
        Modifier
            .background(MaterialTheme.colors.primary, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick() },
        contentAlignment = Alignment.Companion.TopStart
    ) {
        Column {
            Row(Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                // The circular surface-coloured backdrop plus 6dp padding makes the icon sit in a
                // round chip.
                Box(Modifier.background(MaterialTheme.colors.surface, CircleShape)) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_gift_24),
                        contentDescription = "",
                        tint = MaterialTheme.colors.secondary,
                        modifier = Modifier.padding(6.dp)
                    )
                }
                Spacer(Modifier.width(12.dp))
                // Weight 1f makes the text column take all space left over, which pushes the arrow
                // icon to the far end of the row.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = ComposeStrings.LABEL_GIFT.format(),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = message,
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                }
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right_24),
                    contentDescription = "",
                )
            }
        }

    }
}

/**
 * Card with a title, one or two progress bars and an optional subtitle. progress and progressTwo
 * are fractions of a full bar, e.g. 0.25f fills a quarter. subtitle is used as a format pattern
 * when dynamicData is not blank, and as plain text otherwise.
 */
@Composable
fun ProgressCard(
    title: String,
    subtitle: String,
    dynamicData: String,
    progress: Float,
    progressTwo: Float?
) {
    Box(
        Modifier.background(
            MaterialTheme.colors.primary,
            RoundedCornerShape(8.dp)
        )
    ) {
        Column(
            Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
        ) {
            Text(
                text = title,
                color = MaterialTheme.colors.onSurface,
                fontSize = 15.sp
            )
            Row(
                Modifier.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each bar sits in its own weight-1f rounded surface box. With one bar it spans
                // the whole row; with two, the row is split equally with a 4dp gap between them.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .background(MaterialTheme.colors.surface, RoundedCornerShape(20.dp))
                ) {
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier
                            .padding(2.dp)
                            .fillMaxWidth(),
                        backgroundColor = MaterialTheme.colors.surface,
                        strokeCap = StrokeCap.Round
                    )
                }
                // The second bar is added only when progressTwo is non-null; null means a single
                // full-width bar.
                progressTwo?.let {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .background(MaterialTheme.colors.surface, RoundedCornerShape(20.dp))
                    ) {
                        LinearProgressIndicator(
                            progress = it,
                            modifier = Modifier
                                .padding(2.dp)
                                .fillMaxWidth(),
                            backgroundColor = MaterialTheme.colors.surface,
                            strokeCap = StrokeCap.Round
                        )
                    }
                }
            }
            // A blank dynamicData, including the empty string that the caller's orEmpty produces
            // from null, skips formatting and falls through to the plain-subtitle branch.
            if (dynamicData.isNotBlank()) {
                // subtitle is treated as a format pattern, e.g. "Done %s of 5" with "3" gives
                // "Done 3 of 5". remember keeps the result until either input changes.
                val message = remember(subtitle, dynamicData) {
                    String.format(subtitle, dynamicData)
                }
                // indexOf finds the first place the data occurs in the formatted text. In the
                // example above, "3" sits at index 5, so the bold span covers 5 to 6.
                val start = remember(message, dynamicData) { message.indexOf(dynamicData) }
                // The inserted data is shown in bold inside the formatted label
                val spanStyles = remember(start, dynamicData) {
                    listOf(
                        AnnotatedString.Range(
                            SpanStyle(
                                fontWeight = FontWeight.Bold
                            ),
                            start,
                            start + dynamicData.length
                        )
                    )
                }
                // Even after formatting, the text is drawn only when it holds non-whitespace
                // characters.
                if (message.isNotBlank()) {
                    Text(
                        text = AnnotatedString(
                            text = message,
                            spanStyles = spanStyles
                        ),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                }
            } else if (subtitle.isNotBlank()) {
                // Without dynamic data, the subtitle is shown as-is with no bold span and is never
                // passed through format.
                Text(
                    text = AnnotatedString(subtitle),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 12.sp,
                    lineHeight = 16.sp
                )
            }
        }
    }
}

/**
 * Entry screen that renders the view model's UI state and forwards user taps as
 * StartingProgramNavAction calls.
 */
@Composable
fun StartingProgramScreen(
    viewModel: StartingProgramViewModel
) {
    // The view model must be a StartingProgramViewModelImpl, because uiState is read from that
    // class. If it is another implementation, the cast throws. collectAsStateWithLifecycle only
    // collects while the lifecycle is at least started, and each new state value recomposes this
    // function.
    val state by (viewModel as StartingProgramViewModelImpl).uiState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        // When the state is failed, the title, steps and progress card are all hidden, but the
        // gift banner and bottom button below still appear.
        if (!state.isFailed) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = state.screenTitle,
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                // The circular clip bounds the click ripple to the image. A tap invokes the nav
                // action built with the argument 0.
                Image(
                    painter = painterResource(id = R.drawable.ic_pink_question_mark),
                    contentDescription = "",
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = {
                            StartingProgramNavAction(viewModel, 0).invoke()
                        })
                )
            }
            Spacer(modifier = Modifier.size(16.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Steps are numbered from their list position, so the first entry shows 1. Each
                // step gets weight 1f, so the badges share the row width equally, with 8dp gaps
                // between them.
                state.steps.forEachIndexed { index, step ->
                    StepItem(
                        stepNum = index + 1,
                        modifier = Modifier.weight(1f),
                        status = step
                    )
                }
            }
            Spacer(modifier = Modifier.size(16.dp))
            // Nullable progress texts are turned into empty strings here, so ProgressCard only
            // ever sees non-null strings and relies on blank checks.
            ProgressCard(
                title = state.progressTitle.orEmpty(),
                subtitle = state.progressMessageLabel.orEmpty(),
                dynamicData = state.progressMessageData.orEmpty(),
                progress = state.progressFirst,
                progressTwo = state.progressSecond
            )
            Spacer(modifier = Modifier.size(16.dp))
        }
        // The banner and its trailing spacer appear only for a non-null, non-blank gift message.
        if (!state.giftMessage.isNullOrBlank()) {
            // The check above guarantees giftMessage is non-null at this point, so the non-null
            // assertion cannot throw. A tap invokes the nav action built with 1.
            GiftBanner(state.giftMessage!!) {
                StartingProgramNavAction(viewModel, 1).invoke()
            }
            Spacer(modifier = Modifier.size(16.dp))
        }
        // The full-width button is always shown, whether or not the state is failed, and it
        // invokes the nav action built with 2.
        ExpertOutlinedButton(
            onClick = {
                StartingProgramNavAction(viewModel, 2).invoke()
            },
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Text(text = ComposeStrings.LABEL_GO_TO_ORDERS_LIST.format())
        }
    }
}

/**
 * Maps a step's status string to its badge. Only the exact strings FUTURE, CURRENT and SUCCESS
 * draw anything, so any other value leaves that step empty, while later steps keep their
 * index-based numbers.
 */
@Composable
fun StepItem(modifier: Modifier, stepNum: Int, status: String) {
    when (status) {
        "FUTURE" -> {
            FutureStepBadge(modifier, stepNum)
        }

        "CURRENT" -> {
            CurrentStepBadge(modifier, stepNum)
        }

        "SUCCESS" -> {
            SuccessStepBadge(modifier = modifier)

        }
    }
}

/**
 * Badge for a finished step: an accent-coloured box with a check icon in place of the number,
 * which is why it takes no stepNum.
 */
@Composable
fun SuccessStepBadge(modifier: Modifier) {
    Box(
        modifier = modifier
            .background(AppColors.accent, RoundedCornerShape(20.dp))
            .size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check_simple),
            contentDescription = "",
            tint = AppColors.black,
            modifier = modifier.padding(8.dp),
        )
    }
}
