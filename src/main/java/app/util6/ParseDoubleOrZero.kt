package app.util6

import androidx.compose.ui.text.input.TextFieldValue

/** The field's text as a number; an empty field or text that is no number reads as 0.0. */
fun TextFieldValue.parseDoubleOrZero(): Double = text.toDoubleOrNull() ?: 0.0
