/*
 * Lists the bubble kinds that QuizBubbleHelper stores in its type field.
 */
package com.alvatra.models.contract.data.screenhelper

enum class BubbleType {
    QUESTION, ANSWER, COMMENT, RED_COMMENT
}
