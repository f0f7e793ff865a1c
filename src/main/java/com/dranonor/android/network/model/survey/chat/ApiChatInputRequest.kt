package com.dranonor.android.network.model.survey.chat

import app.chat.ChatInputRequest

/**
 * The input request of a question received from the chat API; it keeps the question it was made
 * from, so the answer can be sent back for it.
 */
class ApiChatInputRequest(val question: ChatQuestion) : ChatInputRequest(
    question.questionDetails.inputType,
    question.questionDetails.inputSettings,
    question.canSkip
)
