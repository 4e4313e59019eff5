/*
 * Renders notification messages as cards on a screen with a title bar. NotificationCard lays out
 * one message. It shows the title, a dot when the status is "NEW", a reformatted date when one can
 * be parsed, the linkified body, an optional button and a bottom divider. NotificationsScreen
 * collects the view model's UI state while the screen's lifecycle is active. It hands that state,
 * the model and the number 25 to DialogContentLambda inside a BaseScreen with a back button. Card
 * clicks travel back to the caller only through the onAction callback.
 */
package com.alvatra.views.impl.screens

import java.text.ParseException

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.alvatra.ComposeStrings
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.compose.views.BaseScreen
import com.alvatra.compose.views.widgets.ExpertButton
import com.alvatra.models.contract.data.gate.Message
import com.alvatra.views.impl.viewmodels.NotificationsViewModel


import unnamed.AutolinkText
import unnamed.DialogContentLambda

/**
 * Draws one message; dateFormat is a pattern for FormatUtils.createDateFormat, and onAction
 * receives the whole message, not just its action.
 */
@Composable
fun NotificationCard(
    message: Message,
    onAction: (Message) -> Unit,
    dateFormat: String
) {
    val theme = MaterialTheme.colors

    Column(
        modifier = Modifier
            .background(theme.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Centres the title and the unread dot together as one group, so the dot sits right
            // after the title text.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = message.title,
                    color = theme.onBackground,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W700,
                    lineHeight = 22.sp,
                )
                // Unread marker
                if (message.status == "NEW") {
                    val circleColor = theme.onSurface
                    val modifier = Modifier.size(16.dp)
                    Canvas(modifier = modifier) {
                        drawCircle(color = circleColor)
                    }
                }
            }
            // When parsing throws ParseException the date is treated as absent.
            val messageDate = try {
                FormatUtils.dateTimeFormat.parse(message.date)
            } catch (e: ParseException) {
                null
            }
            // A date that failed to parse leaves out the date line entirely rather than showing
            // the raw string.
            if (messageDate != null) {
                // The stored date is read with FormatUtils.dateTimeFormat, then written back out
                // in the caller's pattern. If formatting yields null, the original text is shown
                // instead.
                val dt = FormatUtils.createDateFormat(dateFormat)
                Text(
                    text = dt.format(messageDate) ?: message.date,
                    color = theme.secondary,
                    fontSize = 15.sp,
                    lineHeight = 22.sp,
                )
            }
            AutolinkText(
                text = message.message,
                modifier = Modifier
                    .padding(top = 16.dp),
                fontSize = 15.sp
            )
            // The button appears only when the message carries a non-null action; the message
            // itself is not changed here.
            if (message.action != null) {
                ExpertButton(
                    onClick = {
                        onAction(message)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                ) {
                    Text(text = ComposeStrings.BUTTON_GOTO.format())
                }
            }
        }
        // A one-pixel-high strip in secondaryVariant under every card, so stacked cards are
        // visually separated.
        Box(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(theme.secondaryVariant)
        )
    }
}

@Composable
fun NotificationsScreen(
    model: NotificationsViewModel
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The State
    // object itself, not its value, is passed on.
    val uiState = model.getUiState().collectAsStateWithLifecycle()
    BaseScreen(
        model = model,
        title = ComposeStrings.TITLE_NOTIFICATIONS.format(),
        showBackButton = true,
    ) {
        // The messages' cards, with the next page loaded once the list's end is shown (DialogContentLambda 25).
        // A card's Open button, shown only for a message with an action, opens the deeplink before the message is
        // marked CLICKED.
        DialogContentLambda(uiState, model, 25).invoke(currentComposer, 0)
    }
}
