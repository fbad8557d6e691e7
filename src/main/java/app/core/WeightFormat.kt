package app.core

/** A weight (a reward amount or limit) as the states print it. */
fun weightToString(value: Double): String = value.toString()
